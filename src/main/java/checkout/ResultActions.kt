package checkout

import androidx.navigation.fragment.findNavController
import com.fedshi.res.R
import me.jallavo.checkout.ui.payment.result.CheckoutResultFragment

/** After a successful payment the whole checkout flow is closed. */
class SuccessAction(private val fragment: CheckoutResultFragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().popBackStack(R.id.nav_graph_checkout, true)
    }
}

/** Try again: back to the step that sent the payment. */
class PrimaryFailureAction(private val fragment: CheckoutResultFragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().navigateUp()
    }
}

/** Leave the checkout flow without paying. */
class SecondaryFailureAction(private val fragment: CheckoutResultFragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().popBackStack(R.id.nav_graph_checkout, true)
    }
}
