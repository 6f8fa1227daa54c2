/*
 * Checks the ActivityManager's processes in error state and, when an entry for this app's UID is
 * NOT_RESPONDING, captures the main thread's current stack as a JSON array of frame strings and
 * sends it with the entry's short message as a ReportRequest. CHECK_TASK is the runnable entry
 * point that fetches the ActivityManager from AppContext and calls checkAnr. lastStack is shared
 * state between checks, so an unchanged stack is not sent twice in a row.
 */
package app.anr

import android.app.ActivityManager
import android.content.Context
import android.os.Looper
import android.os.Process
import crash.CrashReporter
import j5.ReportApi
import j5.ReportRequest
import org.json.JSONArray
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import t4.AppContext

public object AnrDetector {

    @JvmField
    public val UID: Int = Process.myUid()

    @JvmField
    public val SCHEDULER: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()

    @JvmField
    public var lastStack: String = ""

    @JvmStatic
    public fun checkAnr(manager: ActivityManager) {
        if (CrashReporter.isTracked(AnrDetector::class.java))
            return
        try {
            val errorProcesses = manager.processesInErrorState
            if (errorProcesses != null) {
                for (item in errorProcesses) {
                    // Entries of other apps, and entries of this app in any other error condition,
                    // are skipped.
                    if (item.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING && item.uid == UID) {
                        val thread = Looper.getMainLooper().thread
                        val stackTrace = thread.stackTrace
                        // Joining the frames into one JSON string lets a whole stack be compared
                        // with lastStack in a single equality check.
                        val array = JSONArray()
                        for (element in stackTrace) {
                            array.put(element.toString())
                        }
                        val stack = array.toString()
                        // The same main-thread stack is reported only once in a row
                        if (stack != lastStack) {
                            if (ReportApi.shouldReport(thread)) {
                                // lastStack is updated only when shouldReport agrees, so a stack
                                // it rejects is checked again on the next call.
                                lastStack = stack
                                ReportRequest(item.shortMsg, stack, null).send()
                            }
                        }
                    }
                }
            }
        } catch (t: Throwable) {
            CrashReporter.reportException(t, AnrDetector::class.java)
        }
    }

    @JvmField
    public val CHECK_TASK: Runnable = object : Runnable {
        override fun run() {
            // The runnable itself is passed to isTracked here, while checkAnr passes the class.
            if (CrashReporter.isTracked(this))
                return
            try {
                val manager = AppContext.get().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                checkAnr(manager)
            } catch (ignored: Exception) {
            } catch (t: Throwable) {
                CrashReporter.reportException(t, this)
            }
        }
    }
}
