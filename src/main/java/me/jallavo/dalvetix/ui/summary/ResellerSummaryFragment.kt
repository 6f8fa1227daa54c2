/*
 * Shows a reseller's checkout summary and turns the view model's state and one-off events into
 * screen changes. One collector redraws the buttons, list and progress bar from each `uiState`
 * value. A second collector handles `SummaryEvent`s by opening the result screen, sharing a PDF or
 * showing a snackbar. A fragment result under a fixed key starts `confirmOrder` on the view model.
 * Both collectors run only while the view is at least STARTED.
 */
package me.jallavo.dalvetix.ui.summary

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.fedshi.res.R
import javax.inject.Inject
import kotlinx.coroutines.launch
import me.jallavo.bases.FragmentViewBinder
import me.jallavo.bases.FragmentViewBindingProperty
import me.jallavo.bases.UiMessage
import me.jallavo.bases.shareFile
import me.jallavo.dalvetix.databinding.FragmentDalveTixSummaryBinding
import navigation.NavigationId
import app.reseller.summary.confirmOrder
import app.reseller.summary.ResellerSummaryClickListener
import app.reseller.summary.ResellerSummaryFragmentBase
import app.reseller.summary.ShowProblemSnackbar
import app.reseller.summary.SummaryEvent
import app.reseller.summary.SummaryModelsBuilder
import app.ui.listeners.JallavoSnackbar
import app.ui.helpers.ViewExtensions as ViewUtils

class ResellerSummaryFragment : ResellerSummaryFragmentBase(R.layout.fragment_reseller_checkout_summary) {

    /**
     * Destination id used as the `setPopUpTo` target when opening the result screen.
     */
    @Inject
    lateinit var navigationId: NavigationId

    val binding by FragmentViewBindingProperty(
        FragmentViewBinder(FragmentDalveTixSummaryBinding::class.java)::bind
    )

    /**
     * Scoped to this fragment, so the same instance survives configuration changes.
     */
    val viewModel: ResellerSummaryViewModel by viewModels()

    /** Runs [action] once the storage permission that saving a receipt needs is granted. */
    fun runAction(action: () -> Unit) = requestStoragePermission(action)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.onBackClickListener = { navigateBack() }

        // Both buttons get the same listener type built with this fragment; only the integer (0
        // for confirm, 1 for share) tells them apart.
        binding.confirmButton.setOnClickListener(ResellerSummaryClickListener(this, 0))
        binding.shareButton.setOnClickListener(ResellerSummaryClickListener(this, 1))

        // `repeatOnLifecycle` cancels collection when the view drops below STARTED and restarts it
        // on return, so binding views are not touched while stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect {
                    binding.shareButton.setLoading(it.shareButtonLoading)
                    // The confirm button follows the agreement flag directly, so it stays disabled
                    // until that flag is true.
                    binding.confirmButton.isEnabled = it.agreementCheckbox
                    // List and button bar show only in `Idle`, the progress bar only in `Loading`;
                    // any other content state hides all three.
                    ViewUtils.setVisible(binding.epoxyList, it.contentState == UiMessage.Idle)
                    ViewUtils.setVisible(binding.buttonLayout, it.contentState == UiMessage.Idle)
                    ViewUtils.setVisible(binding.progressBar, it.contentState == UiMessage.Loading)
                    binding.confirmButton.setLoading(it.buyButtonLoading)
                    // The whole Epoxy model list is rebuilt from the full state on every emission,
                    // not just the changed fields.
                    binding.epoxyList.withModels(SummaryModelsBuilder(it, this@ResellerSummaryFragment))
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect {
                    when (it) {
                        is SummaryEvent.GoToSuccessResult -> {
                            // Popping up to `navigationId.actionId` with inclusive false keeps
                            // that destination and drops everything above it, including this
                            // summary.
                            findNavController().navigate(
                                R.id.action_to_resultFragment,
                                Bundle().apply {
                                    // The result screen reads these keys, so both branches put the
                                    // same five keys.
                                    putBoolean("is_success", true)
                                    putString("title", it.title)
                                    putString("order_id", it.orderId.id)
                                    putString("commission", it.commission)
                                    putString("description", it.description)
                                },
                                NavOptions.Builder().setPopUpTo(
                                    navigationId.actionId, false
                                ).build()
                            )
                        }
                        is SummaryEvent.GoToFailedResult -> {
                            findNavController().navigate(
                                R.id.action_to_resultFragment,
                                Bundle().apply {
                                    putBoolean("is_success", false)
                                    // On failure, title and description are null while order id
                                    // and commission are empty strings.
                                    putString("title", null)
                                    putString("order_id", "")
                                    putString("commission", "")
                                    putString("description", null)
                                },
                                NavOptions.Builder().setPopUpTo(
                                    navigationId.actionId, false
                                ).build()
                            )
                        }
                        is SummaryEvent.SharePDF -> requireContext().shareFile(
                            it.file,
                            getString(R.string.share),
                            ShowProblemSnackbar(this@ResellerSummaryFragment),
                        )
                        is SummaryEvent.ShowSnackBar -> JallavoSnackbar.make(
                            view = binding.root,
                            message = it.message,
                            type = it.type,
                        ).show()
                    }
                }
            }
        }
        // Runs when a fragment result arrives under this key. `confirmOrder` is launched in the
        // view model's scope, so it keeps running if this view is destroyed.
        setFragmentResultListener("confirmation_sheet_button2_request_code") { _, _ ->
            viewModel.let { model ->
                model.viewModelScope.launch { model.confirmOrder() }
            }
        }
    }
}
