/*
 * Defines the one-off events the complete-profile view model sends to its fragment. Cases with
 * data carry what the fragment needs to open a camera, sheet, picker or screen. The object cases
 * are signals with no payload.
 */
package app.completeprofile

import android.net.Uri
import app.ui.listeners.JallavoSnackbar
import me.jallavo.bases.Weight

/**
 * Events the complete-profile view model posts to its fragment,
 * each wrapped in [me.jallavo.bases.Consumable].
 */
sealed class CompleteProfileEvent {
    data class OpenCamera(val uri: Uri) : CompleteProfileEvent()
    data class OpenCropSheet(val uri: Uri) : CompleteProfileEvent()
    data class ShowSnackBar(
        val message: String,
        val type: JallavoSnackbar.SnackbarType = JallavoSnackbar.SnackbarType.ERROR,
    ) : CompleteProfileEvent()

    /**
     * Defaults to false, so posting this event with no argument asks for the menu without the
     * remove option.
     */
    data class OpenAvatarMenuSheet(val showRemoveOption: Boolean = false) : CompleteProfileEvent()
    /**
     * Each date part is nullable, so the poster can leave any of them unset.
     */
    data class ShowBirthDatePicker(val year: Int?, val month: Int?, val day: Int?) : CompleteProfileEvent()
    data class ShowCurrentWeightPicker(
        val weight: me.jallavo.bases.Weight?,
        val title: String,
    ) : CompleteProfileEvent()

    data class ShowGoalWeightPicker(
        val weight: me.jallavo.bases.Weight?,
        val title: String,
    ) : CompleteProfileEvent()

    /**
     * The country code is an integer without a plus sign. omVerifyClicked builds it by stripping
     * "+" and falls back to 0 if parsing fails.
     */
    data class OpenEditPrimaryPhone(val countryCode: Int, val phone: String) : CompleteProfileEvent()

    data class OpenEditWalletPhone(val countryCode: Int, val phone: String) : CompleteProfileEvent()

    data class OpenEmailVerifyFragment(
        val email: String,
        val expireOtpTime: String,
        val otpHashToken: String,
    ) : CompleteProfileEvent()

    object DismissSheet : CompleteProfileEvent()

    object ShowGenderSheet : CompleteProfileEvent()

    object ShowDiscardDialog : CompleteProfileEvent()
    object NavigateToHome : CompleteProfileEvent()
}
