/*
 * No-argument callback that opens the vouchers screen through NavigationHelper, using the
 * fragment's nav controller and the You-to-Vouchers action without arguments.
 */
package app.menu

import androidx.navigation.fragment.findNavController
import app.customers.ui.NavigationHelper
import com.fedshi.res.R
import me.jallavo.you.ui.main.common.YouFragment

class OpenVouchersAction(private val fragment: YouFragment)  : () -> Unit{
    override fun invoke() {
        NavigationHelper.navigate(fragment.findNavController(), R.id.action_youFragment_to_VouchersFragment, null)
    }
}
