/*
 * Records a URI instead of returning one: navigate stores a route in the uris map under the
 * "fedshi" key, chosen by both kind and app flavor. The map starts empty, so callers must call
 * navigate before reading uris.
 */
package app.deeplink

import android.content.Context
import android.net.Uri
import app.mapping2.Flavor
import app.mapping2.Flavor.LysFlavor
import app.mapping2.Flavor.ResellerFlavor
import app.mapping2.FlavorNavigator
import com.fedshi.res.R

class MapDeeplink(val kind: Int) : FlavorNavigator {
    /**
     * Every call writes the same "fedshi" key, so the map holds at most one URI, the one from the
     * last call that matched a flavor.
     */
    override val uris = HashMap<String, Uri>()
    override fun navigate(context: Context, flavor: Flavor) {
        when(kind) {
            0 -> {
                // Flavors other than ResellerFlavor and LysFlavor add nothing and leave any
                // earlier entry in place; kind 0 gives margin or shipment, and other kinds give
                // the intro routes.
                if(flavor == ResellerFlavor) {
                    uris.put("fedshi",
                            Uri.parse(context.getString(R.string.nav_reseller_checkout_add_margin)))
                } else if(flavor == LysFlavor) {
                    uris.put("fedshi",
                            Uri.parse(context.getString(R.string.nav_checkout_shipment)))
                }
            }
            else -> {
                if(flavor == ResellerFlavor) {
                    uris.put("fedshi",
                            Uri.parse(context.getString(R.string.nav_reseller_intro_intro)))
                } else if(flavor == LysFlavor) {
                    uris.put("fedshi",
                            Uri.parse(context.getString(R.string.nav_intro_intro)))
                }
            }
        }
    }
}
