// Stand-in for Firebase Crashlytics' internal Logger (Crashlytics is not served on Maven Central),
// under the name app/checkout/ResourceHolder's settings role calls; only the members it calls.
package logging;

import android.util.Log;

public class Logger {
    public static final Logger DEFAULT = new Logger("FirebaseCrashlytics");

    private final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void logFailure(String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    public void logError(String message) {
        Log.e(tag, message);
    }

    public void logInfo(String message) {
        Log.i(tag, message);
    }

    public void logDetail(String message) {
        Log.v(tag, message);
    }
}
