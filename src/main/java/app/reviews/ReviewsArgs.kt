package app.reviews

import android.os.Bundle
import androidx.navigation.NavArgs

/** The reviews page's argument: the product's id, under the key "productId". */
data class ReviewsArgs(val id: String) : NavArgs {
    val fid get() = id

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = ReviewsArgs(requireNotNull(bundle.getString("productId")) { "Required argument \"productId\" is missing" })
    }
}
