/*
 * Carries the navigation arguments for the product collection screen: a title, an optional banner
 * and a product query. Each read of arguments builds a new Bundle, checks each declared class at
 * runtime to store it as Parcelable or Serializable, and throws if the class is neither.
 */
package app.home.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fedshi.res.R
import java.io.Serializable
import me.jallavo.bases.ProductQueryHolder
import me.jallavo.entities.Banner

data class ActionToProductCollectionFragment(val title: String, val banner: Banner?, val productQuery: ProductQueryHolder) : NavDirections {
  override val actionId = R.id.action_to_product_collection_fragment
  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("title", title)
      // The check looks at the Banner class, not at the value, so a null banner is still stored
      // under "banner", as a null Parcelable or Serializable.
      if (Parcelable::class.java.isAssignableFrom(Banner::class.java)) {
        result.putParcelable("banner", banner as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Banner::class.java)) {
        result.putSerializable("banner", banner as Serializable?)
      } else {
        throw UnsupportedOperationException(
          Banner::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
        )
      }
      if (Parcelable::class.java.isAssignableFrom(ProductQueryHolder::class.java)) {
        result.putParcelable("productQuery", productQuery as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ProductQueryHolder::class.java)) {
        result.putSerializable("productQuery", productQuery as Serializable)
      } else {
        throw UnsupportedOperationException(
          ProductQueryHolder::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
        )
      }
      return result
    }
}
