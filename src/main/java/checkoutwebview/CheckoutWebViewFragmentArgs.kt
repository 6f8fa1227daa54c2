/*
 * Builds the arguments from a navigation bundle and rejects any bundle that lacks a usable url.
 */
package checkoutwebview

import android.os.Bundle
import androidx.navigation.NavArgs

/** The payment page's address, handed in under "url" by the summary and the retry screen. */
data class CheckoutWebViewFragmentArgs(val url: String) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CheckoutWebViewFragmentArgs {
            // The class loader is set before any read, so parcelled values in the bundle load with
            // the app's classes.
            bundle.setClassLoader(CheckoutWebViewFragmentArgs::class.java.classLoader)
            // A missing key and a key mapped to null throw separate IllegalArgumentExceptions, so
            // the constructor never receives a null url.
            if (!bundle.containsKey("url")) {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            val url = bundle.getString("url")
                ?: throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
            return CheckoutWebViewFragmentArgs(url)
        }
    }
}
