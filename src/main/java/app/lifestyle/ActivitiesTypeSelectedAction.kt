/*
 * Turns a check or uncheck on an activity list row into an UpdateActivityType action sent to the
 * view model's store. The class is itself a suspend function of CoroutineScope, so it can be
 * handed straight to launch as a block.
 */
package app.lifestyle

import shop.model.JobActivityLevel
import kotlinx.coroutines.CoroutineScope
import me.jallavo.design.listutil.CheckableItemRow
import me.jallavo.onboarding.ui.lifestyle.LifestyleViewModel
import app.health.update.UpdateActivityType

/**
 * Holds the view model, the new checked state and the row; the scope passed to invoke is never
 * read.
 */
class ActivitiesTypeSelectedAction(val viewModel: LifestyleViewModel,val isSelected:Boolean,val item:CheckableItemRow) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            // map the selected row id to its activity level; unknown ids and deselection give null
            val activityLevel = if (isSelected)
                when (item.id) {
                    "desk_job" -> JobActivityLevel.DESK_JOB
                    "physical_job" -> JobActivityLevel.PHYSICAL_JOB
                    "hard_exercise" -> JobActivityLevel.HARD_EXERCISE
                    "moderate_exercise" -> JobActivityLevel.MODERATE_EXERCISE
                    "light_exercise" -> JobActivityLevel.LIGHT_EXERCISE
                    else -> null
                }
            else null
            // A null level is still dispatched, so unchecking a row or picking an unknown id sends
            // UpdateActivityType(null) instead of skipping the update.
            viewModel.store.concurrentDispatch(UpdateActivityType(activityLevel))
        }
    }
}
