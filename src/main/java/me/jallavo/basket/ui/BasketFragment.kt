/*
 * Shows the checkout basket and keeps it in step with BasketViewModel. Toolbar and checkout clicks
 * go to BasketClickHandler instances, and results from other screens start view model updates in
 * viewModelScope. Two coroutines collect while the view is at least STARTED. One redraws the Epoxy
 * list, toolbar button and progress bar from each state. The other turns one-time events into
 * snackbars or navigation.
 */
package me.jallavo.basket.ui

import android.os.Bundle
import android.view.View
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.basket.handlers.BasketClickHandler
import app.basket.handlers.BasketEvent
import app.basket.handlers.BasketModelBuilder
import app.basket.handlers.HiltBasketFragment
import app.basket.handlers.ViewClickHandler
import app.basket.handlers.deleteAllItems
import app.basket.handlers.updateUserAllergy
import com.airbnb.epoxy.Carousel
import com.fedshi.res.R
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import me.jallavo.basket.databinding.FragmentCheckoutBasketBinding
import me.jallavo.bases.FragmentViewBinder
import me.jallavo.bases.FragmentViewBindingProperty
import me.jallavo.bases.UiMessage
import me.jallavo.design.listutil.CheckableItemRow
import app.deeplink.MapDeeplink
import app.ui.listeners.JallavoSnackbar
import app.ui.helpers.getStyledColor
import app.ui.helpers.setVisible
import app.base.Events

class BasketFragment : HiltBasketFragment(R.layout.fragment_checkout_basket) {

    val binding by FragmentViewBindingProperty(
        FragmentViewBinder(FragmentCheckoutBasketBinding::class.java)::bind
    )

    /**
     * Scoped to this fragment, so the same instance serves the click handlers, the result
     * listeners and both collectors.
     */
    internal val viewModel: BasketViewModel by viewModels()

    /** The checkout button hands its event to the view model's one-time events. */
    fun getActionDispatcher(): Events<BasketEvent> = viewModel.events

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.apply {
            onBackClickListener = ViewClickHandler(this@BasketFragment)

            // Product flavor check, compiled in as constants
            if ("acmeProd".contains("acme")) {
                // Both sides of the check above are string literals, so this branch always runs
                // and the back arrow is loaded with the fragment context's theme.
                setToolbarIcon(
                    requireContext().resources.getDrawable(
                        R.drawable.ic_back_arrow,
                        this@BasketFragment.context?.theme
                    )
                )
            }

            // The trash icon and the checkout button share the BasketClickHandler type and differ
            // only in the integer argument, 0 here and 1 for checkout.
            setToolbarButtonIcon(
                resId = R.drawable.ic_trash,
                color = requireContext().getStyledColor(R.attr.brandNeutral500),
                clickListener = BasketClickHandler(this@BasketFragment, 0)
            )
        }

        binding.checkout.setOnClickListener(BasketClickHandler(this@BasketFragment, 1))

        binding.epoxyList.setLayoutManager(LinearLayoutManager(context))
        // This setting is global to Epoxy, so it turns off default snapping for every Carousel
        // created afterwards, not only those in this list.
        Carousel.setDefaultGlobalSnapHelperFactory(null)

        setFragmentResultListener("allergy_request") { _, bundle ->
            val data = bundle.getParcelableArrayList<CheckableItemRow>("allergy_data_list")
            val allergyComment =
                bundle.getString("allergy_data_string")

            // A missing list becomes an empty list, while a missing comment is passed on as null.
            viewModel.viewModelScope.launch {
                viewModel.updateUserAllergy(
                    data ?: arrayListOf(),
                    allergyComment
                )
            }
        }

        // Only this request key empties the basket, and the result bundle is ignored.
        setFragmentResultListener("confirmation_sheet_button2_request_code") { _, _ ->
            viewModel.viewModelScope.launch {
                viewModel.deleteAllItems()
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emitted state fully re-renders the screen, so nothing here depends on the
                // previous state.
                viewModel.state.collect { state ->
                    binding.checkout.text = getString(R.string.basket_checkout_button)
                    // INVISIBLE keeps the trash button's space in the toolbar so the layout does
                    // not shift when the basket empties.
                    binding.toolbar.setToolbarButtonVisibility(if (state.basketItems.isEmpty()) INVISIBLE else VISIBLE)
                    if (state.basketItems.isEmpty()) {
                        // Resets the scroll so an empty basket is not shown from a stale offset.
                        binding.epoxyList.scrollToPosition(0)
                    }
                    binding.progress.setVisible(state.contentState == UiMessage.Loading)
                    // Rebuilds all Epoxy models from the current state each time.
                    binding.epoxyList.withModels(BasketModelBuilder(state, this@BasketFragment))
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Events handed out through getActionDispatcher arrive here too, but only while
                // the view is STARTED.
                viewModel.events.collect { event ->
                    when (event) {
                        is BasketEvent.ShowSnackBar -> {
                            JallavoSnackbar.make(
                                binding.rootView,
                                event.message,
                                event.type
                            ).show()
                        }

                        is BasketEvent.Idle -> {
                            // An Idle event always leads to the map screen, with MapDeeplink built
                            // from 0 and no extra arguments.
                            internalDeepLink.navigate(MapDeeplink(0), null)
                        }
                    }
                }
            }
        }
    }
}
