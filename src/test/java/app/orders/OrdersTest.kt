/*
 * Checks the signed-in customer's orders through the app's dependency graph. The list is read
 * through a view model built by the component. A pending order is opened by deep link, checked for
 * its summary and share event, and then cancelled. Afterwards the cancel use case is called again
 * directly and must fail.
 */
package app.orders

import testutil.ScreenTest
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.fedshi.res.R
import me.jallavo.android.MainActivity
import me.jallavo.bases.PagedRequest
import me.jallavo.order.ui.detail.ResellerOrderDetailsFragment
import app.order.detail.OrderDetailsAction
import me.jallavo.order.ui.order.ResellerOrdersFragment
import org.robolectric.Robolectric
import androidx.lifecycle.SavedStateHandle
import app.auth.state.LoginAction
import app.hilt.DaggerAppComponent
import kotlinx.coroutines.runBlocking
import me.jallavo.android.JallavoApp
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.Result
import me.jallavo.order.ui.order.OrdersViewModel
import kotlinx.coroutines.Dispatchers
import order.usecase.CancelOrderUsecase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import shop.model.ApprovalStatus
import shop.model.OrderStatus
import stubs.backend.StandInServer

/** The orders jobs through the app's graph (DaggerAppComponent) and the stand-in backend, signed in as its seeded users. */
@RunWith(RobolectricTestRunner::class)
class OrdersTest : ScreenTest() {

    /**
     * Runs before each test, so every component call and screen acts as the signed-in customer.
     */
    @Before
    fun signedIn() { signIn("ada@example.com", "secret123") }

    /**
     * These IO, Default and Main dispatchers are handed to the cancel use case built in the last
     * check.
     */
    private val dispatchers = AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.Default, Dispatchers.Main)

    /**
     * Takes the OrdersViewModel provider from the component's view-model map with a fresh
     * SavedStateHandle. The !! and the cast fail the test if it is not bound.
     */
    private fun ordersViewModel() = component.viewModels(SavedStateHandle())[OrdersViewModel::class.java]!!.get() as OrdersViewModel

    @Test
    fun theSignedInUsersOrdersAreListedWithTheirStatus() {
        val viewModel = ordersViewModel()
        // Waits until loading ends with a non-empty list.
        val orders = waitFor("orders") { viewModel.state.value.takeIf { !it.loading }?.orders?.ifEmpty { null } }
        assertEquals(2, orders.size)
        assertTrue(orders.any { it.resellerDeliveryStatus?.status == OrderStatus.DELIVERED && it.orderItemQuantityCount == 3 })
    }

    @Test
    fun anOrderOpensWithItsSummaryAndIsCancelledFromItsDetail() {
        // Takes the first pending order from the repository's first page.
        val open = (runBlocking { component.orderRepository().getOrders(PagedRequest(1)) } as Result.Success).data.data
            .first { it.resellerDeliveryStatus?.status == OrderStatus.PENDING }
        navController.navigate(Uri.parse("jallavo://order/detail/${open.id}"))
        val detail = waitFor("order detail") { host.childFragmentManager.fragments.firstOrNull { it is ResellerOrderDetailsFragment } as ResellerOrderDetailsFragment? }
        // The summary counts as shown once the epoxy list's adapter has at least one item.
        waitFor("order summary") { detail.view?.findViewById<RecyclerView>(R.id.epoxy_list)?.adapter?.itemCount?.takeIf { it > 0 } }
        assertEquals(open.id, detail.viewModel.state.value.order?.id)
        assertTrue(detail.view!!.findViewById<View>(R.id.lAction).isShown)

        // Runs inside runBlocking so the resulting event can be read at once. The assertion
        // message prints the actual event when it is not SharePDF.
        runBlocking { detail.viewModel.getOrderDetails() }
        assertTrue("${detail.viewModel.events.value?.value}", detail.viewModel.events.value?.value is OrderDetailsAction.SharePDF)

        // After the cancel, the reseller orders list is expected to come back.
        detail.viewModel.cancelOrder(open.id)
        waitFor("back on the orders list") { host.childFragmentManager.fragments.firstOrNull { it is ResellerOrdersFragment } }
        // A second cancel of the same order through the use case must return a Failure.
        assertTrue(runBlocking { CancelOrderUsecase(component.orderRepository(), dispatchers).execute(CancelOrderUsecase.CancelOrderParams(open.id)) } is Result.Failure)
    }

}
