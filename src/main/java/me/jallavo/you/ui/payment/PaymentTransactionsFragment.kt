/*
 * Shows the paginated transaction list and ties it to the view model. When the view is created, it
 * wires the toolbar back action and the list's load-more listener, then starts two collectors
 * bound to the view lifecycle. One redraws the progress indicator and the list models from every
 * view state the view model publishes. The other reacts to one-off events by showing a snack bar
 * or clearing the list's loading flag. Both collectors run only while the view is at least
 * STARTED, so they stop when it stops and restart with the latest state.
 */
package me.jallavo.you.ui.payment

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.orders.state.FragmentCallbacks
import app.ui.listeners.JallavoSnackbar
import com.fedshi.res.R
import kotlinx.coroutines.launch
import me.jallavo.bases.FragmentViewBinder
import me.jallavo.bases.FragmentViewBindingProperty
import me.jallavo.you.databinding.FragmentYouPaymentTransactionsBinding
import paymenttransactions.BaseFragment
import paymenttransactions.PaymentTransactionEvent
import paymenttransactions.TransactionsModelBuilder

class PaymentTransactionsFragment :
    BaseFragment(R.layout.fragment_you_payment_transactions) {

    private val binding: FragmentYouPaymentTransactionsBinding by FragmentViewBindingProperty(
        FragmentViewBinder(FragmentYouPaymentTransactionsBinding::class.java)::bind
    )

    val viewModel: PaymentTransactionViewModel by viewModels()


    override fun onViewCreated(view: View, savedActivityState: Bundle?) {
        super.onViewCreated(view, savedActivityState)
        binding.toolbar.onBackClickListener = { navigateBack() }

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The list's loading flag starts cleared, and the Dismiss handler below clears it again
        // after each page.
        binding.recyclerView.setLoading(false)
        binding.recyclerView.setOnLoadMoreListener(FragmentCallbacks(this))


        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect {
                    if (it.loading)
                        binding.progress.isVisible = true
                    else
                        binding.progress.isVisible = false


                    // The models are rebuilt from the whole state each time, so the full
                    // accumulated transaction list is passed in, not just the newest page.
                    binding.recyclerView.withModels(TransactionsModelBuilder(it))

                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect {

                    when (it) {
                        is PaymentTransactionEvent.ShowSnackBar -> {
                            JallavoSnackbar.make(binding.root, it.message, it.type).show()
                        }

                        is PaymentTransactionEvent.Dismiss -> {
                            // The view model sends Dismiss only after a page succeeds, so only
                            // success clears the flag here.
                            binding.recyclerView.setLoading(false)
                        }
                    }
                }
            }
        }
    }
}
