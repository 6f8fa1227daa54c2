/*
 * Builds typed navigation arguments from a Bundle, requiring a non-null "requestCode" string and
 * an "isSelectionMode" boolean. A missing key or a null request code throws
 * IllegalArgumentException instead of falling back to a default value.
 */
package app.bundle

import android.os.Bundle
import androidx.navigation.NavArgs

data class SelectorFragmentArgs(
    val requestCode: String,
    val isSelectionMode: Boolean,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectorFragmentArgs {
            // The class loader is set before any value is read, so the bundle's contents unpack
            // with this module's classes.
            bundle.classLoader = SelectorFragmentArgs::class.java.classLoader
            val requestCode: String?
            if (bundle.containsKey("requestCode")) {
                requestCode = bundle.getString("requestCode")
                if (requestCode == null) {
                    throw IllegalArgumentException("Argument \"requestCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"requestCode\" is missing and does not have an android:defaultValue")
            }
            // containsKey is checked first because getBoolean returns false for an absent key,
            // which would hide a missing argument.
            return if (bundle.containsKey("isSelectionMode")) {
                val isSelectionMode = bundle.getBoolean("isSelectionMode")
                SelectorFragmentArgs(requestCode, isSelectionMode)
            } else {
                throw IllegalArgumentException("Required argument \"isSelectionMode\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
