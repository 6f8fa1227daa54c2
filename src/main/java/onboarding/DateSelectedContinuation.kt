/*
 * Wraps a picked birth date in an UpdateBirthDate action and dispatches it through the view
 * model's store.
 */
package onboarding

import date.Calendar2
import me.jallavo.onboarding.ui.userdata.UserDataViewModel
import app.health.update.UpdateBirthDate

suspend fun DateSelectedContinuation(model: UserDataViewModel, birthDate: Calendar2) {
    model.store.concurrentDispatch(UpdateBirthDate(birthDate))
}
