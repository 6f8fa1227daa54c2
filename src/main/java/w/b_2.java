package w;

import android.os.Handler;
import android.os.Looper;
import android.support.customtabs.ICustomTabsCallback;

/**
 * client is accepted but never stored.
 */
public abstract class b_2 extends ICustomTabsCallback.Stub {
    public b_2(c_2 client) {
        // the handler is created but not kept
        new Handler(
                Looper.getMainLooper()
        );
    }
}
