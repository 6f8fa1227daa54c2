/*
 * Dispatches the goal weight picked by the user to the store as an UpdateGoalWeightDate action,
 * passing the Weight value unchanged.
 */
package app.lifestyle

import app.health.update.UpdateGoalWeightDate
import me.jallavo.bases.Weight
import me.jallavo.onboarding.ui.lifestyle.LifestyleViewModel

class WeightSelectedCoroutine(
    private val viewModel: LifestyleViewModel
) {

    suspend operator fun invoke(item: Weight) = with(viewModel) {
        store.concurrentDispatch(
            UpdateGoalWeightDate(item)
        )
    }
}
