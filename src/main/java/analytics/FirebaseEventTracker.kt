/*
 * Forwards each tracked event to a lazily built EventLogger client and to FirebaseAnalytics. It
 * also uses the Firebase user id as a slot that logValue fills and flush clears. The client is
 * built on its first use, which is the first track call, and building it also changes the shared
 * AppContext logging settings once.
 */
package analytics

import android.content.Context
import android.os.Bundle
import analytics2.AnalyticsEvent
import appevents.EventLogger
import com.facebook.LoggingBehavior
import com.google.firebase.analytics.FirebaseAnalytics
import t4.AppContext
import tracking.EventTracking

class FirebaseEventTracker(val context: Context,val firebaseAnalytics: FirebaseAnalytics) :
    EventTracking() {

    /**
     * Kotlin's default lazy is synchronized, so this setup runs only once even if several threads
     * call track first. The loggingBehaviors set is locked for the whole check-and-add.
     */
    val client by lazy {
        AppContext.loggingEnabled = false

        val behavior = LoggingBehavior.APP_EVENTS
        val loggingBehaviors = AppContext.loggingBehaviors
        synchronized(loggingBehaviors) {
            loggingBehaviors.add(behavior)
            // Debug info logging also needs debug warnings
            if (loggingBehaviors.contains(LoggingBehavior.GRAPH_API_DEBUG_INFO)) {
                if (!loggingBehaviors.contains(LoggingBehavior.GRAPH_API_DEBUG_WARNING)) {
                    loggingBehaviors.add(LoggingBehavior.GRAPH_API_DEBUG_WARNING)
                }
            }
        }

        EventLogger(context, null, null, null)
    }

    override fun getEventNames(): List<String> = listOf(
        "FirstAppOpen",
        "LoginStarted",
        "LoginCompleted",
        "RegistrationCompleted",
        "FirstOrder"
    )


    override fun track(event: AnalyticsEvent) {
        // Two Bundles are built from the same string parameters, so the client and Firebase each
        // get their own object instead of sharing one.
        val params = Bundle().apply {
            event.getParams().forEach { (key, value) ->
                putString(key, value)
            }
        }
        client.loggerImpl.logEvent(event.name, params)
        val firebaseParams = Bundle().apply {
            event.getParams().forEach { (key, value) ->
                putString(key, value)
            }
        }
        firebaseAnalytics.logEvent(event.name, firebaseParams)
    }

    override fun flush() {
        firebaseAnalytics.setUserId(null)
    }

    override fun logValue(value: Long, name: String, action: String?, attribute: String?) {
        val userId = when {
            value == 0L -> "0"
            value > 0L -> value.toString(10)
            else -> {
                // Unsigned decimal form of a negative value
                val digits = CharArray(64)
                // This does unsigned division by 10: the shift makes the value non-negative and
                // dividing by 5 finishes it. For -1 (2^64-1 unsigned), quotient is
                // 1844674407370955161 and the last digit is 5, giving 18446744073709551615.
                var quotient = (value ushr 1) / 5
                var index = 63
                digits[63] = Character.forDigit((value - quotient * 10).toInt(), 10)
                while (quotient > 0L) {
                    index--
                    digits[index] = Character.forDigit((quotient % 10).toInt(), 10)
                    quotient /= 10
                }
                String(digits, index, 64 - index)
            }
        }
        firebaseAnalytics.setUserId(userId)
    }

}
