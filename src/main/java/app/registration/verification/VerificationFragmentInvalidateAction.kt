/*
 * Hides the timer by writing back a copy of the fragment view model's current state with showTimer
 * set to false, leaving every other field unchanged.
 */
package app.registration.verification

import me.jallavo.registration.ui.verification.VerificationFragment

class VerificationFragmentInvalidateAction(private val fragment: VerificationFragment) : () -> Unit {
    override fun invoke() {
        with(fragment) {
            viewModel.apply {
                val state = stateFlow.value
                stateFlow.value = state.copy(showTimer = false)
            }
        }
    }
}
