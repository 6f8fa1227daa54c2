/*
 * Turns app-store health data into display text for the user-data screen. Construction subscribes
 * to the store, and each AppState delivered to onState finds the HealthState and rewrites the
 * height, weight and birth-date strings in a MutableStateFlow that the fragment collects. A null
 * field becomes an empty string. A missing HealthState throws an AssertionError, and a birth date
 * of an unexpected class throws an IllegalArgumentException.
 */
package me.jallavo.onboarding.ui.userdata

import app.calendar.CalendarDateImpl
import app.calendar.DateFormatter
import app.calendar.DatePattern
import app.health.update.HealthState
import app.state.AppState
import app.store.Store
import app.store.base.StoreListener
import com.fedshi.res.R
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import me.jallavo.bases.Length
import me.jallavo.bases.ResourceProvider
import me.jallavo.bases.Weight
import onboarding.UserDataEvent
import onboarding.UserDataViewState
import java.util.Locale

class UserDataViewModel
@Inject constructor(store: Store<AppState>, private val stringLoader: ResourceProvider) : StoreListener<UserDataEvent>(store) {

  // Set only in onState, so reading it before the first store update throws
  // UninitializedPropertyAccessException.
  lateinit var healthState: HealthState

  val state = MutableStateFlow(UserDataViewState())

  init {
    store.subscribe(this)
  }

  override fun onState(state: AppState) {
    // Only the first HealthState in featureStates is used; any later ones are ignored.
    this.healthState = state.featureStates.filterIsInstance<HealthState>().firstOrNull()
      ?: throw AssertionError("getFeatureState ERROR! be sure that you create a dagger module for reducer")

    // Each field assigns state.value separately, so one update can emit up to three times and
    // collectors may see a partly updated state.
    healthState.height.let { height ->
      if (height == null) {
        this.state.value = this.state.value.copy(height = "")
      } else if (height.type == Length.Type.CM) {
        // The value is truncated toward zero, so 175.9 cm shows as 175 followed by the cm string.
        val display = "${height.value.toInt()} ${stringLoader.getString(R.string.cm)}"
        this.state.value = this.state.value.copy(height = display)
      } else {
        // Any type other than CM is shown as feet and inches, so a pair of (5, 11) becomes 5' 11".
        val majorMinorPair = height.majorMinorPair
        val display = "${majorMinorPair.first}' ${majorMinorPair.second}\""
        this.state.value = this.state.value.copy(height = display)
      }
    }

    healthState.weight.let { weight ->
      if (weight == null) {
        this.state.value = this.state.value.copy(weight = "")
      } else {
        // Weight is also truncated, and every unit other than LBS gets the kg label.
        val display =
          "${weight.value.toInt()} ${if (weight.type == Weight.WeightUnit.LBS) stringLoader.getString(R.string.lb) else stringLoader.getString(R.string.kg)}"
        this.state.value = this.state.value.copy(weight = display)
      }
    }

    healthState.birthDate.let { date ->
      if (date == null) {
        this.state.value = this.state.value.copy(birthDate = "")
      } else {
        val locale = Locale.getDefault()
        // DateFormatter is built only from a CalendarDateImpl, so any other date type is rejected
        // here.
        if (date !is CalendarDateImpl) {
          throw IllegalArgumentException("illegal type!")
        }
        val formatter = DateFormatter(date, locale)
        // The date is formatted with the device's default locale, taken at the time of each
        // update.
        this.state.value = this.state.value.copy(birthDate = formatter.format(DatePattern.MM_dd_yy))
      }
    }
  }
}
