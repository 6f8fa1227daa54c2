/*
 * Runs the phone-number step of registration, where the user enters a number and a country dialing
 * code. Clicks and field edits go to MobileRegistrationViewModel, and edits to the phone field are
 * written straight into its state flow. While the view is started, each emitted state redraws the
 * phone field, country label, error text and send button. One-off effects from the events flow
 * either navigate to verification, password or email registration, or open a country picker. The
 * picker's choice returns as the "list_picker" fragment result and is passed to setCountry.
 */
package me.jallavo.registration.ui.mobile

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.fedshi.res.R
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import me.jallavo.bases.FragmentViewBinder
import me.jallavo.bases.FragmentViewBindingProperty
import me.jallavo.registration.databinding.FragmentRegisterMobileRegistrationBinding
import me.jallavo.registration.ui.verification.VerificationType
import app.customers.ui.NavigationHelper
import registration.ProductFragmentReader
import app.registration.RegistrationEffect
import app.deeplink.EmailRegistrationDeeplink
import app.sheet.ListPickerBottomSheet
import java.io.Serializable
import util.AppUtils

class MobileRegistrationFragment : ProductFragmentReader(R.layout.fragment_register_mobile_registration){
    private val binding by FragmentViewBindingProperty(FragmentViewBinder(FragmentRegisterMobileRegistrationBinding::class.java)::bind)
    private val viewModel by viewModels<MobileRegistrationViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The result is acted on only when it carries a string. The int is read with it, and
        // Bundle.getInt gives 0 if that key is absent.
        AppUtils.setFragmentResultListener(this, "list_picker") { _, bundle ->
            bundle.getString("list_picker_string")
                ?.let { viewModel.setCountry(it, bundle.getInt("list_picker_int")) }
        }
        binding.send.setOnClickListener { viewModel.functionState() }
        binding.useEmail.setOnClickListener { viewModel.changeUseEmail() }
        binding.country.setOnClickListener { viewModel.changeCountry() }
        // Keeps the country label in step with the typed code. For example, "+44" becomes 44,
        // which is matched against the first value of each pair from getCountryCodes(), and that
        // pair's second value becomes countryText. A code with no match keeps the number but
        // clears the label. Text that isn't an integer, such as an empty box, resets the code to
        // 0.
        binding.phone.countryCodeChangedCallback = {
            // The dialing code arrives with a leading "+"
            val countryCode = it.removePrefix("+").toIntOrNull()
            if (countryCode != null){
                val country = viewModel.getCountryCodes().firstOrNull { it0 -> it0.first == countryCode }
                viewModel.state.value =
                    if (country == null) viewModel.state.value.copy(countryCode = countryCode, countryText = "")
                    else viewModel.state.value.copy(countryCode =  countryCode, countryText = country.second)
            }else viewModel.state.value = viewModel.state.value.copy(countryCode = 0, countryText = "")
        }
        // Editing the number also clears any earlier validation error, so an old message doesn't
        // stay under new input.
        binding.phone.phoneCodeChangedCallback = { viewModel.state.value = viewModel.state.value.copy(phone = it, phoneValidationError = "") }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view stops and starts again on return, so the latest state
            // is drawn again after the screen comes back.
            repeatOnLifecycle(Lifecycle.State.STARTED){
                viewModel.state
                    .collect{
                        binding.phone.phoneNumber = it.phone
                        // An empty countryText falls back to the choose_country prompt.
                        if (it.countryText.isNotEmpty()) binding.country.text = it.countryText
                        else binding.country.text = getString(R.string.choose_country)
                        // A code of 0 or less means none is chosen, so the box shows empty rather
                        // than "+0".
                        if (it.countryCode > 0) binding.phone.countryCode = "+${it.countryCode}"
                        else binding.phone.countryCode = ""
                        binding.phoneLayout.errorText = it.phoneValidationError
                        binding.send.setLoading(it.loginButtonLoading)
                    }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED){
                // Effects are collected in their own coroutine beside the state collector, under
                // the same started window, and each is handled as it arrives.
                viewModel.events.collect {
                    run {
                        when(it){
                            is RegistrationEffect.Finished -> {
                                val verificationType = VerificationType.LOGIN
                                val args = Bundle()
                                // The bundle entry is chosen at runtime by whether
                                // VerificationType implements Parcelable or Serializable. If it
                                // implements neither, navigation goes ahead without a
                                // "verificationType" argument. LOGIN is always the value sent.
                                if (Parcelable::class.java.isAssignableFrom(VerificationType::class.java)) {
                                    args.putParcelable("verificationType", verificationType as Parcelable)
                                } else if (Serializable::class.java.isAssignableFrom(VerificationType::class.java)) {
                                    args.putSerializable("verificationType", verificationType)
                                }
                                findNavController().navigate(R.id.action_mobile_to_verification, args, null)
                            }
                            is RegistrationEffect.UseEmail -> internalDeepLink.navigate(EmailRegistrationDeeplink(), null)
                            is RegistrationEffect.NavigateNext -> NavigationHelper.navigate(findNavController(), R.id.action_to_password, null)
                            is RegistrationEffect.OpenCountryPickerDialog -> {
                                val title = getString(R.string.choose_country_title)
                                val button1Title = getString(R.string.close)
                                val button2Title = getString(R.string.confirm)

                                // Titles and the preselected position travel in the sheet's
                                // arguments. The country items are set directly on the instance,
                                // so they are not part of its saved arguments.
                                ListPickerBottomSheet()
                                    .apply {
                                        arguments = Bundle().apply {
                                            putString("sheet_title", title)
                                            putString("button_1_title", button1Title)
                                            putString("button_2_title", button2Title)
                                            putInt("selected_position", it.selectedPosition)
                                        }
                                        setItems(it.countryList.toMutableList())
                                        show(this@MobileRegistrationFragment.parentFragmentManager, "")
                                    }
                            }
                        }
                    }
                }
            }
        }
    }
}
