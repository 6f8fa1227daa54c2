/*
 * Presents a profile screen for resellers. It renders view-model state into an Epoxy list and
 * turns one-off view-model events into snackbars. Two coroutines collect these streams only while
 * the view is at least STARTED. A fragment-result listener sends confirmation-sheet replies to
 * confirmSheetButton2 with the same view model.
 */
package me.jallavo.you.ui.main.reseller

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.fedshi.res.R
import kotlinx.coroutines.launch
import me.jallavo.bases.FragmentViewBinder
import me.jallavo.bases.FragmentViewBindingProperty
import me.jallavo.you.databinding.FragmentYouYouBinding
import me.jallavo.you.ui.main.YouViewModel
import app.you.state.YouState
import profile.confirmSheetButton2
import reseller.fragment.ResellerBaseFragment
import reseller.fragment.ResellerYouEpoxyBuilder
import app.ui.listeners.JallavoSnackbar

class ResellerYouFragment : ResellerBaseFragment(R.layout.fragment_you_you) {

    private val binding by FragmentViewBindingProperty(FragmentViewBinder(FragmentYouYouBinding::class.java)::bind)
    private val viewModel by viewModels<YouViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any result under this key calls confirmSheetButton2; the request key and bundle are
        // ignored.
        setFragmentResultListener("confirmation_sheet_button2_request_code") { _, _ -> confirmSheetButton2(viewModel) }

        binding.toolbar.title = getString(R.string.profile)

        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the view falls below STARTED and restarts
            // it on return, so stopped views get no updates.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect {
                    // Each emitted state rebuilds the list's models with a new builder from that
                    // state and this fragment.
                    binding.epoxyList.withModels(ResellerYouEpoxyBuilder(it, this@ResellerYouFragment))
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only ShowSnackbar events are acted on, shown against the binding's root view;
                // any other event type does nothing.
                viewModel.events.collect {
                    when (it) {
                        is YouState.ShowSnackbar -> JallavoSnackbar.make(binding.root, it.message, it.type).show()
                    }
                }
            }
        }
    }

}
