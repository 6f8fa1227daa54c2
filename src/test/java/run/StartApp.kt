package run

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.NumberPicker
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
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
 * user steps of the file named by -Dsteps, one a line: `tap ID_NAME`, `tap ID_NAME N` (the Nth view with that id),
 * `tap "Text"` (an enabled view only, as a finger), `type ID_NAME text`, `scroll ID_NAME` (a list or scroll view down by a
 * screen), `swipe ID_NAME` (a pager or wheel to its next item), `code ID_NAME` (types the last one-time code the stand-in
 * sent), `back` (to the top window: an open sheet or dialog closes first), `open ROUTE` (a link such as jallavo://registration/mobile),
 * `go DESTINATION_ID key=value ...` (a destination of any nav graph, with string arguments), `page ID_NAME N` (taps page N of a
 * pager), `pick FILE` (answers the image request the app made, gallery or camera, with that file), `wait SECONDS`. After each step it prints the texts on screen and
 * writes target/screens/NN.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    private lateinit var activity: Activity
    /** The last image request the app made (gallery or camera); a `pick FILE` step answers it with that file. */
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
                "tap" -> clickable(find(rest) ?: error("no view $rest")).let { view ->
                    if (view.isEnabled) view.performClick() else println("  (tap: $rest is disabled, nothing happens)")
                }
                "type" -> (rest.split(" ", limit = 2) + "").let { (target, text) -> type(find(target) ?: error("no view $target"), text) }
                "scroll" -> descendants(find(rest) ?: error("no view $rest")).firstOrNull { it.canScrollVertically(1) }
                    ?.let { it.scrollBy(0, it.height) } ?: println("  (scroll: $rest is at its end)")
                "swipe" -> swipe(find(rest) ?: error("no view $rest"))
                "code" -> type(find(rest) ?: error("no view $rest"), StandInServer.backend.lastOtp ?: error("the stand-in sent no code"))
                "back" -> roots().last().let { top -> if (top === activity.window.decorView) activity.onBackPressed() else back(top) }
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
                "pick" -> pick(picker ?: error("no picker open"), File(rest).absoluteFile).also { picker = null }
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

    /** Android's Back on a window above the activity's (a sheet, a dialog): its window gets the key, as on a device. */
    private fun back(window: View) =
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { window.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }

    /** Answers an image request: a camera gets the file's bytes at its output address, a gallery the file's address. */
    private fun pick(request: Intent, file: File) {
        @Suppress("DEPRECATION")
        val output = request.getParcelableExtra<android.net.Uri>(MediaStore.EXTRA_OUTPUT)
        output?.let { activity.contentResolver.openOutputStream(it)!!.use { out -> file.inputStream().use { it.copyTo(out) } } }
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK,
            if (output != null) Intent() else Intent().setData(android.net.Uri.fromFile(file)))
    }

    /** Types [text] into the view's field, or one character a box where the view holds several (a code's boxes). */
    private fun type(view: View, text: String) {
        val fields = (if (view is EditText) listOf(view) else descendants(view).filterIsInstance<EditText>().toList())
            .ifEmpty { error("no field in ${name(view)}") }
        if (fields.size == 1) fields[0].setText(text) else fields.zip(text.chunked(1)).forEach { (box, c) -> box.setText(c) }
    }

    /** Moves a pager or a wheel to its next item, as a swipe does. */
    private fun swipe(view: View) {
        when (val target = descendants(view).firstOrNull { it is ViewPager2 || it is NumberPicker || it is RecyclerView }) {
            is ViewPager2 -> target.currentItem += 1
            is NumberPicker -> ReflectionHelpers.callInstanceMethod<Unit>(target, "setValueInternal",
                ReflectionHelpers.ClassParameter.from(Int::class.javaPrimitiveType, target.value + 1),
                ReflectionHelpers.ClassParameter.from(Boolean::class.javaPrimitiveType, true))
            is RecyclerView -> target.getChildAt(0)?.let { item ->
                if (target.layoutManager?.canScrollHorizontally() == true) target.scrollBy(item.width, 0) else target.scrollBy(0, item.height)
            }
            else -> error("${name(view)} is no pager or wheel")
        }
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

    private val imageRequests = listOf(Intent.ACTION_PICK, Intent.ACTION_GET_CONTENT, MediaStore.ACTION_IMAGE_CAPTURE)

    private fun follow(intent: Intent) {
        val name = intent.component?.className ?: return println("INTENT $intent").also { if (intent.action in imageRequests) picker = intent }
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

    /** A view by its id name (`ID_NAME N`: the Nth with that id) or, in quotes, by its text; the top window first. */
    private fun find(target: String): View? {
        val all = roots().reversed().asSequence().flatMap { descendants(it) }.filter { it.isShown }
        if (target.startsWith("\"")) return all.firstOrNull { (it as? TextView)?.text?.toString() == target.trim('"') }
        val (idName, n) = (target.split(" ") + "1").let { it[0] to it[1].toInt() }
        val id = com.fedshi.res.R.id::class.java.getField(idName).getInt(null)
        return all.filter { it.id == id }.drop(n - 1).firstOrNull()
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
