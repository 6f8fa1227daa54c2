package app.mapping2

import android.content.Context
import android.net.Uri

interface FlavorNavigator : NavDirection {
    fun navigate(context: Context, flavor: Flavor)
    val uris: HashMap<String, Uri>

    override fun toUri(ctx: Context): Uri {
        // The flavor name here is a fixed string, so the first branch always matches and
        // ResellerFlavor is used.
        val currentFlavor: Flavor = when {
            "acmeProd".contains("acme") -> Flavor.ResellerFlavor
            "acmeProd".contains("nova") -> Flavor.LysFlavor
            else -> throw RuntimeException("add an object for new Flavor")
        }
        navigate(ctx, currentFlavor)
        // Must run after navigate, which is expected to fill uris under the key "fedshi";
        // otherwise this throws.
        return uris["fedshi"] ?: throw RuntimeException("Navigator can't find a direction for current flavor")
    }
}
