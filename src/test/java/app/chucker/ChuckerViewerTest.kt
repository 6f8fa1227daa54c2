package app.chucker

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
class ChuckerViewerTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() {
            StandInServer.start()
        }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun graphQlCallThroughTheAppsClientShowsUpInTheViewer() {
        val app = RuntimeEnvironment.getApplication()
        runBlocking { createApolloClient(createOkHttpClient(app)).query(GetLastOrderNoteQuery()).await() }

        val intent = Chucker.getLaunchIntent(app)
        val viewer = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
            .setup().get()
        var shown = emptyList<String>()
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            shown = texts(viewer.window.decorView)
            if (shown.any { it.contains("/query") } && shown.contains("200")) break
            Thread.sleep(100)
        }
        assertTrue(shown.toString(), shown.any { it.contains("/query") } && shown.contains("200"))
    }
}
