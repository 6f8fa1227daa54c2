/*
 * Drives the running app through the ScreenTest helpers. An intro screen, opened either by its
 * link or through the flavor's DestinationNavigator, is left by its start button. The push service
 * is created directly so it can register a token and show a message. The token's arrival is
 * checked by reading StandInServer's backend storage, and the message by the notifications posted
 * to the system.
 */
package me.jallavo.intro

import testutil.ScreenTest
import android.app.NotificationManager
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import app.auth.state.LoginAction
import app.deeplink.MapDeeplink
import app.hilt.DaggerAppComponent
import app.hilt.HiltAppBase
import app.mapping2.DestinationNavigator
import com.fedshi.res.R
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.runBlocking
import me.jallavo.android.MainActivity
import me.jallavo.android.fcm.PushNotificationService
import me.jallavo.bases.Result
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StandInServer

/** The intro carousels (S4, S5), routing by an internal link (N2) and push notifications (N1). */
@RunWith(RobolectricTestRunner::class)
class IntroAndNotificationsTest : ScreenTest() {

    /**
     * Waits until the pager holds exactly the given number of pages, taps start, and expects the
     * mobile registration screen with the intro gone from the back stack.
     */
    private fun startAndLeave(pages: Int) {
        // The block yields null until the pager's adapter reports that count, so a pager still
        // loading its pages keeps the wait going.
        waitFor("four pages") { activity.findViewById<ViewPager2>(R.id.pager)?.adapter?.itemCount?.takeIf { it == pages } }
        activity.findViewById<View>(R.id.start).performClick()
        at(R.id.mobileRegistrationFragment)
        // the intro is popped, so back doesn't return to it
        assertFalse(navController.currentBackStack.value.any { it.destination.id == R.id.introFragment })
    }

    @Test
    fun mealIntroAtItsRouteLeavesForMobileSignIn() {
        at(R.id.homeFragment)
        navController.navigate(Uri.parse("jallavo://intro"))
        // The circle view marks the meal intro; the reseller intro has an image and no circle.
        waitFor("meal intro") { activity.findViewById<View>(R.id.circle) }
        startAndLeave(4)
    }

    @Test
    fun introLinkOfTheResellerFlavorOpensTheResellerIntro() {
        at(R.id.homeFragment)
        // the flavor navigator picks this build's (reseller) intro
        DestinationNavigator(activity, navController).navigate(MapDeeplink(1), null)
        waitFor("reseller intro") { activity.findViewById<View>(R.id.image) }
        assertEquals(null, activity.findViewById<View>(R.id.circle))
        startAndLeave(4)
    }

    @Test
    fun pushServiceRegistersANewTokenForTheSignedInUserAndShowsAMessage() {
        at(R.id.homeFragment)
        signIn("ada@example.com", "secret123")
        // create() runs the service's onCreate without starting or binding it, so its callbacks
        // can be called directly.
        val service = Robolectric.buildService(PushNotificationService::class.java).create().get()

        service.onNewToken("push-token-1")
        // The backend's private db map is read by reflection, because the registration is checked
        // by what was stored.
        val db = StandInServer.backend.javaClass.getDeclaredField("db").apply { isAccessible = true }.get(StandInServer.backend) as Map<*, *>
        // Registration runs asynchronously, so this waits for a device entry that carries the new
        // token.
        val device = waitFor("the device") { (db["devices"] as List<*>?)?.map { it as Map<*, *> }?.find { it["NotificationToken"] == "push-token-1" } }
        assertEquals("fcm", device["PushNotificationService"].toString().lowercase())

        // A message built from the bundle keys of a notification payload, giving it a title, a
        // body and a message id.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.notification.title", "Your order is on its way")
            putString("gcm.notification.body", "It arrives today")
            putString("google.message_id", "m1")
            putString("gcm.n.e", "1")
        }))
        // Takes every notification posted so far and keeps those with the sent title; exactly one
        // with the sent body must be among them.
        val shown = shadowOf(activity.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(listOf("It arrives today"), shown.filter { shadowOf(it).contentTitle == "Your order is on its way" }.map { shadowOf(it).contentText })
    }
}
