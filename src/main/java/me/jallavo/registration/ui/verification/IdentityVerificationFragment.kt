/*
 * Drives the screen where the user enters a one-time code sent to a phone, wallet phone or email,
 * chosen by the navigation argument verificationType. Views are wired in onViewCreated. Two
 * collectors then run while the view is at least STARTED. One renders
 * IdentityVerificationViewModel.mutableState into the binding. The other handles
 * MobileChangeAction events by navigating away or restarting the resend countdown. Clicks and
 * timer callbacks go to action objects built with this fragment, and the countdown starts once at
 * setup and is cancelled when the view is destroyed.
 */
package me.jallavo.registration.ui.verification

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import app.product.widget.ClickDispatcher
import app.registration.verification.ClearStateAction
import app.registration.verification.IdentityVerificationFragmentArgs
import app.registration.verification.IdentityVerificationFragmentBase
import app.registration.verification.MobileChangeAction
import app.registration.verification.SubmitVerificationAction
import app.reseller.address.DispatchingClickListener
import com.fedshi.res.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import me.jallavo.bases.FragmentViewBinder
import me.jallavo.bases.FragmentViewBindingProperty
import me.jallavo.design.widget.JallavoPinTextField
import com.fedshi.res.BuildConfig
import me.jallavo.registration.databinding.FragmentRegisterIdentityVerificationBinding
import util.AppUtils

@AndroidEntryPoint
class IdentityVerificationFragment : IdentityVerificationFragmentBase(R.layout.fragment_register_identity_verification) {

    /**
     * Holds verificationType, countryCode, phone and email, which are read again on every state
     * emission to fill the header texts.
     */
    val navArgs by navArgs<IdentityVerificationFragmentArgs>()

    //region BINDINGS
    val binding: FragmentRegisterIdentityVerificationBinding by FragmentViewBindingProperty(
        FragmentViewBinder(FragmentRegisterIdentityVerificationBinding::class.java)::bind
    )
    //endregion

    val viewModel by viewModels<IdentityVerificationViewModel>()

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the resend countdown so it does not keep counting for a view that no longer
        // exists; the ?. skips the cancel when no timer is set.
        binding.resendLayout.timer?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        initObservers()
    }

    private fun initViews() = binding.apply {
        toolbar.onBackClickListener = { navigateBack() }

        verify.setOnClickListener(ClickDispatcher(this@IdentityVerificationFragment))
        pin.setPinViewEventListener(object : JallavoPinTextField.PinViewEventListener {
            override fun onPinEntered(view: JallavoPinTextField, isEntered: Boolean) {
                // Decided from the field's current value alone: a single entered digit already
                // enables verify, and an empty field disables it.
                verify.isEnabled = view.value.isNotEmpty()
            }
        })
    }

    private fun initObservers() {
        // The scope ends with the view, and repeatOnLifecycle cancels collection below STARTED and
        // restarts it on return, so the binding is only written while the view is started.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.mutableState.collect { state ->
                    binding.apply {
                        // The header depends only on the navigation arguments, yet it is rewritten
                        // on every emission. For the phone types it shows + then the country code
                        // then the number, e.g. countryCode 44 and phone 7700 give +447700.
                        when (navArgs.verificationType) {
                            IdentityVerificationType.PHONE -> {
                                phone.text = "+${navArgs.countryCode}${navArgs.phone}"
                                title.text = getString(R.string.editInfo_otpPhone_main_title)
                                subtitle.text = getString(R.string.editInfo_otpPhone_subtitle)
                            }
                            IdentityVerificationType.WALLET -> {
                                phone.text = "+${navArgs.countryCode}${navArgs.phone}"
                                title.text = getString(R.string.editInfo_otpPhone_walletMainTitle)
                                subtitle.text = getString(R.string.editInfo_otpPhone_walletSubtitle)
                            }

                            IdentityVerificationType.EMAIL -> {
                                // For EMAIL the same phone view shows the email argument instead
                                // of a number.
                                phone.text = navArgs.email
                                title.text = getString(R.string.editInfo_otpEmail_main_title)
                                subtitle.text = getString(R.string.editInfo_otpEmail_subtitle)
                            }
                        }

                        // Calling is switched off on the resend layout for every type, while
                        // showTimer follows the state.
                        resendLayout.callEnabled = false
                        resendLayout.showTimer = state.showTimer
                        // Timer-finish and resend callbacks are rebound on each emission to fresh
                        // action objects tied to this fragment.
                        resendLayout.onTimerFinished = ClearStateAction(this@IdentityVerificationFragment)
                        resendLayout.onResendButtonClicked =
                            SubmitVerificationAction(
                                this@IdentityVerificationFragment
                            )

                        verify.setLoading(state.verifyButtonLoading)

                        // The error from the latest state replaces whatever error text was shown
                        // before.
                        pinLayout.errorText = state.pinCodeError

                        // Both the prompt and the call row follow showCallSupportButton, which the
                        // view model sets only when a support phone is configured.
                        dontHaveAccess.isVisible = state.showCallSupportButton
                        callCustomerLayout.isVisible = state.showCallSupportButton
                        // Rebuilt on every emission so the listener carries the latest state,
                        // including supportPhoneNumber.
                        callCustomerLayout.setOnClickListener(
                            DispatchingClickListener(
                                state,
                                this@IdentityVerificationFragment
                            )
                        )
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Events are one-off actions; any event not matched below is ignored.
                viewModel.events.collect {
                    when (it) {
                        is MobileChangeAction.GoToSetNewWalletMobile -> {
                            // Popping up to and including this fragment removes it from the back
                            // stack, so Back from the change-mobile screen does not return to code
                            // entry.
                            val navOptions = navOptions {
                                popUpTo(R.id.identityVerificationFragment) {
                                    inclusive = true
                                }
                            }
                            AppUtils.findNavController(this@IdentityVerificationFragment).navigate(
                                R.id.action_global_changeMobileFragment,
                                Bundle().apply {
                                    putString("token", it.token)
                                    // The two mobile branches differ only in this flag: true here,
                                    // false for the primary number.
                                    putBoolean("isFromWallet", true)
                                },
                                navOptions
                            )
                        }
                        is MobileChangeAction.GoToSetNewPrimaryMobile -> {
                            val navOptions = navOptions {
                                popUpTo(R.id.identityVerificationFragment) {
                                    inclusive = true
                                }
                            }
                            AppUtils.findNavController(this@IdentityVerificationFragment).navigate(
                                R.id.action_global_changeMobileFragment,
                                Bundle().apply {
                                    putString("token", it.token)
                                    putBoolean("isFromWallet", false)
                                },
                                navOptions
                            )
                        }
                        is MobileChangeAction.DismissRequested -> {
                            // When the build flavor has this name, dismissing pops through
                            // changeMobileFragment. Otherwise it first tries
                            // completeProfileFragment, and because popBackStack returns false when
                            // that destination is not on the back stack, it then falls back to
                            // changeMobileFragment.
                            if (BuildConfig.FLAVOR == "exampleshop") {
                                AppUtils.findNavController(this@IdentityVerificationFragment)
                                    .popBackStack(R.id.changeMobileFragment, true)
                            } else {
                                // The reseller profile opens the flow through change-mobile.
                                if (!AppUtils.findNavController(this@IdentityVerificationFragment)
                                    .popBackStack(R.id.completeProfileFragment, true)) AppUtils.findNavController(this@IdentityVerificationFragment)
                                    .popBackStack(R.id.changeMobileFragment, true)
                            }
                        }
                        MobileChangeAction.ResendCodeRequested -> {
                            // Restarts the countdown after a new code has been requested.
                            binding.resendLayout.startTimer()
                        }
                        else -> Unit
                    }
                }
            }
        }

        // Runs once per view creation, outside the collectors, so the countdown is running as soon
        // as the screen opens.
        binding.resendLayout.startTimer()
    }
}
