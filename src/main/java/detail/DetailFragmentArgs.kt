package detail

import android.os.Bundle
import androidx.navigation.NavArgs

/** The product route's argument (nav_product_detail): the product id, under the key "id". */
data class DetailFragmentArgs(val id: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = DetailFragmentArgs(requireNotNull(bundle.getString("id")) { "Required argument \"id\" is missing" })
    }
}
