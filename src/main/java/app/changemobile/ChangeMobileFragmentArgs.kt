/*
 * Rebuilds change-mobile screen arguments from a navigation Bundle, requiring a non-null token and
 * defaulting the wallet flag to false.
 */
package app.changemobile

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChangeMobileFragmentArgs(
    val token: String,
    val isFromWallet: Boolean = false
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ChangeMobileFragmentArgs {
            val bundle2 = bundle
            // Sets the class loader before reading so the Bundle unpacks its values with this
            // app's classes.
            bundle2.classLoader = ChangeMobileFragmentArgs::class.java.classLoader
            if (!bundle2.containsKey("token")) {
                throw IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue")
            }

            val token = bundle2.getString("token")
            requireNotNull(token) {
                "Argument \"token\" is marked as non-null but was passed a null value."
            }

            // An absent key yields false, matching the constructor default.
            val isFromWallet = if (bundle2.containsKey("isFromWallet"))
                bundle2.getBoolean("isFromWallet") else false

            return ChangeMobileFragmentArgs(token, isFromWallet)
        }
    }
}
