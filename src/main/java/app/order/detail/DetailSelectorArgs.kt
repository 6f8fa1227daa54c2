package app.order.detail

import android.os.Bundle
import androidx.navigation.NavArgs

/** The order detail route's argument (nav_order_detail): the order id, under the key "id". */
data class DetailSelectorArgs(val id: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = DetailSelectorArgs(requireNotNull(bundle.getString("id")) { "Required argument \"id\" is missing" })
    }
}
