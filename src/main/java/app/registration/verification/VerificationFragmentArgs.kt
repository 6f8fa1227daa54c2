/*
 * Builds the verification screen's navigation arguments from a Bundle and falls back to LOGIN when
 * the verificationType key is absent. fromBundle checks for the key through BundleKeys, confirms
 * the type is Parcelable or Serializable, reads the value and rejects a null one.
 */
package app.registration.verification

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.bundle.BundleKeys
import java.io.Serializable
import me.jallavo.registration.ui.verification.VerificationType

data class VerificationFragmentArgs(val verificationType: VerificationType = VerificationType.LOGIN) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VerificationFragmentArgs {
            val __verificationType: VerificationType?
            if (BundleKeys.containsKeyWithLoader(bundle, "bundle", VerificationFragmentArgs::class.java, "verificationType")) {
                // If VerificationType is an enum it passes this check, because every Java enum is
                // Serializable.
                if (Parcelable::class.java
                                .isAssignableFrom(VerificationType::class.java) || Serializable::class.java
                                .isAssignableFrom(VerificationType::class.java)) {
                    // Casting to a nullable type lets a stored null reach the explicit check below
                    // rather than fail in the cast.
                    __verificationType = bundle.get("verificationType") as VerificationType?
                    if (__verificationType == null) {
                        throw IllegalArgumentException("Argument \"verificationType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(VerificationType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key gives the same default as the constructor parameter.
                __verificationType = VerificationType.LOGIN
            }
            return VerificationFragmentArgs(__verificationType)
        }
    }
}
