/*
 * No-argument callback that opens the payment transactions screen through NavigationHelper, using
 * the fragment's nav controller and the You-to-PaymentTransaction action without arguments.
 */
package app.menu

import androidx.navigation.fragment.findNavController
import app.customers.ui.NavigationHelper
import com.fedshi.res.R
import me.jallavo.you.ui.main.common.YouFragment

class OpenPaymentTransactionsAction(private val fragment: YouFragment)  : () -> Unit{
    override fun invoke() {
        NavigationHelper.navigate(fragment.findNavController(), R.id.action_youFragment_to_PaymentTransactionFragment, null)
    }
}
