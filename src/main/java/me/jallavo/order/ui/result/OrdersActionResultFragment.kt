/*
 * Shows the result of an orders action as an alert dialog rendered into the screen's state layout,
 * with its title, message and icon taken from the navigation arguments exposed as viewModel.
 * Confirming the dialog navigates to the orders screen.
 */
package me.jallavo.order.ui.result

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.fedshi.res.R
import me.jallavo.bases.FragmentViewBinder
import me.jallavo.bases.FragmentViewBindingProperty
import me.jallavo.bases.UiMessage
import me.jallavo.order.databinding.FragmentOrderActionsResultBinding
import orderresult.ActionsViewModel
import orderresult.OrdersActionResultFragmentBase

class OrdersActionResultFragment :
    OrdersActionResultFragmentBase(R.layout.fragment_order_actions_result) {

    private val binding by FragmentViewBindingProperty(
        FragmentViewBinder(FragmentOrderActionsResultBinding::class.java)::bind
    )

    /**
     * The arguments are read lazily from the fragment's arguments bundle on first access, so
     * viewModel must not be read before the fragment has its arguments set.
     */
    private val navArgsDelegate by navArgs<ActionsViewModel>()

    val viewModel
        get() = navArgsDelegate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog is rendered in onViewCreated because the binding is only usable while the
        // fragment's view exists.
        binding.stateLayout.render(
            UiMessage.AlertDialog(
                title = viewModel.title,
                message = viewModel.message,
                iconRes = viewModel.iconRes,
                confirmText = getString(R.string.orders),
                onConfirm = {
                    findNavController().navigate(
                        R.id.action_orderActionsResultFragment_to_ordersFragment,
                        null
                    )
                }
            )
        )
    }
}
