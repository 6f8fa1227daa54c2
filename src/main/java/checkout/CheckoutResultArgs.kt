package checkout

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The result screen's arguments as the summary, the payment page and the retry screen hand them
 * in: "is_success", "title", "description" and "order_id".
 */
data class CheckoutResultArgs(
    val isSuccess: Boolean,
    val title: String,
    val message: String,
    val orderId: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CheckoutResultArgs = CheckoutResultArgs(
            isSuccess = bundle.getBoolean("is_success"),
            title = bundle.getString("title").orEmpty(),
            message = bundle.getString("description").orEmpty(),
            orderId = bundle.getString("order_id").orEmpty()
        )
    }
}
