/*
 * Lets the user pick delivery days on a calendar, shows when delivery starts and asks the shared
 * DetailViewModel to price the chosen days. onCreate reads the preselected timestamps, available
 * days and zip code from the arguments. onContentViewCreated then wires the buttons, collects the
 * view model's UI state while started, seeds the calendar selection and sets up the week chips.
 * Selection changes reported to the calendar listener go through onSelectedDaysChanged, which
 * updates earliestSelectedDay and the start-date title and restarts the price job. The binding
 * exists only between onCreateContentView and onDestroyView, so getBinding throws if called
 * outside that span.
 */
package app.torvenex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import app.reseller.address.ClickHandler
import com.fedshi.res.R
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import me.jallavo.entities.CalendarDate
import me.jallavo.orderdatepicker.date.CalendarView
import me.jallavo.orderdatepicker.date.DateModels.CalendarDay
import me.jallavo.product.databinding.SheetProductCalendarBinding
import me.jallavo.product.ui.pdpcommon.DetailViewModel
import calendar.CalendarDateImpl
import calendar.CalendarFactory
import calendar.DateFormatter
import calendar.DatePattern
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

internal class CalendarBottomSheet : InjectableFragment() {
    @Inject
    lateinit var calendarFactory: CalendarFactory

    private var binding: SheetProductCalendarBinding? = null

    private fun getBinding() = binding!!

    /**
     * Epoch seconds as Int. The argument must be present, because a null result fails the cast to
     * a non-null ArrayList in onCreate.
     */
    private lateinit var preselectDays: ArrayList<Int>
    /**
     * Days the calendar may select, matched to calendar days by id. Their optional deliveryDate is
     * in epoch seconds.
     */
    private lateinit var availableDays: ArrayList<CalendarDate>
    lateinit var zipCode: String
    private val viewModel: DetailViewModel by viewModels({ storeOwner })

    private var checkedOption1 = false
    private var checkedOption2 = false
    private var checkedOption3 = false

    /**
     * Selected day with the smallest id. selectNextDays starts from it, and falls back to the
     * current time when it is null.
     */
    private var earliestSelectedDay: CalendarDay? = null

    /**
     * A null or empty set hides the title. Otherwise the title shows the matching available day's
     * deliveryDate, or the selected day itself when there is no such day or it has no
     * deliveryDate. The price request runs in both cases.
     */
    private fun onSelectedDaysChanged(days: HashSet<CalendarDay>?) {
        val earliest = days?.minByOrNull { it.id }
        this.earliestSelectedDay = earliest
        if (earliest != null) {
            val day = availableDays.find { it.id == earliest.id }
            val timestamp = day?.deliveryDate
            if (timestamp == null) {
                getBinding().startDateDeliveryTitle.isVisible = true
                getBinding().startDeliveryDateDivider.isVisible = true
                val calendar = calendarFactory.create().also {
                    it.setDate(earliest.year, earliest.month, earliest.day)
                }
                val locale = Locale.getDefault()
                // DateFormatter takes a CalendarDateImpl, so any other type from calendarFactory
                // ends in an exception here.
                if (calendar !is CalendarDateImpl) {
                    throw IllegalArgumentException("illegal type!")
                }
                val formatter = DateFormatter(calendar, locale)
                getBinding().startDateDeliveryTitle.text = requireContext().resources.getString(
                    R.string.delivery_time_will_start_from,
                    formatter.format(DatePattern.EEE_D_MMM),
                )
            } else {
                getBinding().startDateDeliveryTitle.isVisible = true
                getBinding().startDeliveryDateDivider.isVisible = true
                val calendar = calendarFactory.create().also {
                    // Seconds to milliseconds. For example, 1700000000 becomes 1700000000000, and
                    // the 1000L factor keeps the product in Long range.
                    it.timeInMillis = timestamp * 1000L
                }
                val locale = Locale.getDefault()
                if (calendar !is CalendarDateImpl) {
                    throw IllegalArgumentException("illegal type!")
                }
                val formatter = DateFormatter(calendar, locale)
                getBinding().startDateDeliveryTitle.text = requireContext().resources.getString(
                    R.string.delivery_time_will_start_from,
                    formatter.format(DatePattern.EEE_D_MMM),
                )
            }
        } else {
            hideDeliveryTitle()
        }

        val timestamps = getSelectedTimestamps()
        // Cancelling the previous job leaves only the latest selection's price request running.
        // The job lives in viewModelScope, so it is not tied to this view.
        viewModel.job?.cancel()
        viewModel.job = viewModel.viewModelScope.launch {
            viewModel.showLysPriceOnCalendar(timestamps)
        }
    }

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return SheetProductCalendarBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setSheetTitle(resources.getString(R.string.selected_days))
        configureButton1(
            text = requireContext().getString(R.string.close),
            onClick = DismissSheetAction(this),
        )
        getBinding().postalCodeLayout.setOnClickListener(ClickHandler(this))

        configureButton2(
            title = requireContext().getString(R.string.confirm),
            onClick = OpenCalendarAction(this),
        )
        // Confirm stays disabled until the state collector below receives a non-null
        // priceOnCalendar.
        setButton2Enabled(false)

        getBinding().postalCode.text = zipCode
        val flowSub = viewModel.uiState
        lifecycleScope.launch {
            // Collects only while the fragment is at least STARTED and restarts collection when it
            // returns to that state.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                flowSub.collect { state ->
                    if (state.calendarConfirmButtonLoading) {
                        setButtonsLoading(true)
                    } else {
                        setButtonsLoading(false)
                        setButton2Enabled(state.priceOnCalendar != null)
                        // The price, or an empty string while there is none, fills the confirm_x
                        // template. Both variants of the second button get the same label.
                        with(getString(R.string.confirm_x)) {
                            String.format(
                                this,
                                state.priceOnCalendar?.toString() ?: "",
                            ).let {
                                sheetBinding!!.button2Positive.text = it
                                sheetBinding!!.button2Negative.text = it
                            }
                        }
                    }
                }
            }
        }

        hideDeliveryTitle()
        // Hides every direct child of the root tagged "weekday".
        getBinding().rootView.children.filter { it.tag?.toString() == "weekday" }.forEach {
            it.isVisible = false
        }

        getBinding().calendar.setOnDateSetListener(object : CalendarView.OnDateSetListener {
            // Called for selections set in code, such as selectNextDays. Unlike the user callback,
            // it leaves the chips as they are.
            override fun onDaysChanged(view: CalendarView, days: HashSet<CalendarDay>) {
                onSelectedDaysChanged(days)
            }

            override fun onDaysChangedByUser(view: CalendarView, days: HashSet<CalendarDay>) {
                // A manual change clears all three chips. Their listeners then see isChecked
                // false, so they only reset the flags and select nothing.
                checkedOption1 = false
                checkedOption2 = false
                checkedOption3 = false
                getBinding().oneWeekChip.isChecked = false
                getBinding().fourWeekChip.isChecked = false
                getBinding().eightWeekChip.isChecked = false
                onSelectedDaysChanged(days)
            }
        })

        // Turns each preselected timestamp into a CalendarDay in the default time zone. Decorators
        // are told about the days before they join selectedDays, the same order selectNextDays
        // uses.
        getBinding().calendar.apply {
            val preselected = ArrayList<CalendarDay>()
            for (timestamp in preselectDays) {
                val cal = Calendar.getInstance()
                cal.timeInMillis = timestamp.toLong() * 1000L
                preselected.add(
                    CalendarDay(
                        cal.get(Calendar.YEAR),
                        cal.get(Calendar.MONTH),
                        cal.get(Calendar.DAY_OF_MONTH),
                        timeZone,
                    ),
                )
            }
            for (decorator in decorators) {
                decorator.onDaysAdded(preselected)
            }
            selectedDays.addAll(preselected)
            // Reported as a user change so the chips reset and the title and price are computed
            // even when nothing is preselected.
            onDateSetListener?.onDaysChangedByUser(this@apply, selectedDays)
        }
        getBinding().calendar.selectableDays =
            availableDays.map { it.date }
        getBinding().run {
            // One chip "week" is 6 available days. With 30 available days, the one-week (6) and
            // four-week (24) chips stay enabled and the eight-week chip (48) is disabled.
            if (availableDays.isEmpty()) {
                oneWeekChip.isCheckable = false
                fourWeekChip.isCheckable = false
                eightWeekChip.isCheckable = false
                oneWeekChip.isEnabled = false
                fourWeekChip.isEnabled = false
                eightWeekChip.isEnabled = false
            }
            if (availableDays.size < 8 * 6) {
                eightWeekChip.isEnabled = false
                eightWeekChip.isCheckable = false
            }
            if (availableDays.size < 4 * 6) {
                fourWeekChip.isEnabled = false
                fourWeekChip.isCheckable = false
            }
            if (availableDays.size < 6) {
                oneWeekChip.isEnabled = false
                oneWeekChip.isCheckable = false
            }
            // Checking a chip replaces the selection through selectNextDays. That path reports
            // through onDaysChanged, so the chip stays checked.
            oneWeekChip.setOnCheckedChangeListener { _, isChecked ->
                checkedOption1 = isChecked
                if (isChecked) selectNextDays(6)
            }
            fourWeekChip.setOnCheckedChangeListener { _, isChecked ->
                checkedOption2 = isChecked
                if (isChecked) selectNextDays(4 * 6)
            }
            eightWeekChip.setOnCheckedChangeListener { _, isChecked ->
                checkedOption3 = isChecked
                if (isChecked) selectNextDays(8 * 6)
            }
        }
        // With no preselection, earliestSelectedDay is still null here. The one-week chip's
        // listener therefore selects 6 enabled days starting from the current time.
        if (preselectDays.isEmpty()) {
            getBinding().oneWeekChip.isChecked = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        preselectDays = arguments?.getIntegerArrayList("preselected_days") as ArrayList<Int>
        // A missing list leaves an empty selectable set, and then every chip is disabled.
        availableDays = arguments?.getParcelableArrayList("available_days") ?: arrayListOf()
        zipCode = arguments?.getString("zip_code") ?: ""
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Each selected day becomes its start-of-day time from calendarFactory, in seconds truncated
     * to Int. The order follows the selection set's iteration, not date order.
     */
    fun getSelectedTimestamps(): ArrayList<Int> {
        return getBinding().calendar.selectedDays.map {
            (
                calendarFactory.create().also { day ->
                    day.setStartOfDay(it.year, it.month, it.day)
                }.timeInMillis / 1000
                ).toInt()
        }.toMutableList() as ArrayList<Int>
    }

    fun hideDeliveryTitle() {
        getBinding().startDateDeliveryTitle.isVisible = false
        getBinding().startDeliveryDateDivider.isVisible = false
    }

    // Replaces the selection with up to [count] enabled days, starting at the earliest selected day.
    fun selectNextDays(count: Int) {
        // Without an earliest selected day, the search point is the current date and time.
        val cal = Calendar.getInstance()
        earliestSelectedDay?.let {
            cal.set(it.year, it.month, it.day)
        }
        val calendarView = getBinding().calendar
        // The copy lets decorators receive the outgoing days before selectedDays is emptied.
        val selectedDays = ArrayList(calendarView.selectedDays)
        for (decorator in calendarView.decorators) {
            decorator.onDaysRemoved(selectedDays)
        }

        calendarView.selectedDays.removeAll(selectedDays)
        val daysToSelect = ArrayList<CalendarDay>()
        // A null provider result returns with the selection already cleared and no listener
        // called.
        val enabledDaysToSelect = (calendarView.enabledDaysProvider.getSelectedDates()?.toList() ?: return)
        if (enabledDaysToSelect.isEmpty()) {
            return
        }
        var i = 0
        // If the first enabled date is after the search point, selection starts at index 0.
        // Otherwise it must start at the enabled entry on the search point's exact day. For
        // enabled days 3, 4 and 6 with a search point on day 5, no entry matches, so the method
        // returns with nothing selected.
        if (enabledDaysToSelect[0] <= cal) {
            i = enabledDaysToSelect.indexOfFirst {
                cal.get(Calendar.YEAR) == it.get(Calendar.YEAR) &&
                    cal.get(Calendar.MONTH) == it.get(Calendar.MONTH) &&
                    cal.get(Calendar.DAY_OF_MONTH) == it.get(Calendar.DAY_OF_MONTH)
            }
            if (i == -1) {
                return
            }
        }
        var c = 0
        // Takes consecutive enabled entries from index i. With count 6, i = 2 and 5 entries, only
        // 3 days are selected.
        while (i < enabledDaysToSelect.size && c < count) {
            val selekt = enabledDaysToSelect[i++]
            daysToSelect.add(
                CalendarDay(
                    selekt.get(Calendar.YEAR),
                    selekt.get(Calendar.MONTH),
                    selekt.get(Calendar.DAY_OF_MONTH),
                    calendarView.timeZone,
                ),
            )
            c++
        }
        for (decorator in calendarView.decorators) {
            decorator.onDaysAdded(daysToSelect)
        }
        calendarView.selectedDays.addAll(daysToSelect)
        // Uses onDaysChanged so checked chips stay checked while the title, earliestSelectedDay
        // and price update.
        calendarView.onDateSetListener?.onDaysChanged(calendarView, calendarView.selectedDays)
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
