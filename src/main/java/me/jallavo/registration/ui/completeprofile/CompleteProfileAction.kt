/*
 * Every user action of the complete-profile screen, one object per tap or menu choice.
 */
package me.jallavo.registration.ui.completeprofile

import android.net.Uri

/**
 * What the complete-profile screen hands to [CompleteProfileViewModel.onEvent].
 */
sealed class CompleteProfileAction {
    object VerifyClick : CompleteProfileAction()
    object ImageClick : CompleteProfileAction()
    object EditImageClick : CompleteProfileAction()
    object CompleteClick : CompleteProfileAction()
    object CurrentWeightClick : CompleteProfileAction()
    object GoalWeightClick : CompleteProfileAction()
    object ImageAvatarMenuGalleryOption : CompleteProfileAction()
    object ImageAvatarMenuCameraOption : CompleteProfileAction()
    object RemoveImage : CompleteProfileAction()
    /**
     * The only action with a payload: the Uri of the cropped picture.
     */
    data class ImageCropped(val uri: Uri) : CompleteProfileAction()
}
