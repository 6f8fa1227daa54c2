/*
 * Signs in as the seeded customer and reads their orders from the repository. It then opens one
 * order's detail, choosing it by whether retry payment is offered. The detail() helper returns
 * only once the fragment has a view and at least one item row, so every test starts from a built
 * list. The tests read the visible TextViews and tap into the delivery-days sheet, the item menu
 * and the retry action.
 */
package app.orders

import testutil.ScreenTest
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.delivery.DeliveryListSheet
import app.order.detail2.OrderItemView
import clicks.OrderItemsMenuSheet
import com.fedshi.res.R
import kotlinx.coroutines.runBlocking
import me.jallavo.bases.PagedRequest
import me.jallavo.bases.Result
import me.jallavo.order.ui.detail.OrderDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The meal order detail (O7) at the orders graph's destination, signed in as the seeded customer (one paid order, one declined). */
@RunWith(RobolectricTestRunner::class)
class MealOrderDetailTest : ScreenTest() {

    /**
     * Depth-first collection of every view of the given type, the receiver included. A view that
     * matches is returned without searching its children. A view that neither matches nor is a
     * ViewGroup adds nothing.
     */
    private fun <V : View> View.all(type: Class<V>): List<V> =
        if (type.isInstance(this)) listOf(type.cast(this)!!)
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all(type) } } ?: emptyList()

    /** Signs in after the start, opens the orders graph and then the detail of the customer's paid or unpaid order, once its rows are built. */
    private fun detail(paid: Boolean): OrderDetailsFragment {
        at(R.id.homeFragment)
        signIn("ada@example.com", "secret123")
        // Reads the first page of up to 50 orders straight from the repository. The cast fails the
        // test if the call did not succeed.
        val orders = (runBlocking { component.orderRepository().getOrders(PagedRequest(1, 50)) } as Result.Success).data.data
        // The deep link puts the orders graph on the back stack before its detail destination is
        // navigated to by id.
        host.navController.navigate(Uri.parse("jallavo://order/orders"))
        // paid=true picks the first order with retryPaymentAvailable false. paid=false picks the
        // first order where it is true.
        host.navController.navigate(R.id.orderDetailsFragment, bundleOf("id" to orders.first { it.retryPaymentAvailable != paid }.id.id))
        val detail = waitFor("detail") { host.childFragmentManager.fragments.firstOrNull { it is OrderDetailsFragment && it.view != null } as OrderDetailsFragment? }
        // ifEmpty turns an empty row list into null, so waiting continues until at least one
        // OrderItemView exists.
        waitFor("item rows") { detail.view!!.all(OrderItemView::class.java).ifEmpty { null } }
        return detail
    }

    /**
     * Only views that are shown count, so hidden labels cannot satisfy the containsAll checks.
     */
    private fun Fragment.texts() = view!!.all(TextView::class.java).filter { it.isShown }.map { it.text.toString() }

    @Test
    fun anOrderShowsItsItemsDeliveryDaysAndPaymentStateAndItsDeliveriesInASheet() {
        val detail = detail(paid = true)
        val rows = detail.view!!.all(OrderItemView::class.java)
        assertEquals(2, rows.size)
        assertTrue(detail.texts().containsAll(listOf("Red apples × 2", "Oranges × 1", "1 delivery day", "Delivered")))
        rows[0].findViewById<View>(R.id.delivery_days).performClick()
        // The sheet is looked up in the detail's parent fragment manager, not its child manager.
        val sheet = waitFor("delivery days sheet") { detail.parentFragmentManager.fragments.firstOrNull { it is DeliveryListSheet && it.view != null } }
        assertTrue(sheet.texts().contains("Delivery days"))

        // the summary under the items, and no retry for a paid order
        val list = detail.view!!.findViewById<RecyclerView>(R.id.epoxy_list)
        // The summary rows are at the end of the list, so they are only laid out after scrolling
        // to the last adapter position.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        waitFor("summary") { detail.texts().takeIf { it.containsAll(listOf("Total", "Amount to pay")) } }
        assertFalse(detail.view!!.findViewById<View>(R.id.lAction).isShown)
    }

    @Test
    fun theItemMenuOpensTheCancelScreenForThatItem() {
        val detail = detail(paid = false)
        // Takes the first row whose more button is visible and skips rows without one.
        val row = detail.view!!.all(OrderItemView::class.java).first { it.findViewById<View>(R.id.more).isShown }
        row.findViewById<View>(R.id.more).performClick()
        val menu = waitFor("item menu") { detail.parentFragmentManager.fragments.firstOrNull { it is OrderItemsMenuSheet && it.view != null } }
        menu.view!!.findViewById<View>(R.id.cancel_layout).performClick()
        at(R.id.cancelOrderFragment)
        // The cancel screen must receive the tapped row's order item id as its orderItemId
        // argument.
        assertEquals(row.orderItem!!.id.id, host.navController.currentBackStackEntry!!.arguments!!.getString("orderItemId"))
    }

    @Test
    fun anUnpaidOrderOffersTheRetryPayment() {
        val detail = detail(paid = false)
        // Waits until the action view is shown, then checks that its label is Retry payment.
        val action = waitFor("retry button") { detail.view!!.findViewById<View>(R.id.action).takeIf { it.isShown } }
        assertTrue(detail.texts().contains("Retry payment"))
        action.performClick()
        at(R.id.retryPaymentFragment)
    }
}
