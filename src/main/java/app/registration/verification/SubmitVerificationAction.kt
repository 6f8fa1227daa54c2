/*
 * Function object the verification fragment runs to start a code request for its verification
 * type; it launches the matching job in the view model's scope.
 */
package app.registration.verification

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import me.jallavo.registration.ui.verification.IdentityVerificationFragment
import me.jallavo.registration.ui.verification.IdentityVerificationType

internal class SubmitVerificationAction(private val fragment: IdentityVerificationFragment) : () -> Unit {
  override fun invoke() {
    // PHONE and WALLET differ only in the continuation they run; EMAIL needs only email and token;
    // any other type does nothing.
    when (fragment.navArgs.verificationType) {
      IdentityVerificationType.PHONE -> fragment.viewModel.run {
        // Arguments are copied into locals before launch, so the coroutine uses only these values
        // and the view model, not the fragment.
        val countryCode = fragment.navArgs.countryCode
        val phone = fragment.navArgs.phone
        val token = fragment.navArgs.token
        val verificationStep = fragment.navArgs.verificationStep
        viewModelScope.launch {
          PhoneResendClickedContinuation(this@run, verificationStep, phone, countryCode, token)()
        }
      }

      IdentityVerificationType.WALLET -> fragment.viewModel.run {
        val countryCode = fragment.navArgs.countryCode
        val phone = fragment.navArgs.phone
        val token = fragment.navArgs.token
        val verificationStep = fragment.navArgs.verificationStep
        viewModelScope.launch {
          WalletResendClickedContinuation(this@run, verificationStep, phone, countryCode, token)()
        }
      }

      IdentityVerificationType.EMAIL -> fragment.viewModel.run {
        val email = fragment.navArgs.email
        val token = fragment.navArgs.token
        viewModelScope.launch {
          ResendEmailCodeJob(this@run, email, token)
        }
      }

      else -> Unit
    }
  }
}
