/*
 * Holds the verification screen's view state and the OTP send and verify use cases for new
 * primary, old primary, email and wallet numbers, all injected by Hilt. It registers itself with
 * the app Store at construction. Each onState call looks up the ConfigState feature and copies the
 * organization support phone into mutableState, which IdentityVerificationFragment collects. All
 * other fields of the view state are carried over through copy.
 */
package me.jallavo.registration.ui.verification

import app.config.state.ConfigState
import app.registration.verification.IdentityVerificationViewState
import app.registration.verification.MobileChangeAction
import app.state.AppState
import app.store.Store
import app.store.base.StoreListener
import changemobile.ChangeOldPrimaryMobileSendOTPUsecase
import changemobile.ChangeOldPrimaryMobileVerifyOTPUsecase
import changemobile.SetNewPrimaryMobileSendOTPUsecase
import changemobile.SetNewPrimaryMobileVerifyOTPUsecase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import me.jallavo.bases.ResourceProvider
import me.jallavo.entities.SettingKey
import email.EmailVerifyUsecase
import verify.SendEmailOtpUsecase
import wallet.SetWalletMobileSendOtpUsecase
import wallet.SetWalletMobileVerifyOtpUsecase
import wallet.WalletMobileSendOtpUsecase
import wallet.WalletMobileVerifyOtpUsecase

@HiltViewModel
class IdentityVerificationViewModel @Inject constructor(
    internal val stringLoader: ResourceProvider,
    internal val requestUseCase: SetNewPrimaryMobileSendOTPUsecase,
    internal val verifyUseCase: SetNewPrimaryMobileVerifyOTPUsecase,
    internal val changeOldPrimaryMobileSendOTPUsecase: ChangeOldPrimaryMobileSendOTPUsecase,
    internal val changeOldPrimaryMobileVerifyOTPUsecase: ChangeOldPrimaryMobileVerifyOTPUsecase,
    internal val sendEmailOtpUsecase: SendEmailOtpUsecase,
    internal val emailValidator: EmailVerifyUsecase,
    internal val setWalletMobileSendOtpUsecase: SetWalletMobileSendOtpUsecase,
    internal val setWalletMobileVerifyOtpUsecase: SetWalletMobileVerifyOtpUsecase,
    internal val otpSendUseCase: WalletMobileSendOtpUsecase,
    internal val walletMobileVerifyOtpUsecase: WalletMobileVerifyOtpUsecase,
    store: Store<AppState>
) : StoreListener<MobileChangeAction>(store) {

    /**
     * Starts from default IdentityVerificationViewState values and is public and mutable. The
     * fragment collects it and re-renders on every new value.
     */
    val mutableState = MutableStateFlow(IdentityVerificationViewState())

    init {
        // Subscribing in init means store updates can reach onState as soon as the view model
        // exists.
        store.subscribe(this)
    }

    override fun onState(state: AppState) {
        // Reads config from store.state rather than the state argument. The !! throws if the store
        // has no state yet, and a missing ConfigState throws AssertionError.
        val settingsState = store.state!!.featureState.filterIsInstance<ConfigState>()
            .firstOrNull()
            ?: throw AssertionError("getFeatureState ERROR! be sure that you create a dagger module for reducer")

        // A missing setting or value becomes an empty string. For example, no
        // ORGANIZATION_SUPPORT_PHONE entry gives showCallSupportButton false, which hides the call
        // row in the fragment.
        val supportPhone =
            settingsState.settings[SettingKey.ORGANIZATION_SUPPORT_PHONE]?.value ?: ""
        mutableState.value = mutableState.value.copy(
            showCallSupportButton = supportPhone.isNotEmpty(),
            supportPhoneNumber = supportPhone
        )
    }
}
