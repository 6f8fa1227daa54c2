/*
 * Sends one event through FirebaseEventTracker and checks that it reaches both FirebaseAnalytics
 * and the tracker's own client logger. It then sets user ids through identify and checks that
 * Firebase gets the id read as an unsigned 64-bit number, and that clear removes it.
 */
package analytics

import analytics2.CompletionEvent
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FirebaseEventTrackerTest {
    @Test
    fun tracksToBothLoggersAndSetsTheUserIdReadAsUnsigned() {
        val context = RuntimeEnvironment.getApplication()
        val firebase = FirebaseAnalytics.getInstance(context)
        val tracker = FirebaseEventTracker(context, firebase)

        // This event is logged under the name LoginCompleted.
        tracker.trackEvent(CompletionEvent("7", 1))
        assertEquals("LoginCompleted", firebase.events.last())
        assertEquals(listOf("LoginCompleted"), tracker.client.loggerImpl.events)

        // A negative Long is read as unsigned: -1 becomes 2^64 − 1 and Long.MIN_VALUE becomes
        // 2^63, while 0 and 42 stay as they are.
        for ((id, expected) in listOf(0L to "0", 42L to "42", -1L to "18446744073709551615", Long.MIN_VALUE to "9223372036854775808")) {
            tracker.identify(id, "name", "mobile", "email")
            assertEquals(expected, firebase.userId)
        }
        tracker.clear()
        // After clear, Firebase holds no user id.
        assertNull(firebase.userId)
    }
}
