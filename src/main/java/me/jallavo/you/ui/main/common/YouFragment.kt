/*
 * Renders the account menu of the You tab and routes its row actions. Each uiState emission from
 * YouViewModel rebuilds the Epoxy list through AccountMenuModels, which receives this fragment and
 * calls back into its public handler methods. Snackbar events from the same view model are shown
 * over the root view. Both collectors run only while the view lifecycle is at least STARTED and
 * restart when it returns to that state. A result from the confirmation sheet's second button
 * makes the view model handle the confirmation.
 */
package me.jallavo.you.ui.main.common

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.menu.AccountMenuModels
import app.menu.CopyVersionAction
import app.menu.DispatchNavigationAction
import app.menu.OpenBookmarksAction
import app.menu.OpenContactSupportAction
import app.menu.OpenPaymentTransactionsAction
import app.menu.OpenPrivacyPolicyAction
import app.menu.OpenTermsAction
import app.menu.OpenVouchersAction
import app.menu.ShowSignOutDialogAction
import app.menu.YouFragmentBase
import app.ui.listeners.JallavoSnackbar
import app.you.state.YouState
import com.fedshi.res.R
import kotlinx.coroutines.launch
import me.jallavo.bases.FragmentViewBinder
import me.jallavo.bases.FragmentViewBindingProperty
import me.jallavo.design.widget.JallavoToolbar
import me.jallavo.you.databinding.FragmentYouYouBinding
import me.jallavo.you.ui.main.YouViewModel
import profile.handleConfirmation
import util.ViewUtils

class YouFragment : YouFragmentBase(R.layout.fragment_you_you) {

    private val binding: FragmentYouYouBinding by FragmentViewBindingProperty(
        YouBindingFunction(FragmentViewBinder(FragmentYouYouBinding::class.java))
    )
    private val viewModel: YouViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is registered again on each view creation, and a newer listener for the same key
        // replaces the older one. The result bundle is ignored because only the key matters.
        setFragmentResultListener("confirmation_sheet_button2_request_code") { _, _ ->
            ViewUtils.getViewModelScope(viewModel).launch {
                handleConfirmation(viewModel)
            }
        }
        val toolbar: JallavoToolbar = binding.toolbar
        toolbar.setTitle(getString(R.string.you))
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emission gives the list a new model builder from the current view state, so
                // the menu shows the latest user and update flag.
                viewModel.uiState.collect {
                    binding.epoxyList.withModels(AccountMenuModels(it, this@YouFragment))
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Events other than YouState.ShowSnackbar are dropped here.
                viewModel.events.collect { event ->
                    if (event is YouState.ShowSnackbar) {
                        JallavoSnackbar.make(binding.root, event.message, event.type).show()
                    }
                }
            }
        }
    }

    // The menu rows' handlers (AccountMenuModels).
    fun goToEditInfo() = internalDeepLink.openCompleteProfile(true)

    /**
     * Delegates to goToEditInfo, so the avatar row and the edit-info row open the same screen.
     */
    fun changeAvatar() = goToEditInfo()

    /**
     * Each handler builds a new action bound to this fragment and invokes it at once, so no action
     * is kept between clicks.
     */
    fun goToMyOrders() = DispatchNavigationAction(this)()

    fun vouchersClick() = OpenVouchersAction(this)()

    fun bookmarksClick() = OpenBookmarksAction(this)()

    fun paymentTransactionsClick() = OpenPaymentTransactionsAction(this)()

    fun goToAddress() = internalDeepLink.openCheckoutAddress("", false)

    fun showPrivacyPolicy() = OpenPrivacyPolicyAction(this)()

    fun showTerms() = OpenTermsAction(this)()

    fun contactSupport() = OpenContactSupportAction(this)()

    fun signOut() = ShowSignOutDialogAction(this)()

    fun copyAppVersion(version: String) = CopyVersionAction(this)(version)

    private data class YouBindingFunction(
        private val binder: FragmentViewBinder<FragmentYouYouBinding>
    ) : Function1<Fragment, FragmentYouYouBinding> {
        override fun invoke(fragment: Fragment): FragmentYouYouBinding {
            return binder.bind(fragment)
        }
    }
}
