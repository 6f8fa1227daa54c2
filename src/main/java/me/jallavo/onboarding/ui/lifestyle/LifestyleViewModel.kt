/*
 * Turns the store's health state into the lifestyle screen's view state and passes the user's
 * choices on to coroutine actions. On each store update, onState caches the HealthState and copies
 * diet, meats, meat frequency, intolerances, activity type and formatted weights into the state
 * flow. The selection handlers read that cached state, so onState has to run before any of them.
 * Navigation taps emit booleans on moveStep, and checkRow marks a matching row as checked and
 * redraws it in a list adapter.
 */
package me.jallavo.onboarding.ui.lifestyle

import app.state.AppState
import androidx.lifecycle.viewModelScope
import me.jallavo.design.listutil.CheckableListAdapter
import com.fedshi.res.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.lifestyle.FavoriteMeatSelectedCoroutine
import app.lifestyle.LifeStyleSelectedCoroutine
import app.lifestyle.SetOtherIntoleranceCoroutine
import app.lifestyle.WeightSelectedCoroutine
import app.health.update.HealthState
import app.lifestyle.LifestyleEvent
import app.lifestyle.UserLifeStyleViewState
import app.store.base.StoreListener
import me.jallavo.bases.ResourceProvider
import me.jallavo.bases.Weight
import me.jallavo.design.listutil.CheckableItemRow
import app.store.Store
import app.user.usecase.UpsertUserProfileUsecase

class LifestyleViewModel(store: Store<AppState>, val stringLoader: ResourceProvider, val upsertUserProfileUsecase: UpsertUserProfileUsecase) :
        StoreListener<LifestyleEvent>(store) {

    val state: MutableStateFlow<UserLifeStyleViewState> = MutableStateFlow(UserLifeStyleViewState())
    /**
     * Assigned only in onState, so reading it before the first store update throws.
     */
    lateinit var healthState: HealthState

    init {
        store.subscribe(this)
    }

    override fun onState(state: AppState) {
        // Fails loudly when the store holds no HealthState among its feature states.
        healthState = state.featureStates.filterIsInstance<HealthState>().firstOrNull()
                ?: throw AssertionError("getFeatureState ERROR! be sure that you create a dagger module for reducer")
        this.state.value = this.state.value.copy(lifeStyle = healthState.lifeStyle)
        this.state.value = this.state.value.copy(favoriteMeats = healthState.favoriteMeats)
        this.state.value = this.state.value.copy(frequently = healthState.meatFrequently)
        this.state.value = this.state.value.copy(intolerances = healthState.intolerances)
        this.state.value = this.state.value.copy(otherIntolerance = healthState.otherIntolerance ?: "")
        this.state.value = this.state.value.copy(activitiesType = healthState.activityType)

        // Only a weight in LBS gets the lb label; every other unit is shown as kg.
        val weightUnit = Weight.WeightUnit.LBS
        val goalWeight = healthState.goalWeight
        if (goalWeight == null) {
            this.state.value = this.state.value.copy(goalWeight = "")
        } else {
            val unit = if (goalWeight.type == weightUnit) stringLoader.getString(R.string.lb) else stringLoader.getString(R.string.kg)
            // toInt truncates, so a goal of 150.7 LBS is shown as "150 lb".
            val value = goalWeight.value.toInt()

            this.state.value = this.state.value.copy(goalWeight = "$value $unit")
        }

        val weight = healthState.weight
        if (weight == null) {
            this.state.value = this.state.value.copy(currentWeight = "")
        } else {
            val unit = if (weight.type == weightUnit) stringLoader.getString(R.string.lb) else stringLoader.getString(R.string.kg)
            val value = weight.value.toInt()

            // The current weight is wrapped in the your_current_weight string, while the goal
            // weight stays bare.
            this.state.value = this.state.value.copy(currentWeight = stringLoader.getString(R.string.your_current_weight, "$value $unit"))
        }
    }

    /** Step moves the first step's screen follows: true goes on, false goes back. */
    val moveStep = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    /** A diet row was tapped: it is chosen, or cleared when it was the chosen one. */
    fun onProductLifeStyleSelected(id: String) {
        viewModelScope.launch {
            // Passes true when the tapped id differs from the current diet. Tapping the diet that
            // is already chosen passes false.
            LifeStyleSelectedCoroutine(this@LifestyleViewModel)(healthState.lifeStyle?.value != id, CheckableItemRow(id, ""))
        }
    }

    fun onProductFavoriteMeatSelected(ids: List<String>) {
        viewModelScope.launch { FavoriteMeatSelectedCoroutine(this@LifestyleViewModel)(ids) }
    }

    fun onGoOnClick() {
        // Going on and skipping both move forward. tryEmit drops the move if the one-slot buffer
        // is already full.
        moveStep.tryEmit(true)
    }

    fun onSkipButtonClicked() {
        moveStep.tryEmit(true)
    }

    fun onBackButtonClicked() {
        moveStep.tryEmit(false)
    }

    suspend fun setOtherIntolerance(text: String) = SetOtherIntoleranceCoroutine(this)(text)

    fun onWeightSelected(weight: Weight) {
        viewModelScope.launch { WeightSelectedCoroutine(this@LifestyleViewModel)(weight) }
    }

    /**
     * Returns the position of the first row whose id equals name, or -1 when no row matches.
     */
    fun indexOfRow(name: String?, rows: List<CheckableItemRow>): Int {
        for (row in rows) {
            if (row.id == name) {
                return rows.indexOf(row)
            }
        }
        return -1
    }

    fun checkRow(adapter: CheckableListAdapter, index: String?, baseList: List<CheckableItemRow>) {
        val i = indexOfRow(index, baseList)

        // Only a found row is changed. It is checked in place and one item is redrawn, with the
        // row as the payload.
        if (i != -1) {
            val index1 = indexOfRow(index, baseList)
            val row = baseList[index1]
            row.checked = true
            adapter.notifyItemRangeChanged(i, 1, row)
        }
    }
}
