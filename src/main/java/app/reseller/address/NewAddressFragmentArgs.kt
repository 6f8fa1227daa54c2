/*
 * Navigation arguments for the new-address screen, read from a Bundle by fromBundle. countryCode
 * and phoneNumber must be present and non-null; address must have its key present but may hold
 * null. Any missing key or null string throws IllegalArgumentException, so a caller must put all
 * three keys into the bundle even when there is no address.
 */
package app.reseller.address

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.bundle.BundleKeys
import java.io.Serializable
import me.jallavo.entities.Address

public data class NewAddressFragmentArgs(
    val countryCode: String,
    val phoneNumber: String,
    val address: Address?
) : NavArgs {

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): NewAddressFragmentArgs {

            if (!BundleKeys.hasKey(bundle, "bundle", NewAddressFragmentArgs::class.java, "countryCode")) {
                throw IllegalArgumentException("Required argument \"countryCode\" is missing and does not have an android:defaultValue")
            }
            val countryCode = bundle.getString("countryCode")
                ?: throw IllegalArgumentException("Argument \"countryCode\" is marked as non-null but was passed a null value.")

            if (!bundle.containsKey("phoneNumber")) {
                throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
            }
            val phoneNumber = bundle.getString("phoneNumber")
                ?: throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")

            if (!bundle.containsKey("address")) {
                throw IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue")
            }
            // Address is checked for Parcelable or Serializable before its value is read; if it is
            // neither, UnsupportedOperationException is thrown even when the stored value is null.
            val address: Address?
            if (Parcelable::class.java.isAssignableFrom(Address::class.java) || Serializable::class.java.isAssignableFrom(
                    Address::class.java
                )
            ) {
                // The cast to the nullable type accepts a stored null, which gives a null address.
                address = bundle["address"] as Address?
            } else {
                throw UnsupportedOperationException(Address::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }


            return NewAddressFragmentArgs(countryCode, phoneNumber, address)
        }
    }

    public override fun toString(): String {
        return "ResellerNewAddressFragmentArgs(countryCode=$countryCode, phoneNumber=$phoneNumber, address=$address)"
    }

}
