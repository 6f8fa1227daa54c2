/*
 * Holds the two boolean navigation flags of the complete-profile fragment and rebuilds them from a
 * Bundle. Each flag is false when its key is absent.
 */
package app.completeprofile

import android.os.Bundle
import androidx.navigation.NavArgs
import app.bundle.BundleKeys

data class CompleteProfileFragmentArgs(
    val isRegistration: Boolean = false,
    val isEditMode: Boolean = false,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CompleteProfileFragmentArgs {
            // isRegistration is checked through BundleKeys.containsKeyWithLoader with this class,
            // while isEditMode uses a plain containsKey. Both fall back to false.
            return CompleteProfileFragmentArgs(
                isRegistration = if (
                    BundleKeys.containsKeyWithLoader(
                        bundle,
                        "bundle",
                        CompleteProfileFragmentArgs::class.java,
                        "isRegistration",
                    )
                ) {
                    bundle.getBoolean("isRegistration")
                } else {
                    false
                },
                isEditMode = if (bundle.containsKey("isEditMode")) bundle.getBoolean("isEditMode") else false,
            )
        }
    }
}
