/*
 * Function object that turns off the timer flag in the fragment's view model state and keeps every
 * other field.
 */
package app.registration.verification

import me.jallavo.registration.ui.verification.IdentityVerificationFragment

internal class ClearStateAction(private val fragment: IdentityVerificationFragment) : () -> Unit {
  override fun invoke() = fragment.viewModel.mutableState.let {
    it.value = it.value.copy(showTimer = false)
  }

}
