/*
 * Keeps the complete-profile screen's view state in step with the store's latest ProfileState,
 * validates the user's edits and saves them through two use cases. Each store emission runs
 * onState, which copies user data into the MutableStateFlow and keeps the ProfileState for profile
 * fields the screen does not edit. UI actions come in through onEvent, the setters and the other
 * internal calls. Each of these either changes the flow or posts a one-shot Consumable event for a
 * sheet, picker or snackbar. onCompleteProfileClicked runs every check and shows all failing
 * messages together. Only when every check passes does it send the profile upsert, then the
 * account update.
 */
package me.jallavo.registration.ui.completeprofile

import androidx.lifecycle.viewModelScope
import app.state.AppState
import app.auth.state.ProfileState
import changemobile.ChangeOldPrimaryMobileSendOTPUsecase
import changemobile.SetNewPrimaryMobileSendOTPUsecase
import com.fedshi.res.R
import app.completeprofile.CompleteProfileEvent
import app.completeprofile.CompleteProfileViewState
import app.completeprofile.omVerifyClicked
import app.completeprofile.openCamera
import app.completeprofile.verifyClicked
import app.download.CreateImageUriUseCase
import files.FileChecker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.store.base.StoreListener
import me.jallavo.bases.Consumable
import me.jallavo.bases.Gender
import me.jallavo.bases.Result
import me.jallavo.bases.ResourceProvider
import me.jallavo.bases.errorMessage
import analytics2.CompletionEvent
import verify.SendEmailOtpUsecase
import app.checkout.ResourceHolder
import app.ui.listeners.JallavoSnackbar
import app.store.Store
import tracking.EventTracking
import app.user.usecase.LogoutUsecase
import app.user.usecase.UpdateProfileUsecase
import app.user.usecase.UpsertUserProfileUsecase
import wallet.WalletMobileSendOtpUsecase

/**
 * The init block subscribes this listener to the store, and from then on every state emission
 * reaches onState.
 */
class CompleteProfileViewModel(
    internal val stringLoader: ResourceProvider,
    private val analytics: EventTracking,
    private val fileChecker: FileChecker,
    private val profileRepository: UpdateProfileUsecase,
    internal val walletMobileSendOtpUsecase: WalletMobileSendOtpUsecase,
    internal val changeOldPrimaryMobileSendOTPUsecase: ChangeOldPrimaryMobileSendOTPUsecase,
    private val updateProfileUseCase: UpsertUserProfileUsecase,
    internal val createImageUriUseCase: CreateImageUriUseCase,
    internal val setNewPrimaryMobileSendOTPUsecase: SetNewPrimaryMobileSendOTPUsecase,
    internal val sendEmailOtpUsecase: SendEmailOtpUsecase,
    private val logoutUsecase: LogoutUsecase,
    store: Store<AppState>,
) : StoreListener<CompleteProfileEvent>(store) {

    /**
     * Holds the last ProfileState seen and stays null until onState first runs. While it is null,
     * a save sends null for height, lifestyle and the other fields the screen does not edit, and
     * onComplete treats onboarding as not completed.
     */
    private var featureState: ProfileState? = null

    /**
     * Holds the screen's whole view state. Every change is a copy of the current value, so any
     * field not named in a copy keeps what it had.
     */
    internal val state = MutableStateFlow(CompleteProfileViewState())

    init {
        store.subscribe(this)
    }

    override fun onState(appState: AppState) {
        // Takes the last ProfileState in the list. If there is none, it throws rather than
        // carrying on with empty data.
        val featureState = appState.featureState.filterIsInstance<ProfileState>()
            .lastOrNull()
            ?: throw AssertionError("getFeatureState ERROR! be sure that you create a dagger module for reducer")

        this.featureState = featureState

        // Strips the country code so the input shows only the local part. For example, mobile
        // "+9647701234567" with code "+964" gives "7701234567".
        val phone = featureState.userData?.let {
            featureState.userData?.mobile?.removePrefix(
                featureState.userData?.mobileCountryCode.orEmpty()
            )
        }
        // Strips the wallet number the same way, using the wallet's own country code.
        val resellerPhone = featureState.userData?.let {
            featureState.userData?.resellerInformation?.resellerWalletMobile?.removePrefix(
                featureState.userData?.resellerInformation?.resellerWalletMobileCountryCode.orEmpty()
            )
        }

        // These two only mean a value is present (the state's userHas* flags); confirmation comes
        // from the user's isMobileVerified and isEmailVerified flags.
        val isMobileVerified = !featureState.userData?.mobile.isNullOrBlank()
        val isEmailVerified = !featureState.userData?.email.isNullOrBlank()

        // Each store emission overwrites these fields with the stored user data, so any unsaved
        // edits to them are replaced. Password, confirmation, cropped image and validation
        // messages are not listed here and keep their values.
        val viewState = state.value.copy(
            userHasMobile = isMobileVerified,
            isMobileVerified = featureState.userData?.isMobileVerified ?: false,
            userHasEmail = isEmailVerified,
            isEmailVerified = featureState.userData?.isEmailVerified ?: false,
            name = featureState.userData?.name,
            email = featureState.userData?.email,
            storeName = featureState.userData?.resellerInformation?.resellerStoreName,
            phoneNumber = featureState.userData?.mobile,
            phoneWithoutCountryCode = phone,
            phoneNumberCountryCode = featureState.userData?.mobileCountryCode,
            walletNumber = resellerPhone,
            walletNumberCountryCode = featureState.userData?.resellerInformation?.resellerWalletMobileCountryCode,
            secondNumber = featureState.userData?.secondMobile,
            defaultAvatar = featureState.userData?.avatar,
            currentWeight = featureState.userData?.profile?.weight,
            goalWeight = featureState.userData?.profile?.weightGoal,
            birthDate = featureState.userData?.profile?.birthDate,
            gender = featureState.userData?.profile?.gender,
        )
        state.value = viewState
    }

    /**
     * Sets emailValidationError on failure but never clears it; the clearing happens in
     * onCompleteProfileClicked.
     */
    internal fun validateEmail(): Boolean {
        // Checks the email against Android's EMAIL_ADDRESS pattern. onCompleteProfileClicked only
        // calls this when the email is not blank.
        val isEmailValid =
            android.util.Patterns.EMAIL_ADDRESS.matcher(state.value.email.toString()).matches()

        if (!isEmailValid) {
            state.value = state.value.copy(
                emailValidationError = stringLoader.getString(R.string.registration_completeProfile_invalid_email_error),
            )
            return false
        }
        return true
    }

    internal fun validatePhone(): Boolean {
        val phoneNumberCountryCodeState = state.value.phoneNumberCountryCode
        // Normalises the code to a single leading plus: "964" and "+964" both become "+964". A
        // blank code or a lone "+" becomes empty.
        val countryCode = if (phoneNumberCountryCodeState.isNullOrBlank() || phoneNumberCountryCodeState == "+")
            ""
        else
            "+"+ phoneNumberCountryCodeState.removePrefix("+")

        // Writes the normalised code back into the state. The account update later joins this
        // stored code to the local number.
        state.value = state.value.copy(
            phoneNumberCountryCode = countryCode,
        )
        val phone = countryCode + state.value.phoneWithoutCountryCode
        // ResourceHolder's own first and second values decide whether isValidPhoneNumber or
        // matchesPattern is used. This class does not set them apart from the phone text.
        val isValidPhoneNumber = ResourceHolder(phone).run {
            if ((first as String).startsWith(second as String)) isValidPhoneNumber() else matchesPattern()
        }

        // Like validateEmail, this only sets the message. It is cleared in
        // onCompleteProfileClicked once all checks pass.
        if (!isValidPhoneNumber) {
            state.value = state.value.copy(
                phoneValidationError = stringLoader.getString(R.string.phone_invalid_validation),
            )
            return false
        }
        return true
    }

    internal fun onCompleteProfileClicked(hasEmail: Boolean) {

        viewModelScope.launch {
            // Every check below still runs after one fails, so all messages appear at once. This
            // flag records whether any check failed.
            var isValidationCompleted = true

            if (state.value.name.isNullOrBlank()) {
                isValidationCompleted = false
                state.value = state.value.copy(
                    nameValidationError = stringLoader.getString(R.string.name_validation)
                )
            } else if (state.value.name!!.trim().length < 2) {
                isValidationCompleted = false
                state.value = state.value.copy(
                    nameValidationError = stringLoader.getString(R.string.name_length_validation)
                )
            }

            if ("shopcoProd".contains("shopco")) {
                if (state.value.storeName.isNullOrBlank()) {
                    isValidationCompleted = false
                    state.value = state.value.copy(
                        storeNameValidationError = stringLoader.getString(R.string.reseller_name_validation)
                    )
                }
                // When hasEmail is true, all three password checks are skipped. onEvent passes
                // userHasEmail here, while onComplete also passes true for users who have finished
                // onboarding.
                if (!hasEmail) {
                    if (state.value.password.isNullOrBlank()) {
                        isValidationCompleted = false
                        state.value = state.value.copy(
                            passwordValidationError = stringLoader.getString(R.string.password_validation)
                        )
                    }
                    if ((state.value.password?.length ?: 0) < 8) {
                        isValidationCompleted = false
                        state.value = state.value.copy(
                            passwordValidationError = stringLoader.getString(R.string.password_length_validation)
                        )
                    }
                    // This is plain equality, so two nulls count as a match. A missing password is
                    // caught by the checks above instead.
                    if (state.value.confirmPassword != state.value.password) {
                        isValidationCompleted = false
                        state.value = state.value.copy(
                            confirmPasswordValidationError = stringLoader.getString(
                                R.string.confirm_password_validation
                            )
                        )
                    }
                }
            }
            if (state.value.secondNumber?.isNotEmpty() == true) {
                val mobile = state.value.secondNumber ?: ""
                // Requires a plus followed by 10 to 13 digits. For example, "+12345678901" (11
                // digits) passes, and the same digits without the plus fail.
                val regex = Regex("^[+][0-9]{10,13}\$")
                // +964 numbers need ten digits starting with 7 after the prefix
                val isValid = if (mobile.startsWith("+964")) {
                    // For example, "+9647701234567" leaves "7701234567": ten digits starting with
                    // 7, so it is valid.
                    val s = mobile.removePrefix("+964")
                    s.length == 10 && s.startsWith("7")
                } else {
                    regex.matches(mobile)
                }
                if (!isValid) {
                    isValidationCompleted = false
                    state.value = state.value.copy(
                        secondValidationError = stringLoader.getString(R.string.phone_invalid_validation)
                    )
                }
            }
            // Phone and email are optional. Blank values skip validation and are sent as null in
            // the account update.
            if (!state.value.phoneWithoutCountryCode.isNullOrBlank()) {
                if (!validatePhone()) {
                    isValidationCompleted = false
                }
            }

            if (!state.value.email.isNullOrBlank()) {
                if (!validateEmail()) {
                    isValidationCompleted = false
                }
            }

            // Only a newly cropped image is size-checked. A file that is too large blocks the save
            // and shows a snackbar instead of a field message.
            state.value.croppedImageUri?.let { filePath ->
                if (fileChecker.isTooLarge(filePath)) {
                    isValidationCompleted = false
                    events.post(
                        Consumable(
                            CompleteProfileEvent.ShowSnackBar(
                                message = stringLoader.getString(R.string.file_size_error_message),
                                type = JallavoSnackbar.SnackbarType.MESSAGE
                            )
                        )
                    )
                }
            }

            if (isValidationCompleted) {
                // Clears every validation message and starts the button spinner before either
                // request runs.
                state.value = state.value.copy(
                    completeButtonLoading = true,
                    phoneValidationError = "",
                    emailValidationError = "",
                    nameValidationError = "",
                    storeNameValidationError = "",
                    secondValidationError = "",
                    passwordValidationError = "",
                    confirmPasswordValidationError = "",
                )
                state.value.let { screenState ->
                    val userProfile = featureState?.userData?.profile

                    val updateResponse = updateProfileUseCase.execute(
                        UpsertUserProfileUsecase.UpsertUserProfileParams(
                            screenState.gender,
                            screenState.birthDate,
                            screenState.currentWeight,
                            userProfile?.height,
                            userProfile?.lifestyle,
                            userProfile?.foodIntolerance,
                            userProfile?.foodIntoleranceManual,
                            userProfile?.favoriteMeat,
                            userProfile?.meatFrequency,
                            userProfile?.activity,
                            screenState.goalWeight
                        )
                    )
                    // A failed upsert only shows a snackbar. The account update below still runs.
                    if (updateResponse is Result.Failure) {
                        events.post(
                            Consumable(
                                CompleteProfileEvent.ShowSnackBar(message = updateResponse.errorMessage(stringLoader))
                            )
                        )
                    }

                    // The mobile number uses the country code that validatePhone normalised. A
                    // blank email and an empty second number are both sent as null.
                    val updateProfileResponse = profileRepository.execute(
                        UpdateProfileUsecase.Params(
                            name = screenState.name?.trim().orEmpty(),
                            mobile = if (state.value.phoneWithoutCountryCode.isNullOrBlank())
                                null
                            else
                                state.value.phoneNumberCountryCode + state.value.phoneWithoutCountryCode,
                            email = state.value.email.let { email ->
                                if (email.isNullOrBlank()) null else email
                            },
                            secondMobile = state.value.secondNumber.let { if (it.isNullOrEmpty()) null else it },
                            storeName = state.value.storeName,
                            password = state.value.password,
                            newImage = state.value.croppedImageUri,
                            oldAvatarId = state.value.defaultAvatar?.id
                        )
                    )

                    // Turns the spinner off after the second request, whatever its result.
                    state.value = state.value.copy(completeButtonLoading = false)

                    // The analytics event and ShowDiscardDialog depend only on this second result.
                    // An upsert failure followed by a successful update still counts as
                    // completion.
                    if (updateProfileResponse is Result.Success<*>) {
                        val userId = userProfile?.userId
                        analytics.track(CompletionEvent(userId.toString(), 2))
                        events.post(Consumable(CompleteProfileEvent.ShowDiscardDialog))
                    }else if (updateProfileResponse is Result.Failure){
                        events.post(Consumable(CompleteProfileEvent.ShowSnackBar(updateProfileResponse.errorMessage(stringLoader))))
                    }
                }
            }
        }
    }

    internal fun setGender(gender: Gender) {
        state.value = state.value.copy(gender = gender)
    }

    internal fun setName(name: String?) {
        state.value = state.value.copy(name = name, nameValidationError = "")
    }

    internal fun onEvent(action: CompleteProfileAction) {
        when (action) {
            // The banner offers the phone while it is unconfirmed, else the email.
            CompleteProfileAction.VerifyClick -> viewModelScope.launch {
                if (state.value.isMobileVerified) verifyClicked() else omVerifyClicked()
            }
            // The sheet's flag counts only a newly cropped image. EditImageClick below also counts
            // the existing avatar.
            CompleteProfileAction.ImageClick -> events.post(
                Consumable(CompleteProfileEvent.OpenAvatarMenuSheet(state.value.croppedImageUri != null))
            )
            CompleteProfileAction.EditImageClick -> events.post(
                Consumable(CompleteProfileEvent.OpenAvatarMenuSheet(
                    state.value.croppedImageUri != null || state.value.defaultAvatar != null
                ))
            )
            CompleteProfileAction.CompleteClick -> onCompleteProfileClicked(state.value.userHasEmail)
            CompleteProfileAction.CurrentWeightClick -> events.post(
                Consumable(CompleteProfileEvent.ShowCurrentWeightPicker(
                    state.value.currentWeight, stringLoader.getString(R.string.current_weight)
                ))
            )
            CompleteProfileAction.GoalWeightClick -> events.post(
                Consumable(CompleteProfileEvent.ShowGoalWeightPicker(
                    state.value.goalWeight, stringLoader.getString(R.string.goal_weight)
                ))
            )
            // NavigateToHome is the event on which the screen opens the gallery picker.
            CompleteProfileAction.ImageAvatarMenuGalleryOption ->
                events.post(Consumable(CompleteProfileEvent.NavigateToHome))
            CompleteProfileAction.ImageAvatarMenuCameraOption -> viewModelScope.launch { openCamera() }
            // Clearing both means the next save sends no new image and no old avatar id.
            CompleteProfileAction.RemoveImage ->
                state.value = state.value.copy(croppedImageUri = null, defaultAvatar = null)
            is CompleteProfileAction.ImageCropped ->
                state.value = state.value.copy(croppedImageUri = action.uri)
        }
    }

    /**
     * Stores the elapsedRealtime of the last click that ran. It starts at 0.
     */
    private var lastClick = 0L

    /** Runs [block] unless another click ran one less than half a second ago. */
    internal fun debounce(block: () -> Unit) {
        // Uses elapsedRealtime, which counts from boot and does not follow changes to the wall
        // clock.
        val now = android.os.SystemClock.elapsedRealtime()
        // For example, a click that runs at 10000 ms drops a tap at 10300. A tap at 10600 runs,
        // because lastClick moves only when the block runs.
        if (now - lastClick < 500) return
        lastClick = now
        block()
    }

    /** The reseller form: a user who finished onboarding keeps the password already set. */
    internal fun onComplete() = onCompleteProfileClicked(
        state.value.userHasEmail || featureState?.userData?.isUserOnboardingCompleted == true
    )

    internal fun openBirthDate() {
        val date = state.value.birthDate
        // With no birth date set, the picker receives three nulls.
        events.post(Consumable(CompleteProfileEvent.ShowBirthDatePicker(date?.year, date?.month, date?.day)))
    }

    internal fun openGenderSheet() {
        events.post(Consumable(CompleteProfileEvent.ShowGenderSheet))
    }

    internal fun signOut() {
        // Once the session has ended the screen is left as after a save.
        viewModelScope.launch {
            // If logout fails, nothing is posted and the screen stays as it is.
            if (logoutUsecase.execute(LogoutUsecase.Params()) is Result.Success<*>) {
                events.post(Consumable(CompleteProfileEvent.ShowDiscardDialog))
            }
        }
    }
}
