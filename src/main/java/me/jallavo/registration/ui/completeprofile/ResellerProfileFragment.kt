/*
 * Builds the reseller profile screen, which serves both as a registration step and as an edit
 * screen, depending on the navigation argument isEditable. User input and picker results are
 * written into the view model's state as copies, and one coroutine renders each state emission
 * back into the views. A second coroutine reads one-off events from the view model and turns them
 * into navigation, bottom sheets, a date picker or a snackbar. Both collectors run only while the
 * view lifecycle is at least STARTED, and every click is routed through the view model's debounce.
 */
package me.jallavo.registration.ui.completeprofile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.reseller.address.BooleanBundleFactory
import calendar.CalendarDateImpl
import calendar.CalendarFactory
import calendar.DateFormatter
import calendar.DatePattern
import com.fedshi.res.R
import app.completeprofile.CompleteProfileEvent
import completeprofile.ResellerProfileFragmentArgs
import app.completeprofile.ResellerProfileFragmentBase
import app.fragment.base.DatePickerSheet
import app.deeplink.BackDirection
import app.ui.helpers.setVisible
import kotlinx.coroutines.launch
import me.jallavo.bases.Consumable
import me.jallavo.bases.FragmentViewBinder
import me.jallavo.bases.FragmentViewBindingProperty
import me.jallavo.bases.Gender
import me.jallavo.registration.databinding.FragmentRegisterResellerProfileBinding
import me.jallavo.registration.databinding.SheetGenderBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.completeprofile.editPrimaryPhone
import app.completeprofile.editWalletNumber
import me.jallavo.registration.ui.verification.IdentityVerificationStep
import me.jallavo.registration.ui.verification.IdentityVerificationType
import app.mapping2.NavAction
import app.ui.listeners.JallavoSnackbar
import verification.nav.ActionGlobalIdentityVerificationFragment
import java.util.Locale
import javax.inject.Inject

/**
 * The layout id is passed to the base class constructor, and the binding below is bound to the
 * view that base class inflates.
 */
class ResellerProfileFragment : ResellerProfileFragmentBase(R.layout.fragment_register_reseller_profile) {

    private val binding by FragmentViewBindingProperty(FragmentViewBinder(FragmentRegisterResellerProfileBinding::class.java)::bind)
    /**
     * The view model is scoped to this fragment, so its state and events outlive view recreation,
     * and the collectors below re-read them on each start.
     */
    val viewModel by viewModels<CompleteProfileViewModel>()

    private val args: ResellerProfileFragmentArgs by navArgs()

    /**
     * This is injected rather than passed in, so it must be set before onViewCreated runs.
     * Otherwise the date-picker result listener and the ShowBirthDatePicker branch would throw on
     * first access.
     */
    @Inject
    lateinit var calendarFactory: CalendarFactory

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The result key "datepicker" and the int keys year, month and day must match what the
        // picker side puts in the bundle. A missing key reads as 0 through Bundle.getInt, which
        // still produces a date.
        setFragmentResultListener("datepicker") { _, bundle ->
            val calendar = calendarFactory.create().apply {
                setDate(bundle.getInt("year"), bundle.getInt("month"), bundle.getInt("day"))
            }
            // copy replaces only birthDate and keeps every other field, and the state collector
            // then formats and shows the new date in edit mode.
            viewModel.state.value = viewModel.state.value.copy(birthDate = calendar)
        }
        // Each view receives either isEditable or its negation. Edit mode gets the delete-account,
        // birthdate, gender, wallet and app-bar views, while registration mode gets the password
        // fields and the logo.
        binding.deleteAccount.setVisible(args.isEditable)
        binding.birthdateLayout.setVisible(args.isEditable)
        binding.genderLayout.setVisible(args.isEditable)
        binding.walletNumberLayout.setVisible(args.isEditable)
        binding.phone.setEditable(args.isEditable)
        binding.appbar.setVisible(args.isEditable)
        binding.enterYourPassword.setVisible(!args.isEditable)
        binding.passwordTitle.setVisible(!args.isEditable)
        binding.password.setVisible(!args.isEditable)
        binding.confirmPassword.setVisible(!args.isEditable)
        binding.logoTypography.setVisible(!args.isEditable)
        binding.toolbar.onBackClickListener = { navigateBack() }
        binding.deleteAccount.setOnClickListener { viewModel.debounce { viewModel.signOut() } }
        binding.gender.setOnClickListener { viewModel.debounce { viewModel.openGenderSheet() } }
        binding.birthdate.setOnClickListener { viewModel.debounce { viewModel.openBirthDate() } }
        binding.complete.setOnClickListener { viewModel.debounce { viewModel.onComplete() } }
        binding.name.textChangedCallback = { viewModel.setName(it) }
        // Each keystroke stores the text and clears that field's validation error in the same
        // copy, so a stale error disappears as soon as the user types.
        binding.storeName.textChangedCallback = {
            viewModel.state.value = viewModel.state.value.copy(
                storeName = it,
                storeNameValidationError = ""
            )
        }
        binding.password.textChangedCallback = {
            viewModel.state.value = viewModel.state.value.copy(
                password = it,
                passwordValidationError = ""
            )
        }
        binding.confirmPassword.textChangedCallback = {
            viewModel.state.value = viewModel.state.value.copy(
                confirmPassword = it,
                confirmPasswordValidationError = ""
            )
        }
        binding.secondPhone.textChangedCallback = {
            viewModel.state.value = viewModel.state.value.copy(
                secondNumber = it,
                secondValidationError = ""
            )
        }

        // The launch uses viewModelScope rather than the view's scope, so the edit flow is not
        // cancelled if the view is destroyed while it runs.
        binding.phone.onEditButtonClickListener = setOnEditButtonClickListener@{
            viewModel.viewModelScope.launch {
                viewModel.editPrimaryPhone()
            }
        }

        // With no wallet number there is nothing to verify. A DismissSheet event is sent instead,
        // and the events collector turns it into navigation to the change-mobile screen with
        // isFromWallet set to true.
        binding.walletNumber.onEditButtonClickListener = setOnEditButtonClickListener@{
            if (viewModel.state.value.walletNumber.isNullOrEmpty()) {
                viewModel.events.send(Consumable(CompleteProfileEvent.DismissSheet))
                return@setOnEditButtonClickListener
            }
            viewModel.viewModelScope.launch {
                viewModel.editWalletNumber()
            }
        }

        // Collected on the fragment's view lifecycle while it is at least started
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels the block on STOP and restarts it on the next START, so
            // the latest state is fully reapplied to the views whenever the screen returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    binding.secondPhone.hint =
                        "+${getString(R.string.county_code_hint)}${getString(R.string.phone_number_hint)}".replace(" ", "")
                    binding.secondPhoneLayout.errorText = state.secondValidationError
                    binding.nameLayout.errorText = state.nameValidationError
                    binding.storeNameLayout.errorText = state.storeNameValidationError
                    binding.password.errorText = state.passwordValidationError
                    binding.confirmPassword.errorText = state.confirmPasswordValidationError
                    binding.complete.setLoading(state.completeButtonLoading)
                    // Text fields are overwritten from state on every emission, so state stays the
                    // single source for what each field shows. A null value is shown as an empty
                    // field.
                    binding.name.text = state.name.orEmpty()
                    binding.secondPhone.text = state.secondNumber.orEmpty()
                    binding.storeName.text = state.storeName.orEmpty()
                    binding.password.text = state.password.orEmpty()
                    binding.confirmPassword.text = state.confirmPassword.orEmpty()
                    // The read-only phone row appears only for a non-blank phoneNumber, and it
                    // shows the number split into a country code and the remaining digits.
                    if (!state.phoneNumber.isNullOrBlank()) {
                        binding.phoneLayout.setVisible(true)
                        binding.phone.phoneNumberHint = state.phoneWithoutCountryCode.orEmpty()
                        binding.phone.countryCodeHint = state.phoneNumberCountryCode.orEmpty()
                    } else {
                        binding.phoneLayout.setVisible(false)
                    }
                    // A blank wallet number falls back to the generic country-code and phone hints
                    // as placeholders. Otherwise the stored wallet number and its country code are
                    // shown.
                    if (state.walletNumber.isNullOrBlank()) {
                        binding.walletNumber.countryCodeHint =
                            "+" + getString(
                                R.string.county_code_hint
                            )
                        binding.walletNumber.phoneNumberHint = getString(R.string.phone_number_hint)
                    } else {
                        binding.walletNumber.countryCodeHint = state.walletNumberCountryCode.orEmpty()
                        binding.walletNumber.phoneNumberHint = state.walletNumber
                    }
                    if (!state.email.isNullOrBlank()) {
                        binding.emailLayout.setVisible(true)
                        binding.email.hint = state.email
                    } else {
                        binding.emailLayout.setVisible(false)
                    }
                    // In registration mode the birthdate row is hidden (see the isEditable setup
                    // above), so formatting is skipped there.
                    if (args.isEditable){
                        state.birthDate?.let {
                            val locale = Locale.getDefault()
                            // DateFormatter is only given a CalendarDateImpl. Any other calendar
                            // implementation throws here, which ends this collector with an
                            // exception.
                            if (it !is CalendarDateImpl) {
                                throw IllegalArgumentException("illegal type!")
                            }
                            // The date is formatted with the device's current default locale,
                            // using the day-month-year pattern.
                            val msg = DateFormatter(it, locale).format(DatePattern.dd_MM_yyyy)

                            binding.birthdate.text = msg
                        }
                    }

                    if (args.isEditable){
                        state.gender?.let {
                            // Only FEMALE maps to the female title. Every other Gender value, not
                            // just MALE, is shown with the male title.
                            val genderText = when (it) {
                                Gender.FEMALE -> getString(R.string.editInfo_genderSheet_femaleTitle)
                                else -> getString(R.string.editInfo_genderSheet_maleTitle)
                            }
                            binding.gender.text = genderText
                        }
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each event type is handled by exactly one branch that returns early. Only
                // ShowSnackBar falls through to the final line, and any other unmatched event is
                // dropped.
                viewModel.events.collect { event ->
                    if (event !is CompleteProfileEvent.ShowSnackBar) {
                        if (event is CompleteProfileEvent.ShowDiscardDialog) {
                            if (!args.isEditable) {
                                // In registration mode, discarding pops back to the registration
                                // graph, and the true argument removes that graph itself as well.
                                // In edit mode, discarding just goes back one step.
                                internalDeepLink.navigate(
                                    direction = BackDirection(kind = 1),
                                    action = NavAction.PopTo(R.id.nav_graph_registration, true)
                                )
                                return@collect
                            } else {
                                navigateBack()
                                return@collect
                            }
                        }
                        if (event is CompleteProfileEvent.OpenEditPrimaryPhone) {
                            // Verification starts at the OLD step for the current phone, using the
                            // country code and number carried by the event. The four trailing
                            // arguments are passed as empty strings.
                            findNavController().navigate(
                                ActionGlobalIdentityVerificationFragment(
                                    IdentityVerificationType.PHONE,
                                    IdentityVerificationStep.OLD,
                                    event.countryCode,
                                    event.phone,
                                    "",
                                    "",
                                    "",
                                    ""
                                )
                            )
                            return@collect
                        }
                        // This is the same flow as the primary phone, except the WALLET type
                        // selects the wallet number for verification.
                        if (event is CompleteProfileEvent.OpenEditWalletPhone) {
                            findNavController().navigate(
                                ActionGlobalIdentityVerificationFragment(
                                    IdentityVerificationType.WALLET,
                                    IdentityVerificationStep.OLD,
                                    event.countryCode,
                                    event.phone,
                                    "",
                                    "",
                                    "",
                                    ""
                                )
                            )
                            return@collect
                        }
                        if (event is CompleteProfileEvent.DismissSheet) {
                            // The bundle pairs "token" with an empty string and "isFromWallet"
                            // with true. This branch is reached from the wallet edit button when
                            // no wallet number exists yet.
                            findNavController().navigate(
                                R.id.action_global_changeMobileFragment,
                                BooleanBundleFactory.createStringBooleanBundle(
                                    "token",
                                    "",
                                    "isFromWallet",
                                    true
                                ),
                                null
                            )
                            return@collect
                        }
                        if (event is CompleteProfileEvent.ShowGenderSheet) {
                            // A new dialog is built for each event. Choosing male or female stores
                            // the gender in the view model before dismissing, so the state
                            // collector updates the gender text, while cancel only dismisses.
                            BottomSheetDialog(requireContext()).apply {
                                val sheet = SheetGenderBinding.inflate(layoutInflater)
                                setContentView(sheet.root)
                                sheet.male.setOnClickListener { viewModel.setGender(Gender.MALE); dismiss() }
                                sheet.female.setOnClickListener { viewModel.setGender(Gender.FEMALE); dismiss() }
                                sheet.cancel.setOnClickListener { dismiss() }
                            }.show()
                            return@collect
                        }
                        if (event is CompleteProfileEvent.ShowBirthDatePicker) {
                            val today = calendarFactory.create()
                            // The earliest selectable birth date is the first day of month 0 of
                            // the current year minus 80. For example, a current year Y gives the
                            // first day of year Y − 80, and the latest selectable date is today.
                            val minBirthDate = calendarFactory.create().apply { set(today.year - 80, 0, 1) } // 80 years ago, January 1
                            // The initial selection comes from the event's year, month and day.
                            // Picking a date returns through the "datepicker" result listener
                            // registered at the top of this method.
                            DatePickerSheet.newInstance(
                                requireContext().resources.getString(R.string.date_of_birth),
                                event.year,
                                event.month,
                                event.day,
                                minDate = minBirthDate,
                                maxDate = today
                            ).show(
                                parentFragmentManager,
                                ""
                            )
                            return@collect
                        }
                        return@collect
                    }
                    // Only ShowSnackBar gets here, and the smart cast gives access to its message
                    // and type. The snackbar is anchored to the root of this fragment's binding.
                    JallavoSnackbar.make(binding.root, event.message, event.type).show()
                }
            }
        }
    }
}
