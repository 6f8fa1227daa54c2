/*
 * Shows the outcome of a checkout payment in a state layout, driven by the navigation arguments
 * passed to this fragment. Once the view exists, the success flag in those arguments picks one of
 * two dialogs: a one-button alert for success, or a two-button confirm dialog for failure. Both
 * dialogs carry the passed title and message, and their button labels are read through the
 * injected resource provider.
 */
package me.jallavo.checkout.ui.payment.result

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import checkout.CheckoutResultArgs
import checkout.CheckoutResultFragmentBase
import checkout.PrimaryFailureAction
import checkout.SecondaryFailureAction
import checkout.SuccessAction
import com.fedshi.res.R
import javax.inject.Inject
import app.mapping2.ActionDirection
import me.jallavo.bases.FragmentViewBinder
import me.jallavo.bases.FragmentViewBindingProperty
import me.jallavo.bases.ResourceProvider
import me.jallavo.bases.UiMessage
import me.jallavo.checkout.databinding.FragmentCheckoutResultBinding

class CheckoutResultFragment : CheckoutResultFragmentBase(R.layout.fragment_checkout_result) {
    /**
     * Read from the fragment's arguments bundle.
     */
    val args: CheckoutResultArgs by navArgs()

    lateinit var viewModelFactory: ActionDirection
    @Inject
    lateinit var stringLoader: ResourceProvider
    /**
     * Built by the binder's bind method from the fragment's view, so it is read only from
     * onViewCreated onward.
     */
    private val binding: FragmentCheckoutResultBinding by FragmentViewBindingProperty(
        FragmentViewBinder(FragmentCheckoutResultBinding::class.java)::bind
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each button action is constructed with this fragment as its argument.
        if (args.isSuccess) {
            binding.stateLayout.render(
                UiMessage.AlertDialog(
                    title = args.title,
                    iconRes = R.drawable.ic_payment_successful,
                    message = args.message,
                    confirmText = stringLoader.getString(R.string.checkout_result_success_main_button),
                    onConfirm = SuccessAction(this)
                )
            )
        } else {
            // Failure offers two choices: the main button runs PrimaryFailureAction and the
            // secondary button runs SecondaryFailureAction.
            binding.stateLayout.render(
                UiMessage.ConfirmDialog(
                    title = args.title,
                    iconRes = R.drawable.ic_payment_failed,
                    message = args.message,
                    confirmText = stringLoader.getString(R.string.checkout_result_failed_main_button),
                    cancelText = stringLoader.getString(R.string.checkout_result_failed_secondary_button),
                    onConfirm = PrimaryFailureAction(this),
                    onCancel = SecondaryFailureAction(this)
                )
            )
        }
    }
}
