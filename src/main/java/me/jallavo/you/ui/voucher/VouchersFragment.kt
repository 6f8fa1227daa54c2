/*
 * Shows a paged list of vouchers and redraws it from the view model's state and one-off events.
 * Two coroutines tied to the view lifecycle collect the state flow and the event flow, but only
 * while the view is at least STARTED. When the state is loading, the spinner shows and the add
 * button hides. Otherwise the list is rebuilt from that state. Events either show a snackbar or
 * clear the list's loading flag.
 */
package me.jallavo.you.ui.voucher

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.fedshi.res.R
import kotlinx.coroutines.launch
import app.product.widget.ClickDispatcher
import me.jallavo.bases.FragmentViewBinder
import me.jallavo.bases.FragmentViewBindingProperty
import me.jallavo.you.databinding.FragmentYouVouchersBinding
import paging.LoadMoreHandler
import app.ui.listeners.JallavoSnackbar
import voucher.BaseVouchersFragment
import voucher.VouchersEvent
import voucher.VouchersModelBuilder

class VouchersFragment : BaseVouchersFragment(R.layout.fragment_you_vouchers) {
    private val binding: FragmentYouVouchersBinding by
        FragmentViewBindingProperty<FragmentYouVouchersBinding>(
            FragmentViewBinder(FragmentYouVouchersBinding::class.java)::bind,
        )

    val viewModel: VouchersViewModel by viewModels<VouchersViewModel>()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.onBackClickListener = { navigateBack() }

        // The list starts out not loading, so the first scroll to the end can ask for more; a
        // Reset event puts it back to this state.
        binding.epoxyList.setLoading(false)
        binding.epoxyList.setOnLoadMoreListener(LoadMoreHandler(this))

        val stateFlow = viewModel.state
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and starts again on return; the
            // state flow then delivers its current value again, so the screen catches up with the
            // latest state.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                stateFlow.collect { state ->
                    when (state.loading) {
                        true -> {
                            binding.progress.isVisible = true
                            binding.addVoucher.isVisible = false
                        }

                        else -> {
                            binding.addVoucher.isVisible = true
                            binding.progress.isVisible = false
                            // The models are rebuilt from the whole state each time, so the list
                            // shows every voucher appended so far, not just the last page.
                            binding.epoxyList.withModels(VouchersModelBuilder(state))
                        }
                    }
                }
            }
        }

        this.binding.addVoucher.setOnClickListener(ClickDispatcher(this))

        val eventFlow = viewModel.events
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                eventFlow.collect { event ->
                    when (event) {
                        is VouchersEvent.ShowSnackBar -> {
                            // The snackbar is attached to the binding's root view and takes its
                            // text and type from the event.
                            JallavoSnackbar.make(binding.root, message = event.message, type = event.type).show()
                        }

                        is VouchersEvent.Reset -> binding.epoxyList.setLoading(false)
                        else -> Unit
                    }
                }
            }
        }
    }
}
