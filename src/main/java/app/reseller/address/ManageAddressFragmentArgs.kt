/*
 * Navigation arguments for the manage-address screen, rebuilt from a Bundle by fromBundle. It
 * throws IllegalArgumentException when BundleKeys.hasKey reports requestCode missing, when
 * requestCode is null, or when isSelectionMode is absent.
 */
package app.reseller.address

import android.os.Bundle
import androidx.navigation.NavArgs
import app.bundle.BundleKeys

public data class ManageAddressFragmentArgs(
    val requestCode: String,
    val isSelectionMode: Boolean
) : NavArgs {

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ManageAddressFragmentArgs {

            if (!BundleKeys.hasKey(bundle, "bundle", ManageAddressFragmentArgs::class.java, "requestCode")) {
                throw IllegalArgumentException("Required argument \"requestCode\" is missing and does not have an android:defaultValue")
            }
            val requestCode = bundle.getString("requestCode")
                ?: throw IllegalArgumentException("Argument \"requestCode\" is marked as non-null but was passed a null value.")

            // The key is checked first because Bundle.getBoolean returns false for a missing key,
            // which would otherwise silently turn selection mode off.
            if (!bundle.containsKey("isSelectionMode")) {
                throw IllegalArgumentException("Required argument \"isSelectionMode\" is missing and does not have an android:defaultValue")
            }

            return ManageAddressFragmentArgs(
                requestCode,
                bundle.getBoolean("isSelectionMode")
            )
        }
    }

    public override fun toString(): String {
        return "ResellerManageAddressFragmentArgs(requestCode=$requestCode, isSelectionMode=$isSelectionMode)"
    }
}
