package app.order.detail

import android.os.Bundle
import androidx.navigation.NavArgs

/** The meal order detail's argument: the order id, handed on by DetailSelectorFragment under the key "id". */
data class OrderDetailsArgs(val id: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = OrderDetailsArgs(requireNotNull(bundle.getString("id")) { "Required argument \"id\" is missing" })
    }
}
