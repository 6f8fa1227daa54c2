/*
 * Shows the saved cards as a checkable list and removes a card when a confirmation sheet sends
 * back its id. The view model's state flow drives the screen: each state shows either the progress
 * indicator or a freshly built adapter for the card items. Taps on rows, delete, fillable and
 * confirm go to handler objects built with this fragment, and removals go back to the view model,
 * whose next state redraws the list.
 */
package me.jallavo.checkout.ui.payment.card

import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import com.fedshi.res.R
import app.checkout.card.CardRowSelectedHandler
import app.checkout.card.CardViewState
import app.checkout.card.DeleteCardRowHandler
import app.checkout.card.ManageCardsClickListener
import app.checkout.card.ManageCardsFragmentBase
import me.jallavo.design.listutil.CheckableItemAdapter
import me.jallavo.bases.FragmentViewBinder
import me.jallavo.bases.FragmentViewBindingProperty
import me.jallavo.checkout.databinding.FragmentCheckoutManageCardsBinding
import me.jallavo.design.listutil.CheckableItemRow
import app.ui.helpers.setVisible

class ManageCardsFragment :
    ManageCardsFragmentBase(R.layout.fragment_checkout_manage_cards) {

    private val binding by FragmentViewBindingProperty(
        FragmentViewBinder(FragmentCheckoutManageCardsBinding::class.java)::bind
    )
    val viewModel by viewModels<CardViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.initView()
        // Removes the card whose id comes back from the confirmation sheet
        setFragmentResultListener("confirmation_sheet_button2_request_code") { _, bundle ->
            bundle.getId()?.let {
                viewModel.removeCard(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // States are rendered only while the view is at least started, and collection ends
            // with the view's lifecycle.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.stateFlow.collect { it.render() }
            }
        }
    }

    private fun FragmentCheckoutManageCardsBinding.initView() {
        toolbar.onBackClickListener = {
            navigateBack()
        }
        // Both buttons get the same listener type, differing only in the integer 0 or 1 passed
        // with this fragment.
        fillable.setOnClickListener(ManageCardsClickListener(this@ManageCardsFragment, 0))
        confirm.setOnClickListener(ManageCardsClickListener(this@ManageCardsFragment, 1))
    }

    private fun CardViewState.render() {
        // Loading wins over everything else, and any other state renders content, even with no
        // cards.
        when {
            loading -> binding.renderLoading()
            else -> binding.renderContent(this)
        }
    }

    private fun FragmentCheckoutManageCardsBinding.renderLoading() {
        progress.setVisible(true)
        recycler.setVisible(false)
        // The divider is hidden with isInvisible, so it keeps its layout space.
        divider.isInvisible = true
    }

    private fun FragmentCheckoutManageCardsBinding.renderContent(state: CardViewState) {
        confirm.isEnabled = state.selectedCardItem != null
        recycler.setVisible(true)
        progress.setVisible(false)

        when {
            // An empty list hides the divider but still shows the recycler.
            state.cardItems.isEmpty() -> divider.isInvisible = true
            else -> divider.setVisible(true)
        }

        // The local copy allows the null check to smart-cast; if the selected id is "a", only the
        // row with id "a" is checked.
        val selectedCard = state.selectedCardItem
        // A null owner name becomes an empty title, and a last4 of "4242" shows as "**** **** ****
        // 4242".
        state.cardItems
            .map { card ->
                CheckableItemRow(
                    card.id,
                    card.ownerName ?: "",
                    selectedCard != null && selectedCard.id == card.id,
                    null,
                    R.drawable.ic_check,
                    "**** **** **** " + card.last4,
                )
            }
            .let { rows ->
                CheckableItemAdapter(rows)
            }
            .also {
                // A new layout manager and adapter are set for every non-loading state, so the
                // list is rebuilt on each emission.
                recycler.layoutManager = LinearLayoutManager(requireContext())
                recycler.adapter = it
                it.onRowSelected = CardRowSelectedHandler(this@ManageCardsFragment)
                it.onRowDelete = DeleteCardRowHandler(this@ManageCardsFragment)
            }
    }

    /**
     * Returns null when the bundle has no "id" key.
     */
    private fun Bundle.getId() = getString(ARG_ID)

    companion object {

        private const val ARG_ID = "id"
    }
}
