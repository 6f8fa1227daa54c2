/*
 * Shows a paged list of payouts driven by PayoutsViewModel. onViewCreated first wires the toolbar,
 * button and load-more listeners. It then starts two coroutines tied to the view lifecycle. One
 * renders the state as a progress indicator, an empty layout or list models. The other handles
 * one-off effects: snackbars, clearing the load-more indicator, and opening a PDF in an external
 * viewer.
 */
package me.jallavo.you.ui.payout

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.fedshi.res.R
import app.ui.helpers.setVisible
import kotlinx.coroutines.launch
import app.orders.state.FragmentCallbacks
import me.jallavo.bases.FragmentViewBinder
import me.jallavo.bases.FragmentViewBindingProperty
import me.jallavo.you.databinding.FragmentYouPayoutsBinding
import payout.BaseFragment
import payout.PayoutsEffect
import payout.PayoutsModelBuilder
import app.ui.listeners.JallavoSnackbar
import app.addaddress.AllergenUtils
import app.product.widget.ClickDispatcher

class PayoutsFragment : BaseFragment(R.layout.fragment_you_payouts) {

    /**
     * Resolves the binding by passing the fragment's view to the generated bind method through
     * FragmentViewBinder.
     */
    val binding by FragmentViewBindingProperty(FragmentViewBinder(FragmentYouPayoutsBinding::class.java)::bind)
    val viewModel by viewModels<PayoutsViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.onBackClickListener = { navigateBack() }
        binding.goToShopButton.setOnClickListener(ClickDispatcher(this))
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // Starts with the load-more indicator off; the Empty effect later turns it off again.
        binding.recyclerView.setLoading(false)
        binding.recyclerView.setOnLoadMoreListener(FragmentCallbacks(this))

        // Runs in the view lifecycle scope, so collection ends when the view is destroyed.
        // repeatOnLifecycle cancels it below STARTED and restarts it on each return, re-rendering
        // the latest state.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    binding.progress.setVisible(state.loading)
                    // While loading, only the empty layout is hidden and the list is left
                    // untouched, so the previously rendered rows stay visible under the progress
                    // indicator.
                    if (state.loading) {
                        binding.emptyLayout.setVisible(false)
                        return@collect
                    }

                    // A null list and an empty list both show the empty layout instead of the
                    // recycler.
                    if (state.payouts.isNullOrEmpty()) {
                        binding.recyclerView.visibility = View.GONE
                        binding.emptyLayout.visibility = View.VISIBLE
                    } else {
                        binding.recyclerView.visibility = View.VISIBLE
                        binding.emptyLayout.visibility = View.GONE
                        // Rebuilds all list models from the full state on every non-empty
                        // emission.
                        binding.recyclerView.withModels(PayoutsModelBuilder(state, this@PayoutsFragment))
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Effects are collected in their own coroutine, so handling one never delays state
                // rendering.
                viewModel.events.collect { effect ->
                    when (effect) {
                        is PayoutsEffect.ShowSnackBar -> {
                            JallavoSnackbar.make(binding.root, effect.message, effect.type).show()
                        }

                        is PayoutsEffect.Empty -> {
                            binding.recyclerView.setLoading(false)
                        }

                        is PayoutsEffect.ShowPDF -> {
                            val context = requireContext()
                            val intent = Intent()
                            val path = effect.file

                            intent.setAction(Intent.ACTION_VIEW)
                            intent.setType("application/pdf")
                            // Lets the chosen viewer read the URI carried in effect.file.
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            // Sets data and MIME type in one call, because Intent.setData and
                            // setType each clear the other field.
                            intent.setDataAndType(path, "application/pdf")

                            try {
                                context.startActivity(Intent.createChooser(intent, "Choose PDF Viewer"))
                            } catch (e: ActivityNotFoundException) {
                                JallavoSnackbar.make(
                                    view = binding.root,
                                    message = getString(R.string.there_is_a_problem)
                                ).show()
                                AllergenUtils.logError(context, e)
                            }
                        }
                    }

                }
            }
        }
    }

}
