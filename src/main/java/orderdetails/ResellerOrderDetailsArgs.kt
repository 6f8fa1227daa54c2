package orderdetails

import android.os.Bundle
import androidx.navigation.NavArgs

/** The reseller order detail's argument: the order id, handed on by DetailSelectorFragment under the key "id". */
data class ResellerOrderDetailsArgs(val orderId: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = ResellerOrderDetailsArgs(requireNotNull(bundle.getString("id")) { "Required argument \"id\" is missing" })
    }
}
