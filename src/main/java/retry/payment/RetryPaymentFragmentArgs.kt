package retry.payment

import android.os.Bundle
import androidx.navigation.NavArgs

/** The retry screen's argument: the order's id, the {id} of its route (@checkout_retry_payment). */
data class RetryPaymentFragmentArgs(val orderId: String) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RetryPaymentFragmentArgs = RetryPaymentFragmentArgs(bundle.getString("id").orEmpty())
    }
}
