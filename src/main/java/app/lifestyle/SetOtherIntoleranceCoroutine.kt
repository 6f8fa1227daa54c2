/*
 * Forwards the free-text intolerance typed by the user to the store as an UpdateOtherText action,
 * without trimming or checks.
 */
package app.lifestyle

import app.health.update.UpdateOtherText
import me.jallavo.onboarding.ui.lifestyle.LifestyleViewModel

class SetOtherIntoleranceCoroutine(private val viewModel: LifestyleViewModel) {

    suspend operator fun invoke(intolerance: String) = with(viewModel) {
        store.concurrentDispatch(UpdateOtherText(otherIntolerance = intolerance))
    }
}
