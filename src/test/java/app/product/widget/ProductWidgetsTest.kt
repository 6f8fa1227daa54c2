/*
 * Checks two detail-row models by building their views in a themed FrameLayout, binding them and
 * reading the views back. The toggle test gives a size attribute three values with one
 * preselected, clicks buttons, and records what the value-change listener reports. The price test
 * binds a price model with a wholesale price, a minimum and an optional maximum, and checks which
 * price group is visible and what text each shows.
 */
package app.product.widget

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import app.attributes.AttributeItem
import com.fedshi.res.R
import me.jallavo.bases.Money
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shop.model.AttributeInputType

/** The rules of the reseller detail rows: picking a variant value, and which customer price shows. */
@RunWith(RobolectricTestRunner::class)
class ProductWidgetsTest {
    /**
     * The one parent that every buildView call inflates into; its context wraps the Robolectric
     * application in the app theme.
     */
    private val parent = FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Jallavo))

    @Test
    fun togglingAnotherValueReportsTheAttributeAndThatValueOnly() {
        val sizes = listOf(AttributeItem.Value("s", "S", 0UL), AttributeItem.Value("m", "M", 1UL), AttributeItem.Value("l", "L", 2UL))
        val picked = mutableListOf<Pair<Int, String>>()
        val model = ToggleButtonVariantItemModel()
        model.attributeItem(AttributeItem(7, AttributeInputType.RADIO_LIST, "Size", "", sizes, "m", false))
        model.onValueChangeListener { id: Int, value: AttributeItem.Value -> picked += id to value.valueId }
        val view = model.buildView(parent) as AttributeToggleView
        model.bind(view)

        // The toggle group is the view's second child. Its buttons follow the value list's order,
        // so index 1 is M, which is preselected, and index 2 is L.
        val group = (view.getChildAt(1) as me.jallavo.design.widget.JallavoToggleButtonGroup).toggleGroup
        // Clicking the value that is already selected reports nothing; only a change to another
        // value reaches the listener.
        group.getChildAt(1).performClick()
        assertEquals(emptyList<Pair<Int, String>>(), picked)
        group.getChildAt(2).performClick()
        // The listener gets attribute id 7 with the new value id, and it is called only once.
        assertEquals(listOf(7 to "l"), picked)
    }

    @Test
    fun resellerPriceShowsTheMinimumOrTheRange() {
        // A fresh model is built, bound and post-bound for each case, so the two cases share no
        // state.
        fun bound(min: Money, max: Money?): ResellerPriceHolder {
            val model = ResellerPriceModel()
            model.wholePrice("9.00")
            model.minPrice(min)
            model.maxPrice(max)
            val holder = model.buildView(parent) as ResellerPriceHolder
            model.bind(holder)
            model.handlePostBind(holder, 0)
            return holder
        }
        val single = bound(Money(12.0), null).binding
        assertEquals(View.VISIBLE, single.minPriceGroup.visibility)
        assertEquals(View.GONE, single.rangePriceGroup.visibility)
        assertEquals("9.00", single.wholePriceValue.text.toString())
        assertEquals(Money(12.0).toString(), single.minPriceValue.text.toString())

        // With a maximum of 20, the range group replaces the minimum group, and the upper range
        // value shows the maximum.
        val range = bound(Money(12.0), Money(20.0)).binding
        assertEquals(View.GONE, range.minPriceGroup.visibility)
        assertEquals(View.VISIBLE, range.rangePriceGroup.visibility)
        assertEquals(Money(20.0).toString(), range.maxRangeCustomerPriceValue.text.toString())
    }
}
