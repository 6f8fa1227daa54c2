/*
 * When navigate runs, it records the product-detail link for one product under the "fedshi" key of
 * uris. The map keeps its entries across calls, and a repeat call replaces that entry.
 */
package app.deeplink

import android.content.Context
import android.net.Uri
import androidx.core.net.toUri
import app.mapping2.Flavor
import app.mapping2.Flavor.LysFlavor
import app.mapping2.Flavor.ResellerFlavor
import app.mapping2.FlavorNavigator
import com.fedshi.res.R

class ProductDetailDirection(val productId: String) : FlavorNavigator {
    /**
     * Starts empty and only navigate fills it, so it should be read after that call.
     */
    override val uris = HashMap<String, Uri>()

    override fun navigate(context: Context, flavor: Flavor) {

        // Both flavors get the same product-detail link under "fedshi". Any other flavor leaves
        // uris unchanged.
        val link = context.getString(R.string.nav_product_detail).replace("{id}", productId)
        if (flavor == ResellerFlavor) {
            uris.put("fedshi", link.toUri())
        } else if(flavor == LysFlavor) {
            uris.put("fedshi", link.toUri())
        }
    }


}
