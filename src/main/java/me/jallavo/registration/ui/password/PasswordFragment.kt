/*
 * Password screen that connects the layout to PasswordViewModel. Typed text is written straight
 * into the view model's state, and the error field is reset on each change. Two coroutines, tied
 * to the view lifecycle, render that state and react to one-shot events. Dismissed pops back past
 * the mobile registration screen. ResetEmailSent opens verification in reset-password mode.
 */
package me.jallavo.registration.ui.password

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.deeplink.BackDirection
import app.mapping2.NavAction
import app.registration.password.PasswordClickListener
import app.registration.password.PasswordEvent
import app.registration.password.PasswordFragmentBase
import com.fedshi.res.R
import java.io.Serializable
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import me.jallavo.bases.FragmentViewBinder
import me.jallavo.bases.FragmentViewBindingProperty
import me.jallavo.registration.databinding.FragmentRegisterPasswordBinding
import me.jallavo.registration.ui.verification.VerificationType
import util.AppUtils

class PasswordFragment : PasswordFragmentBase(R.layout.fragment_register_password) {

  /**
   * The binding is taken from the fragment's view, so it is only usable between onViewCreated and
   * the destruction of the view.
   */
  private val binding: FragmentRegisterPasswordBinding by FragmentViewBindingProperty(FragmentViewBinder(FragmentRegisterPasswordBinding::class.java)::bind)

  val viewModel: PasswordViewModel by viewModels()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Both buttons share one listener type, and the second argument (0 for login, 1 for forgot
    // password) tells them apart.
    binding.login.setOnClickListener(PasswordClickListener(this, 0))
    binding.forgotPassword.setOnClickListener(PasswordClickListener(this, 1))

    // Null text is stored as an empty string. The error is cleared so a stale message disappears
    // as soon as the user edits.
    binding.password.textChangedCallback = {
      viewModel.state.value = viewModel.state.value.copy(password = it.orEmpty(), passwordError = "")
    }

    viewLifecycleOwner.lifecycleScope.launch {
      // Collection stops below STARTED and restarts on return. Because state is a StateFlow, the
      // current value is re-rendered right away.
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.state.collect {
          binding.password.errorText = it.passwordError
          binding.login.setLoading(it.loginButtonLoading)
        }
      }
    }

    viewLifecycleOwner.lifecycleScope.launch {
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.events.collect {
          when (it) {
            is PasswordEvent.Dismissed -> {
              // Pops with inclusive true, so the mobile registration destination itself is removed
              // as well.
              internalDeepLink.navigate(BackDirection(1), NavAction.PopTo(R.id.mobileRegistrationFragment, true))
            }
            is PasswordEvent.ResetEmailSent -> {
              // Arguments for the verification screen
              val verificationType = VerificationType.RESET_PASSWORD
              val args = Bundle()
              // The argument type is chosen by a runtime check. If VerificationType is neither
              // Parcelable nor Serializable, the bundle goes out without a verificationType entry.
              if (Parcelable::class.java.isAssignableFrom(VerificationType::class.java)) {
                args.putParcelable("verificationType", verificationType as Parcelable)
              } else if (Serializable::class.java.isAssignableFrom(VerificationType::class.java)) {
                args.putSerializable("verificationType", verificationType)
              }
              // No navigation options are passed, so the action's own settings apply.
              AppUtils.findNavController(this@PasswordFragment)
                .navigate(R.id.action_to_verification, args, null)
            }
          }
        }
      }
    }
  }
}
