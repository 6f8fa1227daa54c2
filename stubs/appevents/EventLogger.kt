// Stand-in for the Facebook SDK's app-events logger (the SDK can't be had; the real one sends the
// events to Facebook's servers): it keeps the events in memory and writes them to the log, so
// nothing leaves this machine.
package appevents

import android.content.Context
import android.os.Bundle
import android.util.Log

class EventLogger(context: Context, applicationId: String?, accessToken: Any?, activityName: String?) {
    val loggerImpl = Impl()

    class Impl {
        val events = mutableListOf<String>()

        fun logEvent(name: String, params: Bundle?) {
            events += name
            Log.i("AppEvents", "event $name $params")
        }
    }
}
