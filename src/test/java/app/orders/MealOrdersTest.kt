/*
 * Exercises the customer's orders screen tabs and the jobs reached from them. These are pausing
 * and resuming a subscription, paging next deliveries, moving a delivery's day, cancelling
 * subscriptions and deliveries, and choosing a refund. Most tests begin with ordersScreen(), which
 * signs in, follows the orders deep link and waits for a loaded, non-empty list. Steps call the
 * screen's callbacks, view models or fragment results directly, then wait on view-model state or
 * on a fragment appearing in a manager. Effects on the server are confirmed by reading the order
 * repository again.
 */
package app.orders

import testutil.ScreenTest
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.auth.state.LoginAction
import app.hilt.DaggerAppComponent
import app.order.epoxy.OrderShipmentView
import app.orders.state.PauseOrderCallback
import app.delivery2.CancelDeliveryCallback
import clicks.RefundSheet
import me.jallavo.order.ui.cancel.CancelOrderFragment
import app.orders.state.ResumeOrderCallback
import app.orders.state.OrdersClickListener
import app.orders.state.OrdersViewEvent
import app.orders.state.SubscriptionCancelHandler
import app.sheet.ConfirmationSheet
import app.sheet.ListPickerBottomSheet
import com.fedshi.res.R
import kotlinx.coroutines.runBlocking
import me.jallavo.android.JallavoApp
import me.jallavo.android.MainActivity
import me.jallavo.bases.Result
import me.jallavo.design.widget.JallavoCheckableItem
import me.jallavo.order.ui.changeday.ChangeDayUIAction
import me.jallavo.order.ui.changeday.ChangeShipmentDayFragment
import me.jallavo.order.ui.changeday.ChangeShipmentDayViewModel
import androidx.lifecycle.ViewModelProvider
import me.jallavo.order.ui.nextdelivery.NextDeliveryFragment
import me.jallavo.order.ui.order.OrdersFragment
import me.jallavo.order.ui.result.OrdersActionResultFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StandInServer

/** The meal-subscription orders jobs, reached by the orders route, signed in as the seeded customer. */
@RunWith(RobolectricTestRunner::class)
class MealOrdersTest : ScreenTest() {


    /**
     * Waits for the first fragment of type F that has a view in the nav host's child manager.
     * Reified F makes both the is-check and the wait's label possible.
     */
    private inline fun <reified F : Fragment> shown(): F =
        waitFor(F::class.java.simpleName) { host.childFragmentManager.fragments.firstOrNull { it is F && it.view != null } as F? }

    /** Signs in after the start, opens the orders route and waits for the first tab (the orders) to load. */
    private fun ordersScreen(): OrdersFragment {
        // the start runs to its end first (the splash routes the signed-out user home), then the customer signs in
        at(R.id.homeFragment)
        signIn("ada@example.com", "secret123")
        navController.navigate(Uri.parse("jallavo://order/orders"))
        val orders = shown<OrdersFragment>()
        // Waits for loading to end with at least one order. An empty list maps to null, so the
        // wait keeps going.
        waitFor("orders") { orders.viewModel.state.value.takeIf { !it.loading }?.orders?.ifEmpty { null } }
        return orders
    }

    /**
     * Switches tabs by calling the switch button's listener with the index and true. Here 1 is
     * used for deliveries and 2 for subscriptions.
     */
    private fun OrdersFragment.tab(index: Int) = binding.switchButton.onSwitchChangeListener!!(index, true)

    /**
     * Waits for loading to end and returns the subscription named Veggie box. Every subscription
     * check in this class goes through that name.
     */
    private fun OrdersFragment.subscription() =
        waitFor("subscriptions") { viewModel.state.value.takeIf { !it.loading }?.subscriptionItems?.firstOrNull { it.name == "Veggie box" } }

    /**
     * Depth-first collection of every view of the given type, the receiver included. A matching
     * view is not searched further.
     */
    private fun <V : View> View.all(type: Class<V>): List<V> =
        if (type.isInstance(this)) listOf(type.cast(this)!!)
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all(type) } } ?: emptyList()

    @Test
    fun theOrdersScreenShowsOrdersSubscriptionsAndDeliveriesByTab() {
        val orders = ordersScreen()
        assertTrue(orders.binding.recyclerview.isShown)
        // the subscription's four deliveries give its duration
        assertEquals(4, orders.viewModel.state.value.orders.single { it.id.id == "O1040" }.orderItemsGroupedByShipments?.size)
        orders.tab(2)
        assertEquals("Veggie box", orders.subscription().name)
        orders.tab(1)
        // Both next and delivered deliveries are read from the same loaded state, once next
        // deliveries are non-empty.
        val state = waitFor("deliveries") { orders.viewModel.state.value.takeIf { !it.loading && it.nextDeliveryShipments.isNotEmpty() } }
        assertTrue(state.deliveredShipments.isNotEmpty())
        // The rows are awaited separately because the state can be ready before the RecyclerView
        // has laid out any OrderShipmentView.
        waitFor("shipment rows") { orders.binding.recyclerview.all(OrderShipmentView::class.java).ifEmpty { null } }
    }

    @Test
    fun aSubscriptionIsPausedAndThenResumedAfterConfirming() {
        val orders = ordersScreen()
        orders.tab(2)
        // Calls the pause callback as a tap would. The ConfirmationSheet it brings up is then
        // confirmed through its secondary click.
        PauseOrderCallback(orders)(orders.subscription())
        waitFor("pause sheet") { orders.parentFragmentManager.fragments.firstOrNull { it is ConfirmationSheet } as ConfirmationSheet? }.onSecondaryClick!!()
        // A paused subscription has resumable true. The next line also requires pausable to be
        // false.
        val paused = waitFor("paused") { orders.subscription().takeIf { it.resumable?.result == true } }
        assertEquals(false, paused.pausable?.result)

        ResumeOrderCallback(orders)(paused)
        // lastOrNull together with isAdded picks the new resume sheet, because the earlier pause
        // sheet may still be listed in the manager.
        waitFor("resume sheet") { orders.parentFragmentManager.fragments.lastOrNull { it is ConfirmationSheet && it.isAdded } as ConfirmationSheet? }.onSecondaryClick!!()
        waitFor("resumed") { orders.subscription().takeIf { it.pausable?.result == true } }
    }

    @Test
    fun theNextDeliveriesOpenFromTheOrdersScreenAsAPagedList() {
        val orders = ordersScreen()
        // Index 1 of the click listener leads to the next deliveries screen.
        OrdersClickListener(orders, 1).onClick(orders.binding.recyclerview)
        val next = shown<NextDeliveryFragment>()
        val shipments = waitFor("next deliveries") { next.viewModel.viewState.value.takeIf { !it.loading }?.orderShipments?.ifEmpty { null } }
        assertTrue(shipments.none { it.deliveryStatus.name == "DELIVERED" })
        // the first page is loaded once: each of the server's deliveries shows in one row
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }
        val server = (runBlocking { component.orderRepository().getNextDeliveryShipments(me.jallavo.bases.PagedRequest(1, 50)) } as Result.Success).data.data
        // Ids must equal the repository's first page in the same order, so a page loaded twice
        // would show duplicates and fail.
        assertEquals(server.map { it.id }, next.viewModel.viewState.value.orderShipments.map { it.id })
        // the toolbar's back arrow shows and leads back to the orders
        tap(R.id.toolbar_icon)
        at(R.id.ordersFragment)
    }

    @Test
    fun aDeliveryMovesToAnotherAllowedDayAndTheResultLeadsBackToTheOrders() {
        val orders = ordersScreen()
        orders.tab(1)
        waitFor("delivery sections") { orders.viewModel.state.value.takeIf { !it.loading }?.nextDeliveryShipments?.ifEmpty { null } }
        // Scrolling to the top brings the first next-delivery rows into layout, where the
        // changeable one is searched for.
        orders.binding.recyclerview.scrollToPosition(0)
        // Only a shipment whose changeable result is true is used to open the day change.
        val row = waitFor("next delivery row") { orders.binding.recyclerview.all(OrderShipmentView::class.java).firstOrNull { it.orderShipment?.changeable?.result == true } }
        val shipmentId = row.orderShipment!!.id
        row.findViewById<View>(R.id.change_delivery).performClick()

        val change = shown<ChangeShipmentDayFragment>()
        // The fragment is used as the ViewModelStoreOwner, so this is the same view model instance
        // that the screen holds.
        val changeModel = ViewModelProvider(change)[ChangeShipmentDayViewModel::class.java]
        val days = waitFor("selectable days") { changeModel.state.value.selectableDays.ifEmpty { null } }
        changeModel.handleEvent(ChangeDayUIAction.OpenDatePicker)
        val manager = change.parentFragmentManager
        val sheet = waitFor("day picker") { manager.fragments.firstOrNull { it is ListPickerBottomSheet && it.view != null } as ListPickerBottomSheet? }
        // the sheet as the system brings it back after a configuration change: from its arguments and saved state
        val saved = manager.saveFragmentInstanceState(sheet)
        sheet.dismissNow()
        ListPickerBottomSheet().apply { arguments = sheet.arguments; setInitialSavedState(saved) }.show(manager, "")
        // The !== check skips the dismissed sheet, so the wait ends only on the recreated
        // instance's view.
        val picker = waitFor("recreated picker") { manager.fragments.firstOrNull { it is ListPickerBottomSheet && it !== sheet }?.view }
        // Choosing wheel position 2 and tapping the positive button must set changedTime to
        // days[2].date.
        picker.findViewById<me.jallavo.design.widget.JallavoWheelPicker>(R.id.picker).selectedPosition = 2
        picker.findViewById<View>(R.id.button_2_positive).performClick()
        waitFor("picked day") { changeModel.state.value.changedTime?.takeIf { it == days[2].date } }
        change.view!!.findViewById<View>(R.id.confirm).performClick()

        val result = shown<OrdersActionResultFragment>()
        assertEquals(result.getString(R.string.change_day_done), result.viewModel.title)
        val moved = (runBlocking { component.orderRepository().getNextDeliveryShipments(me.jallavo.bases.PagedRequest(1, 50)) } as Result.Success).data.data
        // The dates are compared as year-month-day strings only, so differences in time of day do
        // not count.
        assertEquals(days[2].date.toYmdString(), moved.first { it.id == shipmentId }.deliveryDate.toYmdString())

        // system Back leaves the result for the orders list, not the form already sent
        result.requireActivity().onBackPressedDispatcher.onBackPressed()
        waitFor("orders list") { host.navController.currentDestination?.id?.takeIf { it == R.id.ordersFragment } }
        // No ChangeShipmentDayFragment may remain anywhere in the host.
        assertTrue(host.childFragmentManager.fragments.none { it is ChangeShipmentDayFragment })
    }

    @Test
    fun cancellingOffersTheSubscriptionAndItsNextDeliveryOrOnlyTheReasonWhenNothingCanBeCancelled() {
        val orders = ordersScreen()
        orders.tab(2)
        val item = orders.subscription()
        SubscriptionCancelHandler(orders)(item)
        // The handler does not show a sheet here. It posts a ShowCancellationBottomSheet event,
        // which is read straight from the view model.
        val sheet = orders.viewModel.events.value!!.value as OrdersViewEvent.ShowCancellationBottomSheet
        assertEquals(listOf("1", "0"), sheet.items.map { it.id })
        assertEquals(orders.getString(R.string.cancellation_with_next_delivery_desc), sheet.title)

        // A copy that cannot be cancelled and has no next delivery must produce a snackbar with
        // the refusal reason instead of a sheet.
        val none = item.copy(cancelable = shop.model.ResultWithReason(false, "Too late to cancel"), nextDelivery = null)
        SubscriptionCancelHandler(orders)(none)
        assertEquals("Too late to cancel", (orders.viewModel.events.value!!.value as OrdersViewEvent.ShowSnackBar).message)
    }

    @Test
    fun theCancelSheetsConfirmAlwaysCarriesAChosenRow() {
        val orders = ordersScreen()
        orders.tab(2)
        val item = orders.subscription()
        // a tap on the preselected next delivery keeps it chosen
        SubscriptionCancelHandler(orders)(item)
        // Tapping the row that is already checked must keep it checked. Confirm then opens the
        // cancel form with the next-delivery type.
        waitFor("checked row") { views().filterIsInstance<JallavoCheckableItem>().firstOrNull { it.isChecked } }.performClick()
        tap(R.id.button_2_positive)
        assertEquals(OrdersFragment.OrderFilter.NEXT_DELIVERY.code, shown<CancelOrderFragment>().requireArguments().getInt("cancelType"))
        // the subscription alone: Confirm with nothing tapped opens its cancel form
        navController.popBackStack()
        // Without nextDelivery only the subscription can be chosen. Confirm with nothing tapped
        // must still carry the subscription type.
        SubscriptionCancelHandler(shown<OrdersFragment>())(item.copy(nextDelivery = null))
        tap(R.id.button_2_positive)
        assertEquals(OrdersFragment.OrderFilter.SUBSCRIPTION.code, shown<CancelOrderFragment>().requireArguments().getInt("cancelType"))
    }

    @Test
    fun aFailedPauseKeepsTheRowAsItWasAndTellsWhy() {
        val orders = ordersScreen()
        orders.tab(2)
        val item = orders.subscription()
        // Paused elsewhere meanwhile: the server refuses, and the row only stops loading.
        runBlocking { component.orderRepository().pauseOrderItem(item.orderItemId) }
        // Puts the item to pause straight into state, skipping the callback and its sheet.
        orders.viewModel.state.value = orders.viewModel.state.value.copy(pauseOrderItemId = item.orderItemId)
        // Posts the confirmation sheet's second-button result with id 1, as if the user had
        // confirmed.
        orders.parentFragmentManager.setFragmentResult("confirmation_sheet_button2_request_code", bundleOf("id" to "1"))
        val event = waitFor("error") { orders.viewModel.events.value?.value as? OrdersViewEvent.ShowSnackBar }
        assertTrue(event.message.isNotBlank())
        // The row must equal the one read before the failed pause.
        assertEquals(item, orders.subscription())
        // Resumes the item on the server so the other tests find the subscription unpaused.
        runBlocking { component.orderRepository().resumeOrderItem(item.orderItemId) }
    }

    @Test
    fun confirmingWithNoPickedDaySendsNothingAndARefusedChangeAsksForANewDay() {
        val orders = ordersScreen()
        orders.tab(1)
        val delivered = waitFor("delivered row") { orders.viewModel.state.value.deliveredShipments.firstOrNull() }
        // Opens the change-day form by hand for a delivered shipment. For that shipment the test
        // expects the change to be refused.
        navController.navigate(R.id.action_ordersFragment_to_changeDayFragment, bundleOf("shipmentId" to delivered.id.toString(),
            "orderItemId" to delivered.orderItem!!.id.toString(), "deliveryDay" to 1, "deliveryMonth" to 0, "deliveryYear" to 2027, "deliveryMonthName" to "January"))
        val change = shown<ChangeShipmentDayFragment>()
        val changeModel = ViewModelProvider(change)[ChangeShipmentDayViewModel::class.java]
        val days = waitFor("selectable days") { changeModel.state.value.selectableDays.ifEmpty { null } }
        // With no day picked, confirming must leave the form open and resumed.
        changeModel.handleEvent(ChangeDayUIAction.ConfirmChangedDay)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(change.isResumed)

        // Picks index 0 by posting the list picker's fragment result directly.
        change.parentFragmentManager.setFragmentResult("list_picker", bundleOf("list_picker_int" to 0))
        changeModel.handleEvent(ChangeDayUIAction.ConfirmChangedDay)
        val result = shown<OrdersActionResultFragment>()
        assertEquals(result.getString(R.string.change_day_failed), result.viewModel.title)
        // After the refusal the picked day is cleared, so a new day must be chosen.
        assertNull(changeModel.state.value.changedTime)
        assertTrue(days.isNotEmpty())
    }

    @Test
    fun aCancelledSubscriptionShowsAsCancelledWithNoDeliveriesLeft() = try {
        val orders = ordersScreen()
        orders.tab(2)
        val item = orders.subscription()
        SubscriptionCancelHandler(orders)(item)
        // Posts the checkable list's result for row 1, as if it had been picked in the sheet.
        orders.parentFragmentManager.setFragmentResult("checkable_list", bundleOf("checkable_integer" to "1"))
        val cancel = shown<CancelOrderFragment>()
        // The reason is set on the view model. The cancel button is then awaited until it is
        // enabled.
        cancel.viewModel.setReason("0")
        waitFor("cancel enabled") { cancel.view!!.findViewById<View>(R.id.cancel).takeIf { it.isEnabled } }.performClick()
        waitFor("refund sheet") { cancel.parentFragmentManager.fragments.firstOrNull { it is RefundSheet && it.view != null } as RefundSheet? }.onSecondaryClick!!()
        // Taps the result screen's fill button. The orders screen is then expected again.
        shown<OrdersActionResultFragment>().view!!.findViewById<View>(R.id.kds_state_layout_fill_button).performClick()

        val again = shown<OrdersFragment>()
        again.tab(2)
        waitFor("cancelled") { again.subscription().takeIf { it.status == shop.model.ProcessingStatus.CANCELLED } }
        val left = (runBlocking { component.orderRepository().getNextDeliveryShipments(me.jallavo.bases.PagedRequest(1, 50)) } as Result.Success).data.data
        // No remaining next delivery may belong to the cancelled order item.
        assertTrue(left.none { it.orderItem?.id == item.orderItemId })
    } finally {
        StandInServer.start() // the other tests start from the seeded subscription
    }

    @Test
    fun aRefundThatAllowsOnlyCashIsConfirmedAsCash() {
        at(R.id.homeFragment)
        var refund: Int? = null
        // The listener stores refund_int, or -1 if it is absent. refund stays null until a result
        // arrives, so the wait below ends only then.
        activity.supportFragmentManager.setFragmentResultListener("refund_sheet", activity) { _, bundle -> refund = bundle.getInt("refund_int", -1) }
        // Only cash is allowed, so the secondary click must report 1.
        RefundSheet().apply { arguments = bundleOf("refund_type_key" to me.jallavo.entities.RefundType(voucher = false, cash = true)) }
            .show(activity.supportFragmentManager, "")
        waitFor("refund sheet") { activity.supportFragmentManager.fragments.firstOrNull { it is RefundSheet && it.view != null } as RefundSheet? }.onSecondaryClick!!()
        assertEquals(1, waitFor("refund") { refund })
    }

    @Test
    fun aDeliveryIsCancelledWithAPhotoAReasonAndARefundFromTheNextDeliveries() {
        val orders = ordersScreen()
        OrdersClickListener(orders, 1).onClick(orders.binding.recyclerview)
        val next = shown<NextDeliveryFragment>()
        val shipment = waitFor("next deliveries") { next.viewModel.viewState.value.takeIf { !it.loading }?.orderShipments?.lastOrNull() }
        // The last next-delivery shipment is cancelled through the same callback the list uses,
        // with its id, its order item id and its cancelable value.
        CancelDeliveryCallback(next)(shipment.id, shipment.orderItem!!.id, shipment.cancelable!!)

        val cancel = shown<CancelOrderFragment>()
        // a photo of the meals: the camera is handed a file of the app's own provider
        cancel.view!!.findViewById<View>(R.id.mealsImage).performClick()
        val photo = waitFor("photo sheet") { cancel.parentFragmentManager.fragments.firstOrNull { it is app.sheet.ImagePickerSheet }?.view }
        photo.findViewById<View>(R.id.camera_layout).performClick()
        // The camera is started with nextStartedActivity, not for a result, and must be an
        // IMAGE_CAPTURE intent.
        val camera = waitFor("camera") { shadowOf(cancel.requireActivity()).nextStartedActivity }
        assertEquals("android.media.action.IMAGE_CAPTURE", camera.action)
        @Suppress("DEPRECATION")
        assertEquals("me.jallavo.android.provider", camera.getParcelableExtra<Uri>("output")!!.authority)
        cancel.viewModel.setReason("0")
        val button = cancel.view!!.findViewById<View>(R.id.cancel)
        waitFor("cancel enabled") { button.takeIf { it.isEnabled } }.performClick()
        val refund = waitFor("refund sheet") { cancel.parentFragmentManager.fragments.firstOrNull { it is RefundSheet && it.view != null } as RefundSheet? }
        refund.onSecondaryClick!!()

        val result = shown<OrdersActionResultFragment>()
        assertEquals(result.getString(R.string.cancellation_done), result.viewModel.title)
        val left = (runBlocking { component.orderRepository().getNextDeliveryShipments(me.jallavo.bases.PagedRequest(1, 50)) } as Result.Success).data.data
        // The cancelled shipment must be gone from the repository's first page.
        assertTrue(left.none { it.id == shipment.id })
    }
}
