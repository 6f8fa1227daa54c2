// Stand-in for the Facebook SDK's core (the SDK can't be had), under the names app/anr,
// crash/CrashReporter and callbacks/BatchSuccessCallback call: the app context it was given, the
// answer of a graph request, and the server-side feature switch, off with no Facebook server.
package t4

import android.content.Context
import org.json.JSONObject

object AppContext {
    var context: Context? = null

    fun get(): Context = checkNotNull(context) { "The Facebook SDK stand-in was given no context" }

    // Logging settings that analytics/FirebaseEventTracker sets; the stand-in only keeps them.
    var loggingEnabled = false
    val loggingBehaviors: MutableSet<com.facebook.LoggingBehavior> = mutableSetOf()
}

class ActionSourceA(val error: String?, val json: JSONObject?)

class ObjectDataMapper {
    fun interface Callback {
        fun onCompleted(response: ActionSourceA)
    }
}

object FeatureFlags {
    fun isEnabled(): Boolean = false
}
