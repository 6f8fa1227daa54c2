/*
 * Builds DesignPreviewActivity and the crop sample activity directly with Robolectric, outside the
 * app's navigation. The tab test selects each tab in turn and drains the main looper. It then
 * checks that the pager followed, that the page fragment's view is shown and, for titles with an
 * expected sample, that the sample's text is on the page.
 */
package me.jallavo.design.preview

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.fedshi.res.R
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class DesignPreviewActivityTest {

    /**
     * Collects the text of every TextView under a view, depth first.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun eachTabShowsItsSample() {
        val activity = Robolectric.buildActivity(DesignPreviewActivity::class.java).setup().get()
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        val pager = activity.findViewById<ViewPager2>(R.id.pager)
        assertEquals(9, tabs.tabCount)
        // Seven of the nine titles have a sample to look for; the others are only checked to be
        // shown.
        val expected = mapOf(
            "Button" to "With start icon",
            "Pin field" to "Pin of 4",
            "Text field" to "Multiline",
            "Phone field" to "Phone number",
            "Dropdown" to "Dropdown with value",
            "Other" to "Checkable item",
            "Text styles" to "Title",
        )
        for (i in 0 until tabs.tabCount) {
            tabs.getTabAt(i)!!.select()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(i, pager.currentItem)
            // ViewPager2's fragment adapter tags each page fragment "f" followed by its item ID;
            // this lookup expects that ID to equal the position.
            val page = activity.supportFragmentManager.findFragmentByTag("f$i")!!.requireView()
            val title = tabs.getTabAt(i)!!.text.toString()
            expected[title]?.let { assertTrue("$title page shows '$it'", it in texts(page)) }
            assertTrue(page.isShown)
        }
    }

    @Test
    fun theCropSampleOpensWithNoImageYet() {
        val activity = Robolectric.buildActivity(me.jallavo.cropview.CropViewSampleActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.cropView.isShown)
    }
}
