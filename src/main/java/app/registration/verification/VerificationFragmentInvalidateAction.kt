package app.registration.verification

import me.jallavo.registration.ui.verification.VerificationFragment

/**
 * Passed around as a plain callback; calling it hides the timer.
 */
class VerificationFragmentInvalidateAction(private val fragment: VerificationFragment) : () -> Unit {
    override fun invoke() {
        with(fragment) {
            viewModel.apply {
                val state = viewState.value
                // copy keeps every other field, so only the timer flag changes.
                viewState.value = state.copy(showTimer = false)
            }
        }
    }
}
