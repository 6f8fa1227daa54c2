/*
 * Parses the selector fragment's two flags from a Bundle the same way the complete-profile args
 * do, and each flag defaults to false.
 */
package app.completeprofile

import android.os.Bundle
import androidx.navigation.NavArgs
import app.bundle.BundleKeys

/**
 * Navigation arguments of the selector fragment.
 */
data class SelectorFragmentArgs(
    val isRegistration: Boolean = false,
    val isEditMode: Boolean = false,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectorFragmentArgs {
            val isRegistration: Boolean
            // The registration flag is checked through BundleKeys.containsKeyWithLoader with this
            // class. The edit-mode flag below uses a plain containsKey.
            if (BundleKeys.containsKeyWithLoader(
                    bundle,
                    "bundle",
                    SelectorFragmentArgs::class.java,
                    "isRegistration"
                )
            ) {
                isRegistration = bundle.getBoolean("isRegistration")
            } else {
                isRegistration = false
            }
            var isEditMode = if (bundle.containsKey("isEditMode")) {
                bundle.getBoolean("isEditMode")
            } else {
                false
            }
            // The flags are passed by position, so their order must match the constructor's
            // parameter order.
            return SelectorFragmentArgs(isRegistration, isEditMode)
        }
    }
}
