/*
 * Injection entry that ActivityAttachListener calls with the activity cast to MainActivity.
 */
package app.hilt;

import me.jallavo.android.MainActivity;

public interface MainActivityInjector {

    void injectMain(MainActivity activity);

}
