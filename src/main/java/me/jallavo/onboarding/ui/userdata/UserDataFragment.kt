/*
 * Runs the onboarding user-data screen. Picker results arrive under three result keys, and each
 * one is handed to the view model by launching a continuation in the view model's scope. Taps on
 * the toolbar, gender switch and drop-downs go to shared handler objects. Two lifecycle-bound
 * collectors run alongside: one copies the view state into the drop-down texts, and the other
 * opens a date, weight or height picker for each event. The weight picker is told to reply under
 * the same key that its result listener watches.
 */
package me.jallavo.onboarding.ui.userdata

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import app.calendar.CalendarFactory
import app.fragment.base.DatePickerSheet
import app.heightpicker.HeightPickerSheet
import app.reseller.address.BundleFactory
import app.sheet.WeightPickerSheet
import com.fedshi.res.R
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import me.jallavo.bases.FragmentViewBindingProperty
import me.jallavo.bases.FragmentViewBinder
import me.jallavo.bases.Length
import me.jallavo.bases.Weight
import me.jallavo.onboarding.databinding.FragmentOnboardingUserDataBinding
import onboarding.DateSelectedContinuation
import onboarding.GenderSelectedHandler
import onboarding.HeightSelectedContinuation
import onboarding.UserDataClickListener
import onboarding.UserDataEvent
import onboarding.UserDataFragmentBase
import onboarding.WeightSelectedContinuation

class UserDataFragment : UserDataFragmentBase(R.layout.fragment_onboarding_user_data) {

  /**
   * Scoped to this fragment by viewModels(), so it outlives view re-creation as long as the
   * fragment stays.
   */
  val viewModel: UserDataViewModel by viewModels()

  /**
   * Read inside the date result listener and the date-picker event, so it must be injected before
   * either runs.
   */
  @Inject lateinit var calendarFactory: CalendarFactory
  private val binding by FragmentViewBindingProperty(
    FragmentViewBinder(FragmentOnboardingUserDataBinding::class.java)::bind
  )

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Bundle.getInt returns 0 for a missing key, so an incomplete result still builds a calendar
    // rather than failing.
    setFragmentResultListener("datepicker") { _, bundle ->
      val calendar = calendarFactory.create()
      calendar.setDate(bundle.getInt("year"), bundle.getInt("month"), bundle.getInt("day"))
      val model = viewModel
      // The continuation runs in the view model's scope rather than the view's, so destroying the
      // view does not cancel it.
      model.viewModelScope.launch { DateSelectedContinuation(model, calendar) }
    }

    // If the bundle has no Length under "height", the listener returns without notifying the view
    // model.
    setFragmentResultListener("heightpicker") { _, bundle ->
      val height =
        bundle.getParcelable<Length>("height") ?: return@setFragmentResultListener
      val model = viewModel
      model.viewModelScope.launch { HeightSelectedContinuation(model, height) }
    }

    // Must equal the result_key placed in the weight picker's arguments below, or weight choices
    // are never received.
    setFragmentResultListener("UserDataWeightRequest") { _, bundle ->
      val weight =
        bundle.getParcelable<Weight>("weight") ?: return@setFragmentResultListener
      val model = viewModel
      model.viewModelScope.launch { WeightSelectedContinuation(model, weight) }
    }

    binding.apply {
      // One listener class serves every button, and the integer tells it which control fired; each
      // control gets its own value, 0 to 5.
      toolbarBinding.backButton.setOnClickListener(UserDataClickListener(this@UserDataFragment, 0))
      genderSwitch.onSwitchChangeListener = GenderSelectedHandler(this@UserDataFragment)
      nextButton.setOnClickListener(UserDataClickListener(this@UserDataFragment, 1))
      doItLaterView.setOnClickListener(UserDataClickListener(this@UserDataFragment, 2))
      birthdateDropDown.setOnClickListener(UserDataClickListener(this@UserDataFragment, 3))
      heightDropDown.setOnClickListener(UserDataClickListener(this@UserDataFragment, 4))
      weightDropDown.setOnClickListener(UserDataClickListener(this@UserDataFragment, 5))
    }

    // repeatOnLifecycle cancels the collection below STARTED and restarts it on return, so the
    // binding is only touched while the view is started.
    viewLifecycleOwner.lifecycleScope.launch {
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.state.collect { viewState ->
          binding.birthdateDropDown.text = viewState.birthDate
          binding.weightDropDown.text = viewState.weight
          binding.heightDropDown.text = viewState.height
        }
      }
    }

    // A second launch is needed because collect suspends forever, so state and events cannot share
    // one coroutine.
    viewLifecycleOwner.lifecycleScope.launch {
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.events.collect { event ->
          when (event) {
            is UserDataEvent.ShowBirthDatePicker -> {
              // This calendar is both the reference year for the lower bound and the picker's
              // maxDate, so no future birth date can be chosen.
              val currentDate = calendarFactory.create()
              val minDate = calendarFactory.create()
              // earliest selectable birth date: January 1st, 80 years back
              minDate.setDate(currentDate.year - 80, 0, 1)
              DatePickerSheet.newInstance(
                title = requireContext().resources.getString(R.string.date_of_birth),
                year = event.year,
                month = event.month,
                day = event.day,
                minDate = minDate,
                maxDate = currentDate
              ).show(parentFragmentManager, "")
            }
            is UserDataEvent.ShowWeightPicker -> {
              val title = requireContext().resources.getString(R.string.your_weight)
              val weightPicker = WeightPickerSheet()
              // The current weight from the event is added so the sheet can open on it, and the
              // result_key routes the reply to the listener above.
              val args = BundleFactory.create("title", title, "result_key", "UserDataWeightRequest")
              args.putParcelable("weight", event.weight)
              weightPicker.arguments = args
              weightPicker.show(parentFragmentManager, "")
            }
            is UserDataEvent.ShowHeightPicker -> {
              val title = requireContext().resources.getString(R.string.your_height)
              val heightPicker = HeightPickerSheet()
              // Unlike the weight picker, no result_key is passed here, only the title and the
              // current length.
              val args = Bundle()
              args.putString("title", title)
              args.putParcelable("height", event.length)
              heightPicker.arguments = args
              heightPicker.show(parentFragmentManager, "")
            }
          }
        }
      }
    }
  }
}
