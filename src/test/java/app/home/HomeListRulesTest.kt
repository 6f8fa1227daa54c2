package app.home

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.collection.AutoCollectionView
import app.ui.CategoriesView
import com.fedshi.res.R
import com.google.android.material.chip.Chip
import me.jallavo.bases.AutoCollectionKey
import me.jallavo.design.widget.EndlessRecyclerview
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shop.model.Category

/** The rules of the home list that browsing, filtering and paging rest on. */
@RunWith(RobolectricTestRunner::class)
class HomeListRulesTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get().apply { setTheme(R.style.Theme_Jallavo) }

    private fun show(view: View): View {
        activity.setContentView(view, ViewGroup.LayoutParams(-1, -1))
        settle()
        return view
    }

    /** Lets the lists' background diffing finish and the main looper lay them out. */
    private fun settle() = repeat(10) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun texts(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun tap(root: View, text: String) {
        val label = texts(root).first { it.text.toString().equals(text, true) }
        // A category row takes its clicks on the cell around the title.
        (if (label.hasOnClickListeners()) label else label.parent as View).performClick()
        settle()
    }

    @Test
    fun categoryAndCollectionFiltersReportTheirSelection() {
        val sneakers = Category(7UL, "Sneakers", false, null, null)
        val view = CategoriesView(activity)
        val reports = mutableListOf<Pair<ULong, ULong?>>()
        view.onValueChangeListener = { main, sub -> reports += main to sub }
        view.categories = listOf(Category(0UL, "All", true, null, null), Category(5UL, "Shoes", true, null, listOf(sneakers)))
        show(view)

        tap(view, "Shoes")
        view.mainCategorySelectedId = 5
        settle()
        tap(view, "Sneakers")
        tap(view, "Sneakers")
        // A main category reports itself alone; a subcategory toggles under the selected main one.
        assertEquals(listOf<Pair<ULong, ULong?>>(5UL to null, 5UL to 7UL, 5UL to null), reports)

        val collections = AutoCollectionView(activity)
        val picked = mutableListOf<AutoCollectionKey>()
        collections.onCollectionClickListener = { picked += it }
        collections.selectedCollection = AutoCollectionKey.NEW
        show(collections)
        tap(collections, "Best sellers")
        tap(collections, "New")
        assertEquals(listOf(AutoCollectionKey.BEST_SELLERS, AutoCollectionKey.NEW), picked)
        assertEquals(listOf("New", "Best sellers"), texts(collections).filterIsInstance<Chip>().map { it.text.toString() })
    }

    @Test
    fun endlessListAsksForOnePageAtATime() {
        val list = EndlessRecyclerview(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 40
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(TextView(parent.context).apply { height = 100 }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        }
        var asked = 0
        list.setOnLoadMoreListener { asked++ }
        show(list)

        list.scrollBy(0, 200)
        assertEquals("far from the end nothing is asked", 0, asked)
        list.scrollBy(0, 100_000)
        list.scrollBy(0, 10)
        assertEquals("near the end the next page is asked once", 1, asked)
        list.setLoading(false)
        list.scrollBy(0, -50)
        list.scrollBy(0, 50)
        assertEquals("after the page arrived the next one is asked", 2, asked)
    }
}
