/*
 * Maps an integer kind to one of two navigation URIs read from string resources.
 */
package app.deeplink

import android.content.Context
import android.net.Uri
import app.mapping2.NavDirection
import com.fedshi.res.R

class AddressDeeplink(val kind: Int) : NavDirection {
    override fun toUri(context: Context): Uri {
        // Only 0 picks the manage-customers address route; any other value, negative ones
        // included, falls through to reseller checkout payment.
        return when(kind) {
            0 -> Uri.parse(context.getString(R.string.nav_address_manage_customers))
            else -> Uri.parse(context.getString(R.string.nav_reseller_checkout_payment))
        }
    }
}
