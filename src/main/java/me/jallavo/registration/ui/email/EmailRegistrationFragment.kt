/*
 * Email step of registration. It wires two buttons to EmailRegistrationClickListener and copies
 * typed text into the view model state. Two coroutines collect while the view is at least STARTED.
 * One redraws the email field, its error text and the send button's loading state from each state
 * value. The other turns events into navigation: Done goes to verification with a LOGIN type, and
 * Proceed goes to the password screen.
 */
package me.jallavo.registration.ui.email

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.fedshi.res.R
import app.emailregistration.EmailRegistrationClickListener
import app.emailregistration.EmailRegistrationFragmentBase
import app.emailregistration.RegistrationEvent
import kotlinx.coroutines.launch
import me.jallavo.bases.FragmentViewBinder
import me.jallavo.bases.FragmentViewBindingProperty
import me.jallavo.registration.databinding.FragmentRegisterEmailRegistrationBinding
import me.jallavo.registration.ui.verification.VerificationType
import app.customers.ui.NavigationHelper
import java.io.Serializable

internal class EmailRegistrationFragment :
    EmailRegistrationFragmentBase(R.layout.fragment_register_email_registration) {
    val binding: FragmentRegisterEmailRegistrationBinding by FragmentViewBindingProperty(
        FragmentViewBinder(FragmentRegisterEmailRegistrationBinding::class.java)::bind,
    )
    val viewModel: EmailRegistrationViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // The integer tells the shared listener class which button was pressed: 0 for
            // sendButton, 1 for usePhone.
            sendButton.setOnClickListener(EmailRegistrationClickListener(this@EmailRegistrationFragment, 0))
            usePhone.setOnClickListener(EmailRegistrationClickListener(this@EmailRegistrationFragment, 1))
            // Each edit stores the new email and resets emailValidationError. The next collected
            // state therefore hands that reset value to emailLayout.errorText.
            emailField.textChangedCallback = { email ->
                val state = viewModel.state
                state.value = state.value.copy(
                    email = email,
                    emailValidationError = "",
                )
            }
        }
        val stateFlow = viewModel.state
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the view falls below STARTED and starts it
            // again on return, so no binding is touched while stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                stateFlow.collect { state ->
                    with(binding) {
                        // Field text, error text and loading flag all come from one state value,
                        // so they stay consistent with each other.
                        emailField.text = state.email
                        emailLayout.errorText = state.emailValidationError
                        sendButton.setLoading(state.loginButtonLoading)
                    }
                }
            }
        }

        val events = viewModel.events
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect { event ->
                    when (event) {
                        is RegistrationEvent.Done -> {
                            val navController = findNavController()
                            val verificationType = VerificationType.LOGIN
                            // The argument is stored the way its type supports.
                            val bundle = Bundle()
                            // The type is checked by reflection: Parcelable is tried first, then
                            // Serializable. If VerificationType implements neither, the bundle
                            // reaches the verification screen without a verificationType entry.
                            if (Parcelable::class.java.isAssignableFrom(VerificationType::class.java)) {
                                bundle.putParcelable("verificationType", verificationType as Parcelable)
                            } else if (Serializable::class.java.isAssignableFrom(VerificationType::class.java)) {
                                bundle.putSerializable("verificationType", verificationType)
                            }
                            // Navigates with the built bundle and no navigation options.
                            navController.navigate(R.id.action_email_to_verification, bundle, null)
                        }
                        is RegistrationEvent.Proceed -> {
                            // Proceed carries no arguments to the password screen.
                            NavigationHelper.navigate(findNavController(), R.id.action_to_password, null)
                        }
                    }
                }
            }
        }
    }
}
