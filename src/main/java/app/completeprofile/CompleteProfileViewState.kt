/*
 * Holds an immutable snapshot of the profile-completion form: contact details with their
 * verification flags, password fields, store and wallet numbers, image URIs, weight, birth date,
 * gender, a loading flag for the complete button and one validation message per checked field.
 * Every property has a default, so a no-argument instance is a blank form, and updates come from
 * copy().
 */
package app.completeprofile

import android.net.Uri
import calendar.Calendar2
import me.jallavo.bases.Gender
import me.jallavo.bases.Weight
import me.jallavo.entities.File

/**
 * Validation messages default to empty strings rather than null, while the form values themselves
 * default to null.
 */
data class CompleteProfileViewState(
    val userHasMobile: Boolean = false,
    val isEmailVerified: Boolean = false,
    val userHasEmail: Boolean = false,
    val isMobileVerified: Boolean = false,
    val name: String? = null,
    val email: String? = null,
    val confirmPassword: String? = null,
    val password: String? = null,
    val storeName: String? = null,
    val phoneNumber: String? = null,
    val phoneWithoutCountryCode: String? = null,
    val phoneNumberCountryCode: String? = null,
    val walletNumber: String? = null,
    val walletNumberCountryCode: String? = null,
    val secondNumber: String? = null,
    val croppedImageUri: Uri? = null,
    val defaultAvatar: File? = null,
    val currentWeight: Weight? = null,
    val goalWeight: Weight? = null,
    val birthDate: Calendar2? = null,
    val gender: Gender? = null,
    val completeButtonLoading: Boolean = false,
    val nameValidationError: String = "",
    val phoneValidationError: String = "",
    val emailValidationError: String = "",
    val secondValidationError: String = "",
    val storeNameValidationError: String = "",
    val passwordValidationError: String = "",
    val confirmPasswordValidationError: String = "",
    val selectedImage: Uri? = null,
    val tempFullImageUri: Uri? = null,
)
