package app.registration.verification

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import me.jallavo.registration.ui.verification.IdentityVerificationFragment
import me.jallavo.registration.ui.verification.IdentityVerificationType

/**
 * Starts the resend job that matches the verification type; any other type does nothing.
 */
internal class SubmitVerificationAction(private val fragment: IdentityVerificationFragment) : () -> Unit {
  override fun invoke() {
    when (fragment.args.verificationType) {
      IdentityVerificationType.PHONE -> fragment.viewModel.run {
        val countryCode = fragment.args.countryCode
        val phone = fragment.args.phone
        val token = fragment.args.token
        val verificationStep = fragment.args.verificationStep
        // Args are read before launch. The job runs in viewModelScope, so it continues past the
        // fragment's view and is cancelled only when the view model is cleared.
        viewModelScope.launch {
          ResendPhoneCodeJob(this@run, verificationStep, phone, countryCode, token)
        }
      }

      IdentityVerificationType.WALLET -> fragment.viewModel.run {
        val countryCode = fragment.args.countryCode
        val phone = fragment.args.phone
        val token = fragment.args.token
        val verificationStep = fragment.args.verificationStep
        viewModelScope.launch {
          ResendWalletCodeJob(this@run, verificationStep, phone, countryCode, token)
        }
      }

      // Email resend needs only the email and token; country code, phone and step are not used.
      IdentityVerificationType.EMAIL -> fragment.viewModel.run {
        val email = fragment.args.email
        val token = fragment.args.token
        viewModelScope.launch {
          ResendEmailCodeJob(this@run, email, token)
        }
      }

      else -> Unit
    }
  }
}
