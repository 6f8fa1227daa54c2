/*
 * Drives the profile screen that finishes registration or, when the navigation argument isEditMode
 * is true, edits an existing profile. Input from views and sheets either goes to the view model as
 * a CompleteProfileAction or is written straight into its state by copying the current value. Two
 * coroutines, active only while the view is started, redraw the layout from each state emission
 * and handle one-off events by opening sheets, the camera or verification screens. Image results
 * return through onActivityResult and weight results through fragment result listeners, and both
 * write into the same view model state.
 */
package me.jallavo.registration.ui.completeprofile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.fedshi.res.R
import kotlinx.coroutines.launch
import app.completeprofile.CompleteProfileEvent
import app.completeprofile.CompleteProfileFragmentArgs
import app.completeprofile.CompleteProfileFragmentBase
import app.completeprofile.RegisterCropSheet
import verification.nav.ActionGlobalIdentityVerificationFragment
import app.product.ProductCardHelper
import app.deeplink.BackDirection
import app.sheet.ImagePickerSheet
import app.sheet.WeightPickerSheet
import app.ui.listeners.JallavoSnackbar
import me.jallavo.bases.Consumable
import me.jallavo.bases.FragmentViewBindingProperty
import me.jallavo.bases.FragmentViewBinder
import me.jallavo.bases.Weight
import me.jallavo.registration.databinding.FragmentRegisterCompleteProfileBinding
import me.jallavo.registration.ui.verification.IdentityVerificationStep
import me.jallavo.registration.ui.verification.IdentityVerificationType

/**
 * The layout resource passed to the base class is the one the binding below binds to, so the view
 * ids used here must exist in fragment_register_complete_profile.
 */
class CompleteProfileFragment : CompleteProfileFragmentBase(R.layout.fragment_register_complete_profile) {

    private val binding by FragmentViewBindingProperty(
        FragmentViewBinder(FragmentRegisterCompleteProfileBinding::class.java)::bind
    )

    /**
     * Scoped to this fragment by viewModels(), so the state and events survive configuration
     * changes while the fragment stays in the back stack.
     */
    val viewModel: CompleteProfileViewModel by viewModels()

    /**
     * isEditMode from these arguments chooses between registration and edit behaviour throughout
     * the fragment. The view setup, the state rendering and the discard handling all branch on it.
     */
    private val navArgs by navArgs<CompleteProfileFragmentArgs>()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Both helpers get every activity result, and each acts only when the request and result
        // codes match its own flow. The picked image is stored as both the selected and the
        // cropped URI, so the avatar shows the uncropped image at once until a crop result
        // replaces it.
        ProductCardHelper.onPickImageResult(requestCode, resultCode, data, onError = null,
            onPicked = { imageUri ->
                val currentCroppedImageUri = imageUri
                val selectedImage = imageUri

                viewModel.state.value =
                    viewModel.state.value.copy(
                        croppedImageUri = currentCroppedImageUri,
                        selectedImage = selectedImage
                    )

                viewModel.state.value.selectedImage?.let {
                    // The crop sheet is opened by sending an event rather than directly, so it is
                    // shown by the events collector below only while the view is started.
                    viewModel.events.send(Consumable(CompleteProfileEvent.OpenCropSheet(it)))
                }
            })

        // Camera results carry no image URI, so the picture is read from tempFullImageUri, which
        // must already be in state before the camera is launched. If it is null, selectedImage
        // stays null and no crop sheet opens.
        ProductCardHelper.onCameraResult(requestCode, resultCode, data, onImageCaptured = null,
            onCaptured = {
                viewModel.state.value = viewModel.state.value.copy(
                    selectedImage = viewModel.state.value.tempFullImageUri,
                    croppedImageUri = viewModel.state.value.tempFullImageUri
                )
                viewModel.state.value.selectedImage?.let { imageUri ->
                    viewModel.events.send(Consumable(CompleteProfileEvent.OpenCropSheet(imageUri)))
                }
            })
    }

    /**
     * Wires the views once, then starts the state and event collectors and registers the weight
     * result listeners.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // The toolbar back click leaves directly with navigateBack and does not send an action
            // to the view model.
            toolbar.onBackClickListener = { navigateBack() }

            verify.setOnClickListener {
                viewModel.onEvent(CompleteProfileAction.VerifyClick)
            }

            // In registration mode the logo, the title and the email-or-phone prompt are shown. In
            // edit mode these give way to the app bar and the two weight pickers.
            logoTypography.isVisible = !navArgs.isEditMode
            getStartedTitle.isVisible = !navArgs.isEditMode
            useEmailOrPhone.isVisible = !navArgs.isEditMode
            appBar.isVisible = navArgs.isEditMode
            currentWeightLayout.isVisible = navArgs.isEditMode
            goalWeightLayout.isVisible = navArgs.isEditMode
            completeButton.text = if (navArgs.isEditMode) getString(R.string.editInfo_main_save_btn)
            else getString(R.string.complete)

            // The same avatar view sends a different action in each mode, so the view model can
            // offer different image options when editing.
            pickAvatar.setOnClickListener {
                if (navArgs.isEditMode) viewModel.onEvent(CompleteProfileAction.EditImageClick)
                else viewModel.onEvent(CompleteProfileAction.ImageClick)
            }

            completeButton.setOnClickListener {
                viewModel.onEvent(CompleteProfileAction.CompleteClick)
            }

            // The name goes through setName, while the phone and email callbacks below write into
            // state directly.
            nameField.textChangedCallback = {
                viewModel.setName(it)
            }

            addPhoneField.countryCodeChangedCallback = {
                viewModel.state.value =
                    viewModel.state.value.copy(phoneNumberCountryCode = it)
            }

            // Clearing phoneValidationError on each edit hides the error text as soon as the user
            // types. The collector then renders the empty error.
            addPhoneField.phoneCodeChangedCallback = {
                viewModel.state.value = viewModel.state.value.copy(
                    phoneWithoutCountryCode = it,
                    phoneValidationError = ""
                )
            }

            // The email is handled the same way as the phone: each change stores the text and
            // clears emailValidationError.
            addEmailField.textChangedCallback = {
                viewModel.state.value = viewModel.state.value.copy(
                    email = it,
                    emailValidationError = ""
                )
            }

            currentWeightDropDown.setOnClickListener {
                viewModel.onEvent(CompleteProfileAction.CurrentWeightClick)
            }

            goalWeightDropDown.setOnClickListener {
                viewModel.onEvent(CompleteProfileAction.GoalWeightClick)
            }
        }

        // repeatOnLifecycle cancels collection when the view stops and restarts it on start. On
        // each restart the current state is rendered again in full.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    binding.apply {
                        // Error texts and the loading state are applied in both modes on every
                        // emission.
                        nameLayout.errorText = state.nameValidationError
                        addPhoneLayout.errorText = state.phoneValidationError
                        addEmailLayout.errorText = state.emailValidationError
                        completeButton.setLoading(state.completeButtonLoading)

                        // In edit mode the input fields are refilled from state on every emission,
                        // so text typed into them must already have reached state through the
                        // callbacks above.
                        if (navArgs.isEditMode) {
                            nameField.text = state.name ?: ""

                            state.currentWeight?.let {
                                // Only the integer part is shown. A weight with value 72.9 is
                                // displayed as 72 followed by the unit's label, because toInt
                                // truncates.
                                currentWeightDropDown.text = (
                                    "${it.value.toInt()} ${it.type.label}"
                                )
                            }

                            state.goalWeight?.let {
                                goalWeightDropDown.text = "${it.value.toInt()} ${it.type.label}"
                            }

                            // When both contacts are verified, both are editable and the verify
                            // banner is hidden. Otherwise exactly one of the two becomes editable.
                            if (state.isEmailVerified && state.isMobileVerified) {
                                addPhoneLayout.isVisible = true
                                verifyLayout.isVisible = false
                                phoneLayout.isVisible = false
                                addPhoneField.countryCode = state.phoneNumberCountryCode ?: ""
                                addPhoneField.phoneNumber = state.phoneWithoutCountryCode ?: ""

                                addEmailLayout.isVisible = true
                                emailLayout.isVisible = false
                                addEmailField.text = state.email ?: ""
                            } else {
                                when {
                                    // An unverified phone is checked first. The phone stays
                                    // editable, the email is shown only as a read-only hint, and
                                    // the banner asks for phone verification only if the user has
                                    // a mobile number.
                                    !state.isMobileVerified -> {
                                        verifyLayout.isVisible = state.userHasMobile

                                        verifyTitle.text =
                                            getString(R.string.editInfo_main_phone_verify_title)
                                        verifySubtitle.text =
                                            getString(R.string.editInfo_main_phone_verify_subtitle)

                                        addPhoneLayout.isVisible = true
                                        phoneLayout.isVisible = false
                                        addPhoneField.countryCode = (
                                            state.phoneNumberCountryCode ?: ""
                                        )
                                        addPhoneField.phoneNumber = (
                                            state.phoneWithoutCountryCode ?: ""
                                        )

                                        addEmailLayout.isVisible = false
                                        emailLayout.isVisible = true
                                        emailField.hint = (
                                            state.email ?: ""
                                        )
                                    }
                                    else -> {
                                        // In this branch the phone is verified and the email is
                                        // not. The email is editable, the full phoneNumber appears
                                        // as a hint, and the banner asks for email verification
                                        // only if the user has an email.
                                        verifyLayout.isVisible = state.userHasEmail

                                        verifyTitle.text = getString(R.string.editInfo_main_mail_verify_title)
                                        verifySubtitle.text = getString(R.string.editInfo_main_mail_verify_subtitle)

                                        addPhoneLayout.isVisible = false
                                        phoneLayout.isVisible = true
                                        phoneField.hint = (
                                            state.phoneNumber ?: ""
                                        )

                                        addEmailLayout.isVisible = true
                                        emailLayout.isVisible = false
                                        addEmailField.text = (
                                            state.email ?: ""
                                        )
                                    }
                                }
                            }
                        } else {
                            // In registration the user is asked for the contact they lack. A user
                            // who has an email sees the phone field, and a user who has a mobile
                            // number sees the email field.
                            addPhoneLayout.isVisible = state.userHasEmail
                            addEmailLayout.isVisible = state.userHasMobile
                        }

                        when {
                            // Priority order: a picked or cropped image first, then the default
                            // avatar's URL, and otherwise the avatar is cleared.
                            state.croppedImageUri != null -> pickAvatar.setImage(state.croppedImageUri)
                            state.defaultAvatar?.url != null -> pickAvatar.setImage(Uri.parse(state.defaultAvatar.url))
                            else -> pickAvatar.clearImage()
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Events are handled only while the view is started. Branches that open sheets or
                // navigate therefore never run against a stopped view.
                viewModel.events.collect { event ->
                    when (event) {
                        is CompleteProfileEvent.ShowSnackBar -> {
                            JallavoSnackbar.make(
                                binding.root,
                                event.message,
                                event.type
                            ).show()
                        }

                        is CompleteProfileEvent.OpenAvatarMenuSheet -> {
                            // The remove_photo argument controls whether the remove option is
                            // offered. Each option dismisses the sheet before passing its choice
                            // to the view model.
                            ImagePickerSheet().apply {
                                arguments = bundleOf("remove_photo" to event.showRemoveOption)
                                onGalleryClick = {
                                    dismiss()
                                    viewModel.onEvent(CompleteProfileAction.ImageAvatarMenuGalleryOption)
                                }
                                onCameraClick = {
                                    dismiss()
                                    viewModel.onEvent(CompleteProfileAction.ImageAvatarMenuCameraOption)
                                }
                                onRemoveClick = {
                                    dismiss()
                                    viewModel.onEvent(CompleteProfileAction.RemoveImage)
                                }
                            }.show(parentFragmentManager, null)
                        }

                        is CompleteProfileEvent.OpenCropSheet -> {
                            // The crop result returns as ImageCropped, so the view model decides
                            // what to store from the cropped image.
                            RegisterCropSheet().apply {
                                arguments = bundleOf("image_uri" to event.uri)
                                onImageCropped = {
                                    dismiss()
                                    viewModel.onEvent(CompleteProfileAction.ImageCropped(it))
                                }
                            }.show(parentFragmentManager, null)
                        }

                        is CompleteProfileEvent.OpenCamera -> {
                            // The camera result comes back through onActivityResult, where
                            // tempFullImageUri is read.
                            ProductCardHelper.startCameraIntent(this@CompleteProfileFragment, event.uri)
                        }

                        is CompleteProfileEvent.ShowDiscardDialog -> {
                            // Registration leaves through the internal deep link with
                            // BackDirection(3), while edit mode takes a single back step.
                            if (!navArgs.isEditMode) {
                                internalDeepLink.navigate(BackDirection(3), null)
                            } else {
                                navigateBack()
                            }
                        }

                        is CompleteProfileEvent.NavigateToHome -> {
                            // Starts the system picker for any image type. The result comes back
                            // through onActivityResult.
                            val intent = Intent(Intent.ACTION_PICK)
                            intent.type = "image/*"
                            startActivityForResult(intent, 111112)
                        }

                        is CompleteProfileEvent.ShowCurrentWeightPicker -> {
                            // The result_key tells the sheet which fragment result key to reply
                            // on. It must match the listener registered below, or the chosen
                            // weight is never stored.
                            WeightPickerSheet().apply {
                                arguments = bundleOf(
                                    "title" to event.title,
                                    "weight" to event.weight,
                                    "result_key" to "CompleteProfileCurrentWeightRequest"
                                )
                            }.show(parentFragmentManager, "")
                        }

                        is CompleteProfileEvent.ShowGoalWeightPicker -> {
                            WeightPickerSheet().apply {
                                arguments = bundleOf(
                                    "title" to event.title,
                                    "weight" to event.weight,
                                    "result_key" to "CompleteProfileGoalWeightRequest"
                                )
                            }.show(parentFragmentManager, "")
                        }

                        is CompleteProfileEvent.OpenEditPrimaryPhone -> {
                            // Opens phone verification at the NEW step with the event's country
                            // code and phone. The email, OTP and token fields are left empty for
                            // this type.
                            findNavController().navigate(
                                ActionGlobalIdentityVerificationFragment(
                                    verificationType = IdentityVerificationType.PHONE,
                                    verificationStep = IdentityVerificationStep.NEW,
                                    countryCode = event.countryCode,
                                    phone = event.phone,
                                    email = "",
                                    expireOtpTime = "",
                                    otpHashToken = "",
                                    token = ""
                                )
                            )
                        }

                        is CompleteProfileEvent.OpenEmailVerifyFragment -> {
                            // Email verification passes on the OTP expiry and hash token from the
                            // event. Country code 0 and an empty phone fill the fields this type
                            // does not use.
                            findNavController().navigate(
                                ActionGlobalIdentityVerificationFragment(
                                    verificationType = IdentityVerificationType.EMAIL,
                                    verificationStep = IdentityVerificationStep.NEW,
                                    countryCode = 0,
                                    phone = "",
                                    email = event.email,
                                    expireOtpTime = event.expireOtpTime,
                                    otpHashToken = event.otpHashToken,
                                    token = ""
                                )
                            )
                        }

                        else -> Unit
                    }
                }
            }
        }

        // The setFragmentResultListener extension registers on parentFragmentManager, the same
        // manager the weight sheets are shown with. A result whose bundle has no weight parcelable
        // is ignored and leaves state unchanged.
        setFragmentResultListener("CompleteProfileCurrentWeightRequest") { _, bundle ->
            bundle.getParcelable<Weight>("weight")?.let {
                viewModel.state.value = viewModel.state.value.copy(currentWeight = it)
            }
        }

        setFragmentResultListener("CompleteProfileGoalWeightRequest") { _, bundle ->
            bundle.getParcelable<Weight>("weight")?.let {
                // The goal weight result is stored the same way, under its own result key.
                viewModel.state.value = viewModel.state.value.copy(goalWeight = it)
            }
        }
    }
}
