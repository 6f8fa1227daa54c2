/*
 * Substitutes an id into one of two route templates picked by kind and parses the result into a
 * Uri.
 */
package app.deeplink

import android.content.Context
import android.net.Uri
import androidx.core.net.toUri
import app.mapping2.NavDirection
import com.fedshi.res.R

class ProductDirection(val id: String, val kind: Int): NavDirection {
    override fun toUri(context: Context): Uri {
        // Kind 0 gives order detail; any other kind gives retry payment, and both fill the same
        // {id} placeholder with the id as given.
        return when(kind) {
            0 -> context.getString(R.string.nav_order_detail).replace("{id}",id).toUri()
            else -> context.getString(R.string.nav_checkout_retry_payment).replace("{id}",id).toUri()
        }
    }
}
