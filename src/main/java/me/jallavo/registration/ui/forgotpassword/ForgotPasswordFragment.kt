/*
 * Shows the forgot-password form and links it to ForgotPasswordViewModel in both directions.
 * Typing in either password field writes the text straight into the view model's state and clears
 * that field's error. A collector on the same state renders both errors and the button's loading
 * flag. A second collector reacts to navigation events and handles only Back. Both collectors run
 * only while the view is at least STARTED.
 */
package me.jallavo.registration.ui.forgotpassword

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import app.deeplink.BackDirection
import app.mapping2.NavAction
import app.product.widget.ClickDispatcher
import forgotpassword.BaseFragment
import app.registration.forgotpassword.ForgotPasswordFragmentArgs
import app.registration.forgotpassword.ForgotPasswordNavigation
import com.fedshi.res.R
import kotlinx.coroutines.launch
import me.jallavo.bases.FragmentViewBinder
import me.jallavo.bases.FragmentViewBindingProperty
import me.jallavo.registration.databinding.FragmentRegisterForgotPasswordBinding

class ForgotPasswordFragment : BaseFragment(R.layout.fragment_register_forgot_password) {
    private val binding: FragmentRegisterForgotPasswordBinding by FragmentViewBindingProperty(
        FragmentViewBinder(FragmentRegisterForgotPasswordBinding::class.java)::bind
    )
    val viewModel: ForgotPasswordViewModel by viewModels()
    val args: ForgotPasswordFragmentArgs by navArgs()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            setButton.setOnClickListener(ClickDispatcher(this@ForgotPasswordFragment))
            // A null text becomes an empty string. Resetting passwordValidationError here makes
            // the error vanish on the next edit, because the state collector below then renders
            // the empty error.
            passwordField.textChangedCallback = {
                val state = viewModel.state
                state.value = state.value.copy(password = it.orEmpty(), passwordValidationError = "")
            }

            confirmPasswordField.textChangedCallback = {
                val state = viewModel.state
                state.value = state.value.copy(
                    confirmPassword = it.orEmpty(), confirmPasswordValidationError = ""
                )
            }
        }
        val stateFlow = viewModel.state
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle starts collecting each time the view reaches STARTED and cancels
            // it when the view drops below that, so the binding is never updated while the view is
            // stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                stateFlow.collect { state ->
                    binding.apply {
                        passwordField.errorText = state.passwordValidationError
                        confirmPasswordField.errorText = state.confirmPasswordValidationError

                        setButton.setLoading(state.loginButtonLoading)
                    }
                }
            }
        }
        val events = viewModel.events
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect { action ->
                    when (action) {
                        is ForgotPasswordNavigation.Back -> {
                            // Back leaves the form by popping to mobileRegistrationFragment; every
                            // other event falls through and is ignored.
                            internalDeepLink.navigate(BackDirection(1), NavAction.PopTo(R.id.mobileRegistrationFragment, true))
                        }

                        else -> {}
                    }
                }
            }
        }
    }
}
