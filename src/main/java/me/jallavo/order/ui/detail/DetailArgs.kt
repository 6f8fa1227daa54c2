package me.jallavo.order.ui.detail

import android.os.Bundle
import androidx.navigation.NavArgs

/** The order detail route's argument: the order id, under the key "id" (nav_order_detail). */
data class DetailSelectorArgs(val id: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = DetailSelectorArgs(requireNotNull(bundle.getString("id")) { "Required argument \"id\" is missing" })
    }
}

/** The meal order detail's argument, handed on by DetailSelectorFragment under the key "id". */
data class OrderDetailsArgs(val id: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = OrderDetailsArgs(requireNotNull(bundle.getString("id")) { "Required argument \"id\" is missing" })
    }
}
