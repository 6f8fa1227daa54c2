/*
 * Lets the user move an order shipment's delivery to another day. The fragment seeds the view
 * model's mutable state with the current delivery date from the navigation arguments and asks it
 * to fetch the days that can be chosen. While the view is started, it redraws the screen from that
 * state. Taps go to the view model as actions, and one-off events come back to open a list picker
 * sheet, show a snackbar or navigate to a result screen. The picker's result is written straight
 * into the state, which then fills the "change to" field and enables the confirm button.
 */
package me.jallavo.order.ui.changeday

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.order.changeday.ChangeDayEvent
import app.order.changeday.HiltChangeDayFragmentBase
import app.order.changeday.ChangeShipmentDayFragmentArgs
import com.fedshi.res.R
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import me.jallavo.bases.FID
import me.jallavo.bases.FragmentViewBinder
import me.jallavo.bases.FragmentViewBindingProperty
import me.jallavo.order.databinding.FragmentShipmentChangeDayBinding
import app.sheet.ListPickerBottomSheet
import app.ui.listeners.JallavoSnackbar

class ChangeShipmentDayFragment :
    HiltChangeDayFragmentBase(R.layout.fragment_shipment_change_day) {

    private val binding by FragmentViewBindingProperty(
        FragmentViewBinder(FragmentShipmentChangeDayBinding::class.java)::bind,
    )

    private val viewModel: ChangeShipmentDayViewModel by viewModels()

    /**
     * Holds the order item and shipment ids plus the original delivery month, month name, day and
     * year; the original date is also reused in the labels and in the success description.
     */
    private val args: ChangeShipmentDayFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Seed the state with the current delivery date passed in the arguments
        if (viewModel.state.value.changedTime == null) {
            // A non-null changedTime means the user already picked a day in a view model that
            // outlived the fragment, so only a fresh state is seeded and a pick is not
            // overwritten.
            viewModel.state.value = viewModel.state.value.copy(
                month = args.deliveryMonth,
                monthName = args.deliveryMonthName,
                day = args.deliveryDay,
                year = args.deliveryYear,
            )
        }
        val orderId = FID(args.orderItemId)
        val shipmentId = FID(args.shipmentId)
        // Runs in the view model's scope, so the fetch is not cancelled with the fragment; it
        // starts again on every onCreate, including after recreation.
        viewModel.viewModelScope.launch {
            viewModel.fetchAvailableDays(orderId, shipmentId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.onBackClickListener = {
            navigateBack()
        }
        // Both views start with the original date, for example "March 14"; the hint stays visible
        // until a new day is written as text.
        binding.nextDay.text = "${args.deliveryMonthName} ${args.deliveryDay}"
        binding.changeTo.hint = "${args.deliveryMonthName} ${args.deliveryDay}"
        binding.changeTo.setOnClickListener {
            viewModel.handleEvent(ChangeDayUIAction.OpenDatePicker)
        }
        binding.confirm.setOnClickListener {
            viewModel.handleEvent(ChangeDayUIAction.ConfirmChangedDay)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Every emission redraws the whole screen: while loading, only the progress view
                // shows, and confirm is enabled only once changedTime is set.
                viewModel.state.collect { state ->
                    with(state) {
                        binding.progress.isVisible = screenLoading
                        binding.title.isVisible = !screenLoading
                        binding.nextDayLayout.isVisible = !screenLoading
                        binding.changeToLayout.isVisible = !screenLoading
                        binding.confirm.isEnabled = changedTime != null
                        binding.confirm.setLoading(confirmButtonLoading)
                        if (changedTime != null) {
                            binding.changeTo.text = "$monthName $day"
                        } else {
                            // Before any pick, monthName and day still hold the seeded original
                            // date, so the hint matches the initial one.
                            binding.changeTo.hint = "$monthName $day"
                        }
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect {
                    when (it) {
                        is ChangeDayEvent.OpenDatePicker -> {
                            val sheetTitle = getString(R.string.change_day)
                            val button1Text = getString(R.string.close)
                            val button2Text = getString(R.string.confirm)
                            // The sheet reads its title, button labels and preselected row from
                            // these argument keys; the chosen row comes back through the
                            // "list_picker" result listener registered below.
                            ListPickerBottomSheet().apply {
                                arguments = Bundle().apply {
                                    putString("sheet_title", sheetTitle)
                                    putString("button_1_title", button1Text)
                                    putString("button_2_title", button2Text)
                                    putInt("selected_position", it.selectedPosition)
                                }
                                setItems(it.selectableDays.toMutableList())
                            }.show(parentFragmentManager, "")
                        }

                        is ChangeDayEvent.ShowSnackBar -> {
                            JallavoSnackbar.make(
                                binding.root,
                                it.message,
                                it.type,
                            ).show()
                        }

                        is ChangeDayEvent.ShowResultFragment -> {
                            // Both outcomes use the same navigation action. Success formats the
                            // original day and month and then the new ones from the event, for
                            // example "14 March" and "18 March"; failure passes the event's
                            // message as the description.
                            findNavController().run {
                                if (it.result) {
                                    val title = getString(R.string.change_day_done)
                                    val description = String.format(
                                        getString(R.string.change_day_done_description_placeholder),
                                        "${args.deliveryDay} ${args.deliveryMonthName}",
                                        "${it.day} ${it.monthName}",
                                    )
                                    navigate(
                                        R.id.action_changeDayFragment_to_orderActionsResultFragment,
                                        Bundle().apply {
                                            putString("title", title)
                                            putString("description", description)
                                            putInt("imageResId", R.drawable.ic_payment_successful)
                                        },
                                    )
                                } else {
                                    val title = getString(R.string.change_day_failed)
                                    navigate(
                                        R.id.action_changeDayFragment_to_orderActionsResultFragment,
                                        Bundle().apply {
                                            putString("title", title)
                                            putString("description", it.message)
                                            putInt("imageResId", R.drawable.ic_payment_failed)
                                        },
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // The list picker reports the chosen position; take the matching day as the new date
        setFragmentResultListener("list_picker") { _, bundle ->
            val position = bundle.getInt("list_picker_int")
            val state = viewModel.state
            // The position indexes the same selectableDays that the picker was shown; if the key
            // is absent, getInt returns 0, the first day.
            val changedTime = state.value.selectableDays[position].date
            // Setting changedTime here enables confirm and makes the state collector show the
            // picked day as text; selectedPosition is kept so the view model can preselect this
            // row the next time the picker opens.
            state.value = state.value.copy(
                changedTime = changedTime,
                month = changedTime.month,
                monthName = changedTime.monthName,
                day = changedTime.day,
                selectedPosition = position,
            )
        }
    }
}
