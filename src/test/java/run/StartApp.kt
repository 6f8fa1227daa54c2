package run

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.TextView
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.util.ReflectionHelpers
import stubs.backend.StandInServer
import java.io.File
import java.time.Duration

/**
 * The start command (README): starts the stand-in backend (stubs/backend), launches the app's
 * launcher activity (or the activity named by -Dactivity) in Robolectric against it and plays the
 * user steps of the file named by -Dsteps, one a line: `tap ID_NAME`, `tap "Text"`,
 * `type ID_NAME text`, `back`, `open ROUTE` (a link such as jallavo://registration/mobile),
 * `go DESTINATION_ID key=value ...` (a destination of any nav graph, with string arguments), `page ID_NAME N` (taps page N of a
 * pager), `pick FILE` (answers the image picker the app opened with that file), `wait SECONDS`. After each step it prints the texts on screen and
 * writes target/screens/NN.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    private lateinit var activity: Activity
    /** The last image picker the app opened; a `pick FILE` step answers it with that file. */
    private var picker: Intent? = null

    companion object {
        /** Before the app starts, so that its server setting points at the stand-in. */
        @BeforeClass @JvmStatic
        fun startBackend() {
            StandInServer.start(Integer.getInteger("port", 0))
        }
    }

    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        val launch = System.getProperty("activity")?.takeIf { it.isNotBlank() }
            ?.let { Intent().setClassName(app, it) } ?: app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        // Robolectric has no GL: the image cropper gets the texture size its library falls back to when it can't ask.
        ReflectionHelpers.setStaticField(com.canhub.cropper.BitmapUtils::class.java, "mMaxTextureSize", 2048)
        activity = Robolectric.buildActivity(launcher, launch).setup().get()
        settle(2.0)
        show(0, "start")
        val steps = System.getProperty("steps")?.takeIf { it.isNotBlank() }?.let { File(it).readLines() } ?: emptyList()
        steps.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }.forEachIndexed { i, step ->
            val (verb, rest) = (step.split(" ", limit = 2) + "").let { it[0] to it[1].trim() }
            when (verb) {
                "tap" -> clickable(find(rest) ?: error("no view $rest")).performClick()
                "type" -> (rest.split(" ", limit = 2) + "").let { (target, text) ->
                    val view = find(target) ?: error("no view $target")
                    ((view as? EditText) ?: descendants(view).filterIsInstance<EditText>().first()).setText(text)
                }
                "back" -> activity.onBackPressed()
                "open" -> androidx.navigation.Navigation.findNavController(activity, com.fedshi.res.R.id.nav_host_fragment)
                    .navigate(android.net.Uri.parse(rest))
                "go" -> go(rest.split(" ").filter { it.isNotEmpty() })
                "page" -> rest.split(" ").let { (target, n) ->
                    // a pager (ViewPager2, e.g. home's banners) turned to page N (from 0), whose view is tapped
                    val pager = find(target) as androidx.viewpager2.widget.ViewPager2
                    pager.setCurrentItem(n.toInt(), false)
                    settle(0.5)
                    (pager.getChildAt(0) as androidx.recyclerview.widget.RecyclerView).findViewHolderForAdapterPosition(n.toInt())!!.itemView.performClick()
                }
                "pick" -> shadowOf(activity).receiveResult(picker ?: error("no picker open"), Activity.RESULT_OK,
                    Intent().setData(android.net.Uri.fromFile(File(rest).absoluteFile))).also { picker = null }
                "wait" -> {}
                else -> error("unknown step $step")
            }
            settle(if (verb == "wait") rest.toDouble() else 1.0)
            show(i + 1, step)
        }
    }

    /** Navigates to a destination nested in any graph: it gets a link that carries the given arguments, and the link is followed. */
    private fun go(words: List<String>) {
        val controller = androidx.navigation.Navigation.findNavController(activity, com.fedshi.res.R.id.nav_host_fragment)
        val id = com.fedshi.res.R.id::class.java.getField(words[0]).getInt(null)
        fun search(node: androidx.navigation.NavDestination): androidx.navigation.NavDestination? =
            if (node.id == id) node else (node as? androidx.navigation.NavGraph)?.firstNotNullOfOrNull { search(it) }
        val node = search(controller.graph) ?: error("no destination ${words[0]}")
        val args = words.drop(1).map { it.split("=", limit = 2) }
        val pattern = "jallavo-go://${words[0]}" + args.joinToString("&", if (args.isEmpty()) "" else "?") { (k, _) -> "$k={$k}" }
        node.addDeepLink(pattern)
        controller.navigate(android.net.Uri.parse(args.fold(pattern) { p, (k, v) -> p.replace("{$k}", android.net.Uri.encode(v)) }))
    }

    /** Lets the main looper and the app's background threads run for about [seconds]. */
    private fun settle(seconds: Double) {
        repeat((seconds * 10).toInt().coerceAtLeast(1)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivity?.let { next -> follow(next) }
        }
    }

    private fun follow(intent: Intent) {
        val name = intent.component?.className ?: return println("INTENT $intent").also { if (intent.action == Intent.ACTION_PICK) picker = intent }
        @Suppress("UNCHECKED_CAST")
        activity = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup().get()
    }

    @Suppress("UNCHECKED_CAST")
    private fun roots(): List<View> =
        (ReflectionHelpers.getField<ArrayList<View>>(WindowManagerGlobal.getInstance(), "mViews")).filter { it.isShown }
            .ifEmpty { listOf(activity.window.decorView) }

    private fun descendants(view: View): Sequence<View> = sequence {
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(descendants(view.getChildAt(i)))
    }

    /** A view by its id name or, in quotes, by its text; the top window first. */
    private fun find(target: String): View? {
        val all = roots().reversed().asSequence().flatMap { descendants(it) }.filter { it.isShown }
        if (target.startsWith("\"")) return all.firstOrNull { (it as? TextView)?.text?.toString() == target.trim('"') }
        val id = com.fedshi.res.R.id::class.java.getField(target).getInt(null)
        return all.firstOrNull { it.id == id }
    }

    private fun clickable(view: View): View =
        if (view.isClickable || view.parent !is View) view else clickable(view.parent as View)

    private fun show(n: Int, step: String) {
        println("== step $n: $step (${activity.javaClass.simpleName})")
        roots().flatMap { descendants(it).toList() }.filter { it.isShown }.forEach { v ->
            if (v is EditText) println("  [${name(v)}] ${v.text.ifEmpty { v.hint ?: "" }}")
            else if (v is TextView && !v.text.isNullOrBlank()) println("  ${v.text}")
        }
        val first = roots().first()
        if (first.width == 0) return
        val bitmap = Bitmap.createBitmap(first.width, first.height, Bitmap.Config.ARGB_8888)
        roots().forEach { it.draw(Canvas(bitmap)) }
        File("target/screens").mkdirs()
        File("target/screens/%02d.png".format(n)).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun name(v: View) = if (v.id == View.NO_ID) "field" else v.resources.getResourceEntryName(v.id)
}
