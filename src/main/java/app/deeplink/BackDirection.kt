/*
 * Chooses a back-navigation target by integer kind and parses its string resource into a Uri, with
 * no placeholders filled.
 */
package app.deeplink

import android.content.Context
import android.net.Uri
import app.mapping2.NavDirection
import com.fedshi.res.R

class BackDirection(val kind: Int) : NavDirection {
    override fun toUri(context: Context): Uri {
        // Kinds 0, 1 and 2 map to basket, product home and orders; every other value, such as 3 or
        // -1, lands on the sync-health onboarding route.
        return when(kind) {
            0 -> Uri.parse(context.getString(R.string.nav_checkout_basket))
            1 -> Uri.parse(context.getString(R.string.nav_product_home))
            2 -> Uri.parse(context.getString(R.string.nav_order_orders))
            else -> Uri.parse(context.getString(R.string.nav_onboarding_sync_health))
        }
    }
}
