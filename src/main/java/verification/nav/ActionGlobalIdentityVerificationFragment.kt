/*
 * Navigation directions to the identity verification screen that carry every value it needs as
 * arguments. actionId names the global navigation action, and arguments builds a fresh Bundle on
 * each read, keying each value by its property name. The two enum-like types are stored as
 * Parcelable or Serializable depending on which interface their class implements, and any other
 * type makes the getter throw.
 */
package verification.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fedshi.res.R
import java.io.Serializable
import me.jallavo.registration.ui.verification.IdentityVerificationStep
import me.jallavo.registration.ui.verification.IdentityVerificationType

public data class ActionGlobalIdentityVerificationFragment(
  public val verificationType: IdentityVerificationType,
  public val verificationStep: IdentityVerificationStep,
  public val countryCode: Int,
  public val phone: String,
  public val email: String,
  public val expireOtpTime: String,
  public val otpHashToken: String,
  public val token: String,
) : NavDirections {
  override val actionId: Int
    get() = R.id.action_global_identityVerificationFragment

  override val arguments: Bundle
    @Suppress("CAST_NEVER_SUCCEEDS")
    get() {
      val result = Bundle()
      // The check is on the declared class, so the branch is fixed per type. Kotlin enums
      // implement Serializable and take the second branch unless they are also Parcelable.
      if (Parcelable::class.java.isAssignableFrom(IdentityVerificationType::class.java)) {
        result.putParcelable("verificationType", this.verificationType as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(IdentityVerificationType::class.java)) {
        result.putSerializable("verificationType", this.verificationType as Serializable?)
      } else {
        throw UnsupportedOperationException(IdentityVerificationType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(IdentityVerificationStep::class.java)) {
        result.putParcelable("verificationStep", this.verificationStep as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(IdentityVerificationStep::class.java)) {
        result.putSerializable("verificationStep", this.verificationStep as Serializable?)
      } else {
        throw UnsupportedOperationException(IdentityVerificationStep::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Plain values go in directly, and empty strings are stored as they are rather than omitted.
      result.putInt("countryCode", this.countryCode)
      result.putString("phone", this.phone)
      result.putString("email", this.email)
      result.putString("expireOtpTime", this.expireOtpTime)
      result.putString("otpHashToken", this.otpHashToken)
      result.putString("token", this.token)
      return result
    }
}
