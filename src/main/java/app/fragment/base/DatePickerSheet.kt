/*
 * Shows a date picker sheet with month, day and year pickers and returns the chosen date through
 * the fragment manager under the "datepicker" key. newInstance packs the initial values and bounds
 * into arguments, onCreate unpacks them into fields, and onContentViewCreated builds the pickers
 * from those fields, so onCreate must run first. The lists monthItems, dayItems and yearItems map
 * each picker position to its real value and are shared by the change listener and the confirm
 * button. A change of month or year rebuilds the day list through populateDays, which re-selects
 * the previously chosen day by value.
 */
package app.fragment.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import calendar.Calendar2
import calendar.CalendarFactory
import com.fedshi.res.R
import util.deliverFragmentResult
import java.util.Calendar
import javax.inject.Inject
import me.jallavo.components.databinding.KdsSheetDatePickerBinding
import app.ui.listeners.JallavoSnackbar
import app.ui.helpers.setVisible

class DatePickerSheet : HiltFragmentBase() {

    /**
     * Decides which columns show: MONTH_DAY hides the year picker, YEAR_MONTH_NUMERIC hides the
     * day picker and labels months with two-digit numbers, and FULL_DATE shows all three. The
     * month picker is never hidden here.
     */
    enum class DateType { MONTH_DAY, YEAR_MONTH_NUMERIC, FULL_DATE }

    companion object {
        /**
         * A null year, month or day is stored as -1, meaning no preselection. A missing bound is
         * stored as 0L, which onCreate reads as no bound. The type is stored by ordinal, so
         * reordering DateType changes what existing arguments mean.
         */
        fun newInstance(
            title: String?, year: Int?, month: Int?, day: Int?,
            type: DateType = DateType.FULL_DATE,
            minDate: Calendar2? = null, maxDate: Calendar2? = null
        ): DatePickerSheet = DatePickerSheet().apply {
            arguments = Bundle().apply {
                putString("title", title)
                putInt("year", year ?: -1)
                putInt("month", month ?: -1)
                putInt("day", day ?: -1)
                putInt("type", type.ordinal)
                putLong("min_date", minDate?.toMillis() ?: 0L)
                putLong("max_date", maxDate?.toMillis() ?: 0L)
            }
        }
    }

    /**
     * Filled in onCreate from the arguments; the pickers read them when they are built.
     */
    private lateinit var dialogTitle: String
    private var selectedYear = 0
    private var selectedMonth = 0
    private var selectedDay = 0
    private lateinit var type: DateType

    /**
     * A null bound means that side is unlimited, both for the year range and for the confirm
     * check.
     */
    private var minDate: Calendar2? = null
    private var maxDate: Calendar2? = null

    // Auxiliary lists for translating selection index → actual value
    private val monthItems = mutableListOf<Int>()   // 0-based month indices
    private val dayItems   = mutableListOf<Int>()
    private val yearItems  = mutableListOf<Int>()
    /**
     * Year labels as read back from the calendar; these are what the year picker shows.
     */
    private val yearValues = mutableListOf<Int>()

    @Inject lateinit var calendarFactory: CalendarFactory

    /**
     * Non-null only between onCreateContentView and onDestroyView, so every binding2!! below
     * assumes the view is alive.
     */
    private var binding2: KdsSheetDatePickerBinding? = null

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding2 = KdsSheetDatePickerBinding.inflate(inflater, container, false)
        return binding2!!.root
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        // Show/hide picker columns based on the date type
        binding2!!.pickerDay.setVisible(type == DateType.FULL_DATE || type == DateType.MONTH_DAY)
        binding2!!.pickerYear.setVisible(type == DateType.FULL_DATE || type == DateType.YEAR_MONTH_NUMERIC)

        setSheetTitle(dialogTitle)

        configureButton1(resources.getString(R.string.close)) {
            dismiss()
        }

        // Get the month and year from the Pickers
        // Then set them in a Calendar, to use the total number of days in the month
        // and set each item to the day Picker, keeping the selected day
        val onValueSelected: (selectedValue: Int) -> Unit = selection@{
            // Returns early until both the year and the month lists exist.
            if (yearItems.size == 0 || monthItems.size == 0) return@selection
            val calendar = calendarFactory.create()
            val year  = yearItems[binding2!!.pickerYear.selectedPosition]
            val month = monthItems[binding2!!.pickerMonth.selectedPosition]
            calendar.setDate(year, month, 1)
            val daysInMonth = calendar.getDaysInMonth()
            // Keep track of the selection, since the month may have changed
            selectedDay = dayItems[binding2!!.pickerDay.selectedPosition]
            populateDays(daysInMonth)
        }

        configureButton2(resources.getString(R.string.confirm)) {
            val year  = yearItems[binding2!!.pickerYear.selectedPosition]
            val month = monthItems[binding2!!.pickerMonth.selectedPosition]
            val day   = dayItems[binding2!!.pickerDay.selectedPosition]

            val calendar = calendarFactory.create()
            calendar.set(year, month, day)

            minDate?.toMillis()
            maxDate?.toMillis()

            var valid = true
            // Max is checked before min and compared year, then month, then day. With max at year
            // Y, month 3, day 15, a pick of Y, 3, 16 fails on the third clause. Only one message
            // shows, even when both bounds fail.
            if (maxDate != null &&
                ((calendar.year > maxDate!!.year) ||
                  (calendar.year == maxDate!!.year && calendar.month > maxDate!!.month) ||
                  (calendar.year == maxDate!!.year && calendar.month == maxDate!!.month && calendar.day > maxDate!!.day))) {
                showInvalidDateMessage()
                valid = false
            } else if (minDate != null &&
                ((calendar.year < minDate!!.year) ||
                  (calendar.year == minDate!!.year && calendar.month < minDate!!.month) ||
                  (calendar.year == minDate!!.year && calendar.month == minDate!!.month && calendar.day < minDate!!.day))) {
                showInvalidDateMessage()
                valid = false
            }

            if (valid) {
                // Delivers year, month, month name and day read back from the calendar. The sheet
                // closes only on a valid date.
                fragmentManager?.deliverFragmentResult("datepicker", bundleOf(
                    "year"       to calendar.get(Calendar.YEAR),
                    "month"      to calendar.get(Calendar.MONTH),
                    "month_name" to calendar.monthName,
                    "day"        to calendar.get(Calendar.DAY_OF_MONTH)
                ))
                dismiss()
            }
        }

        // Background of the selected row
        binding2!!.selectedItemBackground.background = createButtonBackground()
        // ========================================================
        // Build the month picker. Picker positions map to 0-based month indices.
        // ========================================================
        monthItems.clear()
        val months = calendarFactory.create().monthNames
        (0..months.size - 1).forEach { monthItems.add(it) }

        // Numeric labels (01-12) for YEAR_MONTH_NUMERIC, localized month names otherwise
        binding2!!.pickerMonth.items = (months
            .mapIndexed { index, name ->
                when (type) {
                    // Index 0 becomes "01" and index 9 becomes "10", so every label has two
                    // digits.
                    DateType.YEAR_MONTH_NUMERIC -> Pair(index, if (index < 9) "0" + (index + 1) else (index + 1).toString())
                    else                        -> Pair(index, name)
                }
            }
            .toList()
        )

        // Restore the previously selected month (if any)
        if (selectedMonth != -1) {
            // monthItems is 0 up to size - 1, so indexOf returns the month value itself as the
            // position.
            binding2!!.pickerMonth.selectedPosition = monthItems.indexOf(selectedMonth)
        }
        // ========================================================
        // Build the year picker.
        // ========================================================
        yearItems.clear()
        val today = calendarFactory.create()
        // Use the min/max date years as the range boundaries, otherwise ±10 years from now.
        val minYear = minDate?.year ?: today.year - 10
        val maxYear = maxDate?.year ?: today.year + 10
        (minYear..maxYear).forEach { yearItems.add(it) }

        // Resolve each year through the calendar for the displayed labels
        val day = calendarFactory.create()
        yearValues.clear()
        // Sets each year on one shared calendar and records the year it reports back as the label.
        yearItems.forEachIndexed { _, year ->
            day.set(Calendar.YEAR, year)
            yearValues.add(day.year)
        }
        binding2!!.pickerYear.items = (yearValues.mapIndexed { index, value -> Pair(index, value.toString()) }.toList())

        if (selectedYear != -1) {
            binding2!!.pickerYear.selectedPosition = yearItems.indexOf(selectedYear)
        }
        // Days of the month and year shown in the pickers
        val initial = calendarFactory.create()
        // Builds the first day list from whatever positions the month and year pickers hold after
        // the restores above.
        initial.setDate(yearItems[binding2!!.pickerYear.selectedPosition], monthItems[binding2!!.pickerMonth.selectedPosition], 1)
        populateDays(initial.getDaysInMonth())
        // ========================================================

        binding2!!.pickerMonth.onValueSelectedListener = onValueSelected
        // The day picker gets no listener, because its value is read only on confirm or on the
        // next month or year change.
        binding2!!.pickerYear.onValueSelectedListener = onValueSelected
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        dialogTitle = arguments?.getString("title") ?: ""
        // getInt falls back to 0 when a key is absent; newInstance stores -1 for null values.
        selectedYear  = arguments?.getInt("year")  ?: 0
        selectedMonth = arguments?.getInt("month") ?: 0
        selectedDay = arguments?.getInt("day") ?: 0

        val minDateTime = arguments?.getLong("min_date") ?: 0L
        // A stored 0L means newInstance received no bound, so no calendar is created.
        if (minDateTime != "0".toLong()) {
            minDate = calendarFactory.create().also { it.setMillis(minDateTime) }
        }
        val maxDateTime = arguments?.getLong("max_date") ?: 0L
        if (maxDateTime != "0".toLong()) {
            maxDate = calendarFactory.create().also { it.setMillis(maxDateTime) }
        }
        // Rebuilds the type from its ordinal, defaulting to FULL_DATE when there are no arguments.
        type = DateType.values()[arguments?.getInt("type") ?: DateType.FULL_DATE.ordinal]
    }

    /**
     * Drops the binding so the destroyed view is not held after the view goes away.
     */
    override fun onDestroyView() { super.onDestroyView(); binding2 = null }

    /**
     * Replaces the day list with 1..dayCount. For example, a dayCount of 30 gives 30 entries,
     * whose positions 0..29 map to days 1..30.
     */
    private fun populateDays(dayCount: Int) {
        dayItems.clear()
        (1..dayCount).forEach { dayItems.add(it) }
        binding2!!.pickerDay.items = (dayItems.mapIndexed { index, value -> Pair(index, value.toString()) }.toList())

        if (selectedDay != -1) {
            // Re-selects the kept day by value rather than by position, because positions shift
            // when the list is rebuilt.
            binding2!!.pickerDay.selectedPosition = dayItems.indexOf(selectedDay)
        }
    }

    private fun showInvalidDateMessage() {
        // Shows the snackbar only while the dialog has a window to show it in.
        if (dialog?.window != null) {
            JallavoSnackbar.make(binding2!!.root, getString(R.string.selected_date_is_invalid), JallavoSnackbar.SnackbarType.MESSAGE).show()
        }
    }
}
