/*
 * Rebuilds recommendation screen arguments from a Bundle, where the product array is optional.
 */
package app.productrecommendation

import android.os.Bundle
import androidx.navigation.NavArgs
import me.jallavo.entities.ProductCard

data class ProductRecommendationFragmentArgs(
    val products: Array<ProductCard>? = null
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductRecommendationFragmentArgs {
            val bundle2 = bundle
            bundle2.classLoader = ProductRecommendationFragmentArgs::class.java.classLoader
            // A missing key and a stored null both give null products.
            val products = if (!bundle2.containsKey("products")) {
                null
            } else {
                // Each parcelable is cast to ProductCard; any other type throws
                // ClassCastException.
                val array = bundle2.getParcelableArray("products")?.map {
                    it as ProductCard
                }
                array?.toTypedArray()
            }

            return ProductRecommendationFragmentArgs(
                products
            )
        }
    }
}
