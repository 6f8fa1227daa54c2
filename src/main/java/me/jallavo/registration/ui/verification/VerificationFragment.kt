/*
 * Runs the verification-code screen. It fills its views from the view model's state flow and
 * enables the verify button once a code is typed. It also turns one-off view model events into
 * navigation or a timer restart. Both flows are collected only while the view is at least STARTED,
 * and each state emission rewrites every field on the screen. The resend timer starts on each view
 * creation, restarts when an event asks for it, and is cancelled when the view is destroyed.
 */
package me.jallavo.registration.ui.verification

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavOptions
import androidx.navigation.fragment.navArgs
import app.reseller.address.DispatchingClickListener
import com.fedshi.res.R
import app.deeplink.BackDirection
import app.product.widget.ClickDispatcher
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.mapping2.NavAction
import app.ui.helpers.requestFocusWhenAttached
import kotlinx.coroutines.launch
import me.jallavo.bases.FragmentViewBinder
import me.jallavo.bases.FragmentViewBindingProperty
import me.jallavo.design.widget.JallavoPinTextField
import me.jallavo.registration.databinding.FragmentRegisterVerificationBinding
import app.registration.verification.IdentityVerificationEvent
import app.registration.verification.ResendClickLambda
import app.registration.verification.VerificationFragmentArgs
import app.registration.verification.VerificationFragmentBase
import app.registration.verification.VerificationFragmentInvalidateAction
import app.registration.verification.VerificationToCompleteAction

class VerificationFragment : VerificationFragmentBase(R.layout.fragment_register_verification) {
    val args by navArgs<VerificationFragmentArgs>()
    /**
     * The binding is created through the property delegate from the inflated layout, so it is only
     * usable between view creation and view destruction.
     */
    private val binding by FragmentViewBindingProperty(FragmentViewBinder(FragmentRegisterVerificationBinding::class.java)::bind)
    val viewModel by viewModels<VerificationViewModel>()

    override fun onDestroyView() {
        super.onDestroyView()
        // The timer is nullable, so the safe call covers a resend layout whose timer was never
        // started.
        val timer = binding.resendLayout.timer
        timer?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Clicks on the verify button go through the dispatching listener together with the
            // binding, not through a handler defined here.
            verify.setOnClickListener(DispatchingClickListener(this@VerificationFragment, this))
            editReceiverLayout.setOnClickListener(ClickDispatcher(this@VerificationFragment))

            pin.setPinViewEventListener(object : JallavoPinTextField.PinViewEventListener {
                override fun onPinEntered(field: JallavoPinTextField, fromKeyboard: Boolean) {
                    // The button is enabled only when the entered value is non-empty. For example,
                    // clearing the code to "" disables it again.
                    binding.verify.isEnabled = field.value.isNotEmpty()
                }
            })
        }

        val stateFlow = viewModel.stateFlow
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return. Because a
            // state flow replays its latest value, the screen is redrawn from the current state on
            // restart.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                stateFlow.collect {
                    binding.codeSentTitle.text = it.title
                    binding.weHaveSentCode.text = it.description
                    binding.editReceiver.text = it.receiver
                    // Every emission resets these resend-layout fields and reassigns both
                    // callbacks, so the values shown here always win over any earlier ones.
                    binding.resendLayout.callEnabled = false
                    binding.resendLayout.showTimer = it.showTimer
                    binding.resendLayout.onTimerFinished =
                        VerificationFragmentInvalidateAction(this@VerificationFragment)
                    binding.resendLayout.onResendButtonClicked =
                        ResendClickLambda(this@VerificationFragment)
                    binding.verify.setLoading(it.verifyButtonLoading)
                    // The PIN error text comes straight from the state.
                    binding.pinLayout.errorText = it.pinCodeError
                }
            }
        }

        val events = viewModel.events
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Events are handled only while the view is STARTED. There is no else branch, so
                // any other event type is ignored.
                events.collect {
                    when {
                        it is IdentityVerificationEvent.CompleteRegistration -> {
                            findNavController().navigate(VerificationToCompleteAction(false, false))
                        }

                        it is IdentityVerificationEvent.ShowLoading -> {
                            // Pops back to the mobile registration screen inclusively, removing it
                            // and everything above it (including this screen) from the back stack
                            // before the complete screen is shown.
                            val options = NavOptions.Builder()
                                .setPopUpTo(R.id.mobileRegistrationFragment, true)
                                .build()
                            val controller = findNavController()
                            // Navigates by action id and takes its arguments from a
                            // VerificationToCompleteAction built with (true, false). The
                            // ShowLoading branch is the only one that uses these pop options.
                            controller.navigate(
                                R.id.action_verification_to_complete,
                                VerificationToCompleteAction(true, false).arguments,
                                options
                            )
                        }

                        it is IdentityVerificationEvent.FinishRegistration -> {
                            // Goes through the base class's internal deep link with a back
                            // direction of 1 and an inclusive pop to the mobile registration
                            // screen.
                            internalDeepLink.navigate(
                                BackDirection(1),
                                NavAction.PopTo(R.id.mobileRegistrationFragment, true)
                            )
                        }

                        it is IdentityVerificationEvent.GoToForgotPassword -> {
                            val controller = findNavController()
                            val otpCode = it.otpCode
                            val bundle = Bundle()
                            // The OTP from the event is passed in a plain bundle under the key
                            // "otpCode".
                            bundle.putString("otpCode", otpCode)
                            controller.navigate(R.id.action_to_forgot_password, bundle, null)
                        }

                        // RestartTimer is matched by equality rather than by type check, unlike
                        // the other branches.
                        it == IdentityVerificationEvent.RestartTimer -> {
                            binding.resendLayout.startTimer()
                        }
                    }
                }
            }
        }

        // Starts the countdown on every view creation, for example when returning to this screen,
        // not only on the first visit.
        binding.resendLayout.startTimer()

        // Focuses the first PIN box once it is attached to a window. firstOrNull skips this when
        // the field has no boxes.
        binding.pin.pinEditTexts.firstOrNull()?.requestFocusWhenAttached()
    }
}
