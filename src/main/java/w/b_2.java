package w;

import android.os.Handler;
import android.os.Looper;

/**
 * client is accepted but never stored.
 */
public class b_2 extends g.a_2.a_3 {
    public b_2(c_2 client) {
        // the handler is created but not kept
        new Handler(
                Looper.getMainLooper()
        );
    }
}
