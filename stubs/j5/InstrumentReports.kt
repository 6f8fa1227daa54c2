// Stand-in for the Facebook SDK's crash/ANR instrument reports (the SDK can't be had), under the
// names app/anr, crash/CrashReporter and callbacks/BatchSuccessCallback call: reports are JSON
// files in the app's cache; there is no Facebook server, so posting them answers with an error.
package j5

import android.util.Log
import java.io.File
import java.io.FilenameFilter
import org.json.JSONArray
import org.json.JSONObject
import t4.ActionSourceA
import t4.AppContext
import t4.ObjectDataMapper

object ReportApi {
    fun shouldReport(thread: Thread): Boolean = thread.stackTrace.isNotEmpty()

    fun reportsDir(): File? = File(AppContext.get().cacheDir, "instrument").takeIf { it.isDirectory || it.mkdirs() }

    fun postReports(name: String, reports: JSONArray, callback: ObjectDataMapper.Callback) {
        // The callback runs at once on the calling thread and gets a null JSON body, whereas the
        // Facebook SDK posts the reports as a graph request and answers only when the server
        // replies.
        callback.onCompleted(ActionSourceA("no server for $name (${reports.length()} reports)", null))
    }

    fun deleteFile(file: File?): Boolean = file?.delete() ?: false
}

class ReportRequest private constructor(
    val type: Type,
    val message: String?,
    val stack: String?,
    val timestamp: Long,
    var file: File?
) {
    enum class Type { Anr, CrashShield }

    constructor(message: String?, stack: String?, file: File?) :
        this(Type.Anr, message, stack, System.currentTimeMillis() / 1000, file)

    constructor(error: Throwable?, type: Type, file: File?) :
        this(type, error?.toString(), error?.stackTraceToString(), System.currentTimeMillis() / 1000, file)

    fun isValid(): Boolean = stack != null && timestamp > 0

    /** Newer reports come first. */
    fun compareWith(other: ReportRequest): Int = other.timestamp.compareTo(timestamp)

    fun send() {
        val dir = ReportApi.reportsDir() ?: return
        val target = File(dir, "report_${type}_$timestamp.json")
        target.writeText(toString())
        file = target
    }

    override fun toString(): String = JSONObject()
        .put("type", type.name).put("message", message).put("stack", stack).put("timestamp", timestamp)
        .toString()

    companion object {
        fun load(file: File): ReportRequest {
            val json = JSONObject(file.readText())
            return ReportRequest(
                Type.valueOf(json.getString("type")), json.optString("message"),
                json.optString("stack").ifEmpty { null }, json.optLong("timestamp"), file
            )
        }
    }
}

object ReportFileFilter : FilenameFilter {
    override fun accept(dir: File?, name: String): Boolean = name.startsWith("report_") && name.endsWith(".json")
}

object ErrorLogger {
    fun log(error: Throwable?) {
        Log.e("FacebookSdk", "instrumented error", error)
    }
}
