/*
 * Wraps a chosen Length in an UpdateHeightDate action and dispatches it through the view model's
 * store.
 */
package onboarding

import me.jallavo.bases.Length
import me.jallavo.onboarding.ui.userdata.UserDataViewModel
import app.health.update.UpdateHeightDate

suspend fun HeightSelectedContinuation(model: UserDataViewModel, length: Length) {
    model.store.concurrentDispatch(UpdateHeightDate(length))
}
