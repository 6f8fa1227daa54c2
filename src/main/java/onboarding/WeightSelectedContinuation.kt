/*
 * Wraps a chosen Weight in an UpdateWeightDate action and dispatches it through the view model's
 * store.
 */
package onboarding

import me.jallavo.bases.Weight
import me.jallavo.onboarding.ui.userdata.UserDataViewModel
import app.health.update.UpdateWeightDate

suspend fun WeightSelectedContinuation(model: UserDataViewModel, weight: Weight) {
    model.store.concurrentDispatch(UpdateWeightDate(weight))
}
