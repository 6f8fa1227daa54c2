/*
 * Builds the address-management screen's arguments from a Bundle, requiring a non-null request
 * code string and a selection-mode flag. fromBundle checks each key in turn and throws
 * IllegalArgumentException as soon as one is missing or the request code is null, so callers get
 * either a complete instance or an exception.
 */
package addressui

import android.os.Bundle
import androidx.navigation.NavArgs

data class ManageAddressFragmentArgs(
    val requestCode:String,

    val isSelectionMode:Boolean

): NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ManageAddressFragmentArgs {
            // The class loader is set before any read so that the bundle uses this class's loader
            // when it unparcels values.
            bundle.classLoader = ManageAddressFragmentArgs::class.java.classLoader
            val __requestCode : String?
            if (bundle.containsKey("requestCode")) {
                __requestCode = bundle.getString("requestCode")
                if (__requestCode == null) {
                    throw java.lang.IllegalArgumentException("Argument \"requestCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"requestCode\" is missing and does not have an android:defaultValue")
            }
            val __isSelectionMode : Boolean
            // The key check is needed because getBoolean returns false for an absent key, which
            // would otherwise hide a missing argument.
            if (!bundle.containsKey("isSelectionMode")) {
                throw java.lang.IllegalArgumentException("Required argument \"isSelectionMode\" is missing and does not have an android:defaultValue")
            } else {
                __isSelectionMode = bundle.getBoolean("isSelectionMode")
            }
            return ManageAddressFragmentArgs(__requestCode!!,__isSelectionMode!!
            )
        }
    }
}
