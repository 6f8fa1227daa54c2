/*
 * Reads the product collection screen's navigation arguments from a Bundle. All three keys must be
 * present; title and productQuery must also be non-null, while banner may be null. A missing key,
 * a null required value or a type that cannot be stored in a bundle ends in an exception, never a
 * default.
 */
package productcollection

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import me.jallavo.bases.ProductQueryHolder
import me.jallavo.entities.Banner
import java.io.Serializable

data class ProductCollectionFragmentArgs(
    val title: String,
    val banner: Banner?,
    val productQuery: ProductQueryHolder,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductCollectionFragmentArgs {

            // The bundle's class loader is set first so that the get calls below can read
            // Parcelable or Serializable values of this module's classes.
            bundle.setClassLoader(ProductCollectionFragmentArgs::class.java.classLoader)
            val title : String?
            if (bundle.containsKey("title")) {
                title = bundle.getString("title")
                if (title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }

            val banner : Banner?
            if (bundle.containsKey("banner")) {
                // This check runs on the class itself: if Banner were neither Parcelable nor
                // Serializable, reading would fail with UnsupportedOperationException even when
                // the key is present.
                if (Parcelable::class.java.isAssignableFrom(Banner::class.java) || Serializable::class.java.isAssignableFrom(Banner::class.java)) {
                    // A key that holds null is accepted, which gives a collection without a
                    // banner; a stored value of another type makes the cast throw
                    // ClassCastException.
                    banner = bundle.get("banner") as Banner?
                } else {
                    throw UnsupportedOperationException(Banner::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"banner\" is missing and does not have an android:defaultValue")
            }

            val productQuery : ProductQueryHolder?
            if (bundle.containsKey("productQuery")) {
                if (Parcelable::class.java.isAssignableFrom(ProductQueryHolder::class.java) || Serializable::class.java.isAssignableFrom(ProductQueryHolder::class.java)) {
                    // Read the same way as banner, but here a null value is rejected right below.
                    productQuery = bundle.get("productQuery") as ProductQueryHolder?
                    if (productQuery == null) {
                        throw IllegalArgumentException("Argument \"productQuery\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(ProductQueryHolder::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productQuery\" is missing and does not have an android:defaultValue")
            }
            // The checks run in the order title, banner, productQuery, so the first argument that
            // fails decides which exception is thrown.
            return ProductCollectionFragmentArgs(title, banner, productQuery)
        }
    }
}
