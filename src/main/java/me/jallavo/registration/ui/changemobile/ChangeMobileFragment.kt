/*
 * Shows the screen for entering a new mobile number, and uses the isFromWallet navigation argument
 * to choose its wording and the later verification type. The phone field's callbacks write the
 * country code and number into the view model's state flow. Two coroutines tied to the view
 * lifecycle read back from it: one shows the validation error and the button's loading flag from
 * state, and the other turns a GoToVerification event into navigation to the identity verification
 * screen. Both collectors run only while the view is at least STARTED, and they restart when it
 * returns there.
 */
package me.jallavo.registration.ui.changemobile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.changemobile.ChangeMobileEvent
import app.changemobile.ChangeMobileFragmentArgs
import app.changemobile.ChangeMobileFragmentBase
import app.product.widget.ClickDispatcher
import com.fedshi.res.R
import kotlinx.coroutines.launch
import me.jallavo.bases.FragmentViewBinder
import me.jallavo.bases.FragmentViewBindingProperty
import me.jallavo.registration.databinding.FragmentRegisterChangeMobileBinding
import me.jallavo.registration.ui.verification.IdentityVerificationStep
import me.jallavo.registration.ui.verification.IdentityVerificationType
import verification.nav.ActionGlobalIdentityVerificationFragment

class ChangeMobileFragment : ChangeMobileFragmentBase(R.layout.fragment_register_change_mobile) {

    companion object {
        /**
         * Removed from the picker's text before parsing, so "+44" becomes 44.
         */
        private const val COUNTRY_CODE_PREFIX: String = "+"
    }

    val binding by FragmentViewBindingProperty(FragmentViewBinder(FragmentRegisterChangeMobileBinding::class.java)::bind)
    val viewModel by viewModels<ChangeMobileViewModel>()
    val args by navArgs<ChangeMobileFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.onBackClickListener = { navigateBack() }
        binding.completeButton.setOnClickListener(ClickDispatcher(this))
        // Parses the selected code into the state's integer countryCode; text that is not a number
        // once the plus is removed, such as "+4a", stores 0 rather than keeping the previous
        // value.
        binding.phoneField.countryCodeChangedCallback = {
            val parsedCode = it.removePrefix(COUNTRY_CODE_PREFIX).toIntOrNull()
            val state = viewModel.state
            state.value = state.value.copy(countryCode = parsedCode ?: 0)
        }
        binding.phoneField.phoneCodeChangedCallback = {
            // A new number clears the previous validation error
            val state = viewModel.state
            state.value = state.value.copy(phoneValidationError = "", phone = it)
        }
        // The same flag picks the three texts below and, on navigation, whether verification runs
        // as WALLET or PHONE.
        val isFromWallet = args.isFromWallet
        binding.toolbar.setTitle(if (isFromWallet) getString(R.string.editInfo_changeMobile_walletToolbarTitle) else getString(R.string.editInfo_setNewPhone_toolbar))
        binding.mainTitle.text = getString(if (isFromWallet) R.string.editInfo_changeMobile_walletMainTitle else R.string.editInfo_setNewPhone_main_title)
        binding.subtitle.text = getString(if (isFromWallet) R.string.editInfo_changeMobile_walletSubtitle else R.string.editInfo_setNewPhone_subtitle)

        val viewState = viewModel.state
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the view drops below STARTED and starts it
            // again on return, so binding is only touched while the view exists.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewState.collect { state ->
                    binding.phoneLayout.errorText = state.phoneValidationError
                    binding.completeButton.setLoading(state.loginButtonLoading)
                }
            }
        }
        val events = viewModel.events
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Events other than GoToVerification are ignored here.
                events.collect { event ->
                    if (event is ChangeMobileEvent.GoToVerification) {
                        val navController = findNavController()
                        val type = if (args.isFromWallet) IdentityVerificationType.WALLET else IdentityVerificationType.PHONE
                        // Verification starts at the NEW step and carries the country code, phone
                        // and token from the event.
                        navController.navigate(
                            ActionGlobalIdentityVerificationFragment(
                                type,
                                IdentityVerificationStep.NEW,
                                event.countryCode,
                                event.phone,
                                "",
                                "",
                                "",
                                event.token
                            )
                        )
                    }
                }
            }
        }
    }
}
