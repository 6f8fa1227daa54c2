/*
 * Builds the checkout address URI by filling the requestCode and isSelectionMode placeholders of a
 * string resource template.
 */
package app.deeplink

import android.content.Context
import android.net.Uri
import androidx.core.net.toUri
import app.mapping2.NavDirection
import com.fedshi.res.R

class CheckoutAddressDirection(val requestCode: String, val selectionMode: Boolean): NavDirection {
    override fun toUri(context: Context): Uri {
        // The Boolean is written as "true" or "false", while requestCode is copied in as given,
        // without Uri.encode.
        return context.getString(R.string.nav_checkout_address)
                .replace("{requestCode}", requestCode).replace("{isSelectionMode}", selectionMode.toString()).toUri()
    }
}
