/*
 * Exercises the design widgets under Robolectric, either alone or on the design preview screen.
 * Widgets that need the app theme but no window are built on a themed context. Those that need a
 * window, a layout pass or real scrolling are placed in a DesignPreviewActivity, either as its
 * content or found on one of its tabbed pages through sample, which searches the page's view tree
 * with first. After each state change the main looper is idled, sometimes for a set time, so that
 * posted focus moves, layouts and scroll animations have run before anything is asserted.
 */
package me.jallavo.design.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import com.fedshi.res.R
import com.google.android.material.tabs.TabLayout
import me.jallavo.design.preview.DesignPreviewActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import me.jallavo.bases.UiMessage
import me.jallavo.design.listutil.CheckableItemRow
import me.jallavo.design.listutil.CheckableListAdapter
import me.jallavo.components.statelayout.JallavoStateLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.Duration
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class DesignWidgetsTest {

    /**
     * Wraps the application in the app theme so that widgets built straight from it, without an
     * activity, can resolve the theme's attributes.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Jallavo)

    /**
     * Depth-first search in child order that tests a view before its children, so a matching
     * ViewGroup is returned itself rather than a matching child; yields null when no view in the
     * tree is a T.
     */
    private fun <T : View> first(type: Class<T>, view: View): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { first(type, view.getChildAt(it)) }
        else -> null
    }

    /** The first [T] on the design preview's page [tab], attached to a window as in the app. */
    private inline fun <reified T : View> sample(tab: Int): T {
        // setup() takes the activity through create, start and resume, so its views are laid out
        // and its fragments attached.
        val activity = Robolectric.buildActivity(DesignPreviewActivity::class.java).setup().get()
        // The !! fails the test at once if the preview has no tab at that index.
        activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(tab)!!.select()
        // Lets the tab change and the page fragment it brings in finish before the fragment is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle()
        // The page's fragment is expected under the tag "f" followed by the tab index, so tab 2 is
        // looked up as "f2"; requireView throws if that fragment has no view yet.
        return first(T::class.java, activity.supportFragmentManager.findFragmentByTag("f$tab")!!.requireView())!!
    }

    @Test
    fun pinFieldMovesOnAsDigitsAreTypedAndReportsAFullPin() {
        // Page 2 of the preview holds the PIN field.
        val pin = sample<JallavoPinTextField>(2)
        val reports = mutableListOf<Boolean>()
        // Records the enteredByUser flag of each completion report, so both how often and how the
        // PIN was reported can be checked.
        pin.setPinViewEventListener(object : JallavoPinTextField.PinViewEventListener {
            override fun onPinEntered(currentField: JallavoPinTextField, enteredByUser: Boolean) {
                reports += enteredByUser
            }
        })
        assertEquals(4, pin.pinEditTexts.size)

        // Focusing the third box while all four are empty must send focus back to the first.
        pin.pinEditTexts[2].requestFocus()
        assertEquals("a tap lands on the first empty box", pin.pinEditTexts[0], pin.getCurrentFocus())
        // Each digit goes into whichever box holds focus at that moment, which works only if the
        // field moves focus on by itself after each entry.
        for (digit in "1234") {
            pin.getCurrentFocus()!!.setText(digit.toString())
            // The 10 ms idle runs the focus move posted after each digit before the next one is
            // typed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        }
        assertEquals("1234", pin.value)
        // After the fourth digit, focus stays on the last box rather than leaving the field.
        assertEquals(pin.pinEditTexts[3], pin.getCurrentFocus())
        // A PIN completed by typing gives exactly one report, flagged as entered by the user.
        assertEquals(listOf(true), reports)

        pin.value = "12a"
        assertEquals("a value with letters is refused", "1234", pin.value)
    }

    @Test
    fun pinFieldTakesAShortValueBeforeAnyBoxIsFocused() {
        val pin = sample<JallavoPinTextField>(2)
        // A two-digit value set in code on a freshly shown field, with no box focused, is kept as
        // is rather than refused for being short.
        pin.value = "12"
        assertEquals("12", pin.value)
    }

    @Test
    fun phoneFieldNormalisesTheCodeAndDropsALeadingZero() {
        // Page 4 of the preview holds the phone field, whose code starts as "+44".
        val phone = sample<JallavoPhoneTextField>(4)
        assertEquals("+44", phone.countryCode)

        // The setter adds the missing plus, so "961" reads back as "+961".
        phone.countryCode = "961"
        assertEquals("+961", phone.countryCode)
        // normalizeCountryCode strips the plus wherever it stands, so "4+4" gives "44"; the next
        // assertion expects the call to also leave countryCode at "+44".
        assertEquals("44", phone.normalizeCountryCode("4+4"))
        assertEquals("+44", phone.countryCode)

        // Typing straight into the bound number field, a leading zero is dropped from the value
        // read back: "0712" gives "712".
        phone.binding.phoneNumber.setText("0712")
        assertEquals("712", phone.phoneNumber)
    }

    @Test
    fun stateLayoutShowsLoadingContentOrDialog() {
        // Built on the themed context with no parent or window, since switching visibility needs
        // no layout.
        val layout = JallavoStateLayout(context, null)
        val content = TextView(context)
        // A child added by the caller is the content that the layout hides or shows as its state
        // changes.
        layout.addView(content)
        val b = layout.binding

        // Loading shows only the progress indicator; both the content and the result panel are
        // hidden.
        layout.state = UiMessage.Loading
        assertEquals(View.VISIBLE, b.kdsStateLayoutProgress.visibility)
        assertEquals(View.GONE, content.visibility)
        assertEquals(View.GONE, b.kdsStateLayoutResultLayout.visibility)

        layout.state = UiMessage.Idle
        assertEquals(View.GONE, b.kdsStateLayoutProgress.visibility)
        assertEquals(View.VISIBLE, content.visibility)

        var confirmed = 0
        // Only a title, an icon, a confirm text and an action are given, so the subtitle and the
        // outline button are expected to stay hidden.
        layout.state = UiMessage.AlertDialog(
            title = "No connection", iconRes = R.drawable.ic_like, confirmText = "Retry", onConfirm = { confirmed++ },
        )
        assertEquals(View.VISIBLE, b.kdsStateLayoutResultLayout.visibility)
        assertEquals(View.GONE, content.visibility)
        assertEquals("No connection", b.kdsStateLayoutTitle.text.toString())
        assertEquals(View.GONE, b.kdsStateLayoutSubtitle.visibility)
        assertEquals(View.GONE, b.kdsStateLayoutOutlineButton.visibility)
        // The filled button runs onConfirm; the idle also covers a confirm action that is posted
        // rather than run at once.
        b.kdsStateLayoutFillButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, confirmed)
        // The dialog state must not leave the progress indicator showing.
        assertFalse(b.kdsStateLayoutProgress.visibility == View.VISIBLE)
    }

    @Test
    fun checkableListKeepsOneCheckOrStopsAtTheLimit() {
        // The activity supplies a window, so the RecyclerView is laid out and its rows exist as
        // children.
        val activity = Robolectric.buildActivity(DesignPreviewActivity::class.java).setup().get()
        // Each adapter gets a fresh list of three rows, so the second case starts from the same
        // rows as the first.
        fun rows() = listOf(CheckableItemRow("a", "Apple"), CheckableItemRow("b", "Pear"), CheckableItemRow("c", "Plum"))
        // Sets the list as the activity's content and idles so its rows are bound; all three rows
        // fit, so child index i is row i.
        fun show(adapter: CheckableListAdapter): RecyclerView = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
            activity.setContentView(this)
            shadowOf(Looper.getMainLooper()).idle()
        }

        val single = CheckableListAdapter(rows(), singleSelection = true)
        val selections = mutableListOf<List<String>>()
        // Collects the ids of the checked rows at each change.
        single.onSelectionChanged = { selections += it.map { row -> row.id } }
        val list = show(single)
        // With single selection, clicking row a and then row c reports [a] and then [c]: checking
        // c unchecks a in the same step.
        list.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        list.getChildAt(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(listOf("a"), listOf("c")), selections)
        assertTrue((list.getChildAt(2) as JallavoCheckableItem).isChecked)
        assertFalse((list.getChildAt(0) as JallavoCheckableItem).isChecked)

        // With a limit of two, clicking a, b and c checks the first two and refuses the third, so
        // onLimitReached is called once and a and b stay checked.
        val limited = CheckableListAdapter(rows(), maxSelection = 2)
        var refused = 0
        limited.onLimitReached = { refused++ }
        val list2 = show(limited)
        for (i in 0..2) {
            list2.getChildAt(i).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf("a", "b"), limited.checkedItems().map { it.id })
        assertEquals(1, refused)
    }

    @Test
    fun multiAvatarShowsTheGivenPictures() {
        val avatars = JallavoMultiAvatar(context, null)
        val images = listOf(Color.RED, Color.GREEN, Color.BLUE, Color.BLACK).map { ColorDrawable(it) }
        avatars.setImages(images)
        shadowOf(Looper.getMainLooper()).idle()
        // Drawable does not override equals, so this comparison checks that slots avatar1 to
        // avatar4 hold the same four instances, in order.
        assertEquals(images, listOf(R.id.avatar1, R.id.avatar2, R.id.avatar3, R.id.avatar4).map { avatars.findViewById<JallavoAvatar>(it).drawable })
    }

    @Test
    fun wheelKeepsTurningThroughAScrollAndSelectsWhereItStops() {
        val activity = Robolectric.buildActivity(DesignPreviewActivity::class.java).setup().get()
        // The wheel needs a window so that its inner list lays out real rows whose height can be
        // measured.
        val wheel = JallavoWheelPicker(activity, null)
        activity.setContentView(wheel)
        // Twenty-one items keyed 0 to 20, each labelled with its own number.
        wheel.items = (0..20).map { it to "$it" }
        shadowOf(Looper.getMainLooper()).idle()
        // The wheel's first child is its RecyclerView, and the scroll is driven on that list
        // directly.
        val list = wheel.getChildAt(0) as RecyclerView
        // Scrolls by three row heights, which the test expects to end with item 3 selected.
        list.smoothScrollBy(0, 3 * list.getChildAt(0).height)
        // Two seconds of looper time let the smooth scroll, and any settling after it, finish
        // before the selection is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(3, wheel.selectedPosition)
    }

    @Test
    fun wheelShowsItsSelectedPositionWhenItsItemsOrRowCountComeAfter() {
        val activity = Robolectric.buildActivity(DesignPreviewActivity::class.java).setup().get()
        val wheel = JallavoWheelPicker(activity, null)
        activity.setContentView(wheel)
        // The position is set before there are any items and before the row count changes, and it
        // must survive both.
        wheel.selectedPosition = 4
        wheel.items = (0..20).map { it to "$it" }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(4, wheel.selectedPosition)
        wheel.wheelItemCount = 3
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(4, wheel.selectedPosition)
        // the row at the centre of the wheel is the selected one
        val list = wheel.getChildAt(0) as RecyclerView
        // The centre row is the child that spans the list's middle line: in a list 300 px tall,
        // the row whose top is above 150 and whose bottom is below it.
        val centre = (0 until list.childCount).map { list.getChildAt(it) as TextView }.first { it.top < list.height / 2 && it.bottom > list.height / 2 }
        assertEquals("4", centre.text)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun readMoreTextTrimsToItsLinesUntilTapped() {
        val activity = Robolectric.buildActivity(DesignPreviewActivity::class.java).setup().get()
        val view = JallavoReadMoreTextView(activity, null).apply { trimLines = 2 }
        activity.setContentView(view)
        // Sixty words, far more than two lines hold, so the text must be trimmed.
        val text = (1..60).joinToString(" ") { "word$it" }
        view.text = text
        shadowOf(Looper.getMainLooper()).idle()
        // Trimming ends the shown text with the "… more" marker and makes it shorter than the full
        // text.
        assertTrue(view.text.toString().endsWith("… more"))
        assertTrue(view.text.length < text.length)

        // Each tap toggles between the full text and the trimmed one.
        view.performClick()
        assertEquals(text, view.text.toString())
        view.performClick()
        assertTrue(view.text.toString().endsWith("… more"))
    }
}
