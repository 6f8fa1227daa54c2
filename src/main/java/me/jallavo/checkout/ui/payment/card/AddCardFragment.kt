/*
 * Shows the add-card screen and keeps it in step with CardViewModel. Clicks on the date field,
 * checkbox, terms text and add button go to CardClickListener instances. Two coroutines tied to
 * the view lifecycle then redraw the screen from stateFlow and react to one-off events. The expiry
 * date comes back from DatePickerSheet through the "datepicker" fragment result and is written
 * into stateFlow, which the render loop then shows. The fragment otherwise only reads
 * CardViewState and never holds screen state of its own.
 */
package me.jallavo.checkout.ui.payment.card

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import calendar.CalendarFactory
import app.checkout.card.AddCardFragmentBase
import app.checkout.card.CardClickListener
import app.checkout.card.CardEvent
import app.fragment.base.DatePickerSheet
import app.ui.listeners.JallavoSnackbar
import app.ui.listeners.CardNumberWatcher
import com.fedshi.res.R
import javax.inject.Inject
import kotlinx.coroutines.launch
import me.jallavo.bases.FragmentViewBinder
import me.jallavo.bases.FragmentViewBindingProperty
import me.jallavo.checkout.databinding.FragmentCheckoutAddCardBinding

class AddCardFragment : AddCardFragmentBase(R.layout.fragment_checkout_add_card) {

    val binding by FragmentViewBindingProperty(
        FragmentViewBinder(FragmentCheckoutAddCardBinding::class.java)::bind
    )
    val viewModel: CardViewModel by viewModels()
    /**
     * Read only when a date-picker event arrives, so it must be injected before then or the
     * lateinit access throws.
     */
    @Inject lateinit var calendarFactory: CalendarFactory


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The picker reports a zero-based month, so 1 is added: a result of month 0 is stored as
        // expireMonth 1. The listener writes stateFlow directly, and the collector below redraws
        // the date field from it.
        setFragmentResultListener("datepicker") { _, bundle ->
            viewModel.stateFlow.value = viewModel.stateFlow.value.copy(
                expireYear = bundle.getInt("year"),
                expireMonth = (bundle.getInt("month") + 1)
            )
        }
        binding.toolbar.onBackClickListener = { navigateBack() }
        // Each clickable view gets its own CardClickListener, told apart only by the integer
        // passed with this fragment.
        binding.date.setOnClickListener(CardClickListener(this, 0))
        binding.checkbox.setOnClickListener(CardClickListener(this, 1))
        binding.terms.setOnClickListener(CardClickListener(this, 2))
        binding.addCard.setOnClickListener(CardClickListener(this, 3))
        binding.cardNumber.editText.addTextChangedListener(CardNumberWatcher())
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle stops collecting when the view drops below STARTED and starts
            // again with the latest value, so the binding is only touched while the view is at
            // least started.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.stateFlow.collect {
                    binding.addCard.setLoading(it.confirmButtonLoading)
                    // The add button is enabled only while terms is true, the same flag that picks
                    // the checkbox image and tint below.
                    binding.addCard.isEnabled = it.terms
                    if (it.cardValidation) {
                        binding.cardError.text = ""
                        binding.cardStatus.setImageResource(R.drawable.add_card)
                        binding.cardLabelLayout.errorText = ""
                        binding.cardNumberLayout.errorText = ""
                        binding.dateLayout.errorText = ""
                        binding.cvv2Layout.errorText = ""
                    } else {
                        binding.cardError.text = getString(R.string.card_card_information_invalid)
                        binding.cardStatus.setImageResource(R.drawable.add_card_failure)
                        // Every field layout gets a single space rather than empty text, while the
                        // one readable message goes to cardError. The valid branch clears all of
                        // them with empty strings.
                        binding.cardLabelLayout.errorText = " "
                        binding.cardNumberLayout.errorText = " "
                        binding.dateLayout.errorText = " "
                        binding.cvv2Layout.errorText = " "
                    }
                    // Zero in either field means no expiry has been chosen yet, so the field is
                    // cleared. Otherwise only the last two digits of the year are shown, for
                    // example 2031 % 100 = 31.
                    if (it.expireMonth != 0 && it.expireYear != 0) {
                        binding.date.text = (
                            getString(
                                R.string.card_expire_date_text,
                                it.expireMonth,
                                it.expireYear % 100
                            )
                        )
                    } else binding.date.text = ""

                    if (it.terms) {
                        binding.checkbox.setImageResource(R.drawable.checkbox_active)
                        binding.checkbox.imageTintList =
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.blue_3792FF
                                )
                            )
                    } else {
                        binding.checkbox.setImageResource(R.drawable.checkbox_deactive)
                        binding.checkbox.imageTintList =
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.gray_6C6C6C
                                )
                            )
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Events are collected only in the same STARTED window as the state, so
                // navigation, sheets and snackbars run only while the view is at least started.
                viewModel.events.collect {
                    when (it) {
                        is CardEvent.OpenDatePicker -> {
                            val data = DatePickerSheet.newInstance(
                                title = requireContext().resources.getString(R.string.card_expire_date_sheet),
                                year = it.expireYear,
                                month = it.expireMonth?.let { month -> (month - 1) },
                                day = 0,
                                type = DatePickerSheet.DateType.YEAR_MONTH_NUMERIC,
                                minDate = calendarFactory.create().apply {
                                    setDate(year, 0, 1)
                                }
                            )
                            data.show(parentFragmentManager, "")
                        }

                        is CardEvent.Dismiss -> navigateBack()

                        is CardEvent.ShowSnackBar -> JallavoSnackbar.make(binding.root, it.message, it.type).show()
                    }
                }
            }
        }
    }
}
