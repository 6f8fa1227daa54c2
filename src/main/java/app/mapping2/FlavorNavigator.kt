package app.mapping2

import android.content.Context
import android.net.Uri

interface FlavorNavigator : NavDirection {
    fun navigate(context: Context, flavor: Flavor)
    fun getUris(): HashMap<String, Uri>

    override fun toUri(ctx: Context): Uri {
        // The flavor name here is a fixed string, so the first branch always matches and
        // MainFlavor is used.
        val currentFlavor: Flavor = when {
            "acmeProd".contains("acme") -> Flavor.MainFlavor
            "acmeProd".contains("nova") -> Flavor.AlternateFlavor
            else -> throw RuntimeException("add an object for new Flavor")
        }
        navigate(ctx, currentFlavor)
        // Must run after navigate, which is expected to fill getUris under the key "fedshi";
        // otherwise this throws.
        return getUris()["fedshi"] ?: throw RuntimeException("Navigator can't find a direction for current flavor")
    }
}
