// Stand-in for Firebase Performance's AndroidLogger (firebase-perf is not served on Maven
// Central), under the name util/time/BundleHolder holds.
package logging;

public final class AppLogger {
    private static final AppLogger INSTANCE = new AppLogger();

    public static AppLogger getInstance() {
        return INSTANCE;
    }
}
