/*
 * Remembers which components reported exceptions in a synchronized, weakly keyed set. It logs and
 * sends a crash report only when both the enabled switch and the feature flag are on.
 */
package crash

import j5.ErrorLogger
import j5.ReportRequest
import t4.FeatureFlags
import java.util.Collections
import java.util.WeakHashMap

object CrashReporter {
    var enabled: Boolean = false

    private val trackedObjects = Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap<Any?, Boolean>()))

    @JvmStatic
    fun reportException(e: Throwable?, component: Any?) {
        if (!enabled) {
            return
        }
        // Tracking happens before the flag check, so isTracked can be true for an exception that
        // was never logged or sent.
        trackedObjects.add(component)

        if (!FeatureFlags.isEnabled()) {
            return
        }

        ErrorLogger.log(e)
        ReportRequest(e, ReportRequest.Type.CrashShield, null).send()
    }

    @JvmStatic
    fun isTracked(component: Any?): Boolean {
        return trackedObjects.contains(component)
    }
}
