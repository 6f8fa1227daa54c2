/*
 * Rebuilds the forgot-password screen's navigation arguments from a Bundle. A missing otpCode key
 * yields an empty string, while a key that is present but holds null throws
 * IllegalArgumentException.
 */
package app.registration.forgotpassword

import android.os.Bundle
import androidx.navigation.NavArgs

data class ForgotPasswordFragmentArgs(
  val otpCode: String = ""
) : NavArgs {
  public companion object {
    @JvmStatic
    @JvmName("fromBundle")
    public fun fromBundle(bundle: Bundle): ForgotPasswordFragmentArgs {
      bundle.setClassLoader(ForgotPasswordFragmentArgs::class.java.classLoader)
      val __otpCode : String
      if (bundle.containsKey("otpCode")) {
        __otpCode = bundle.getString("otpCode") ?:
            throw IllegalArgumentException("Argument \"otpCode\" is marked as non-null but was passed a null value.")
      } else {
        __otpCode = ""
      }
      return ForgotPasswordFragmentArgs(__otpCode)
    }
  }
}
