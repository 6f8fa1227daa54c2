/*
 * Verifies that a GraphQL query sent through the app's own Apollo and OkHttp clients is recorded
 * by Chucker. The test runs the query, builds the activity named by Chucker's launch intent under
 * Robolectric, and then polls that activity's view tree until the request path and the status code
 * appear.
 */
package app.chucker

import testutil.ScreenTest
import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.graphql.GetLastOrderNoteQuery
import com.apollographql.apollo.coroutines.await
import com.chuckerteam.chucker.api.Chucker
import kotlinx.coroutines.runBlocking
import network.createApolloClient
import network.createOkHttpClient
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StandInServer

@RunWith(RobolectricTestRunner::class)
class ChuckerViewerTest : ScreenTest() {
    /**
     * Walks the tree depth first and collects the text of every TextView. Views that are neither
     * text nor groups add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun graphQlCallThroughTheAppsClientShowsUpInTheViewer() {
        // runBlocking waits for the response before the viewer is opened.
        runBlocking { createApolloClient(createOkHttpClient(app)).query(GetLastOrderNoteQuery()).await() }

        val intent = Chucker.getLaunchIntent(app)
        // The activity class is resolved by name from the launch intent's component. asSubclass
        // throws if that class is not an Activity.
        val viewer = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
            .setup().get()
        // waitFor repeats until the lambda returns non-null. That happens once some text contains
        // "/query" and another text is exactly "200".
        waitFor("the call in the viewer") { texts(viewer.window.decorView).takeIf { shown -> shown.any { it.contains("/query") } && "200" in shown } }
    }
}
