/*
 * Rebuilds the verification screen's navigation arguments from a Bundle and requires all eight
 * keys. fromBundle reads them in declaration order and throws on the first problem, so a bundle
 * missing both phone and token fails with the phone message. The two type-valued arguments are
 * read as stored objects, countryCode as a plain int, and the rest as strings.
 */
package app.registration.verification

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import me.jallavo.registration.ui.verification.IdentityVerificationStep
import me.jallavo.registration.ui.verification.IdentityVerificationType

/**
 * Every field is non-null; fromBundle enforces this by rejecting absent or null entries instead of
 * filling in defaults.
 */
data class IdentityVerificationFragmentArgs(
  val verificationType: IdentityVerificationType,
  val verificationStep: IdentityVerificationStep,
  val countryCode: Int,
  val phone: String,
  val email: String,
  val expireOtpTime: String,
  val otpHashToken: String,
  val token: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): IdentityVerificationFragmentArgs {
      // Sets the loader the bundle uses when it unpacks stored Parcelable or Serializable values,
      // so the app's own classes can be resolved during the reads below.
      bundle.setClassLoader(IdentityVerificationFragmentArgs::class.java.classLoader)
      val __verificationType: IdentityVerificationType?
      if (bundle.containsKey("verificationType")) {
        // Guards the cast: a type that is neither Parcelable nor Serializable is refused with
        // UnsupportedOperationException before any value is read.
        if (Parcelable::class.java.isAssignableFrom(IdentityVerificationType::class.java) ||
          Serializable::class.java.isAssignableFrom(IdentityVerificationType::class.java)
        ) {
          // A stored value of another type makes the cast throw ClassCastException; a null value
          // passes the cast and is rejected just below.
          __verificationType = bundle.get("verificationType") as IdentityVerificationType?
        } else {
          throw UnsupportedOperationException(IdentityVerificationType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        if (__verificationType == null) {
          throw IllegalArgumentException("Argument \"verificationType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"verificationType\" is missing and does not have an android:defaultValue")
      }

      // Read with the same rules as verificationType: the key must be present, the type must be
      // storable and the value must be non-null.
      val __verificationStep: IdentityVerificationStep?
      if (bundle.containsKey("verificationStep")) {
        if (Parcelable::class.java.isAssignableFrom(IdentityVerificationStep::class.java) ||
            Serializable::class.java.isAssignableFrom(IdentityVerificationStep::class.java)) {
          __verificationStep =
            bundle.get("verificationStep") as IdentityVerificationStep?
        } else {
          throw UnsupportedOperationException(IdentityVerificationStep::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        if (__verificationStep == null) {
          throw IllegalArgumentException("Argument \"verificationStep\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"verificationStep\" is missing and does not have an android:defaultValue")
      }

      val __countryCode: Int
      if (bundle.containsKey("countryCode")) {
        // getInt cannot yield null, so only presence is checked; if the key holds a value that is
        // not an int, getInt returns 0 rather than throwing.
        __countryCode = bundle.getInt("countryCode")
      } else {
        throw IllegalArgumentException("Required argument \"countryCode\" is missing and does not have an android:defaultValue")
      }

      val __phone: String?
      if (bundle.containsKey("phone")) {
        // Each string argument from here on goes through the same two checks: the key must be
        // present, then the value must be non-null.
        __phone = bundle.getString("phone")
        if (__phone == null) {
          throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
      }

      val __email: String?
      if (bundle.containsKey("email")) {
        __email = bundle.getString("email")
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }

      val __expireOtpTime: String?
      if (bundle.containsKey("expireOtpTime")) {
        __expireOtpTime = bundle.getString("expireOtpTime")
        if (__expireOtpTime == null) {
          throw IllegalArgumentException("Argument \"expireOtpTime\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"expireOtpTime\" is missing and does not have an android:defaultValue")
      }

      val __otpHashToken: String?
      if (bundle.containsKey("otpHashToken")) {
        __otpHashToken = bundle.getString("otpHashToken")
        if (__otpHashToken == null) {
          throw IllegalArgumentException("Argument \"otpHashToken\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"otpHashToken\" is missing and does not have an android:defaultValue")
      }

      val __token: String?
      if (bundle.containsKey("token")) {
        __token = bundle.getString("token")
        if (__token == null) {
          throw IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue")
      }

      // Reaching this line means every local was assigned and checked, so the nullable locals are
      // smart-cast to their non-null parameter types.
      return IdentityVerificationFragmentArgs(__verificationType, __verificationStep, __countryCode,
        __phone, __email, __expireOtpTime, __otpHashToken, __token)
    }
  }
}
