/*
 * Shows the account deletion screen, where a consent checkbox gates the delete button. Ticking the
 * box writes enabled into the view model's state, and clicks on the button go to a ClickDispatcher
 * bound to this fragment. Two coroutines tied to the view lifecycle collect the state and the
 * effects while the view is at least STARTED. A NavigateToResult effect clears the back stack and
 * opens the result screen.
 */
package me.jallavo.you.ui.deleteaccount

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.base.DeepLinkFragment
import app.customers.ui.NavigationHelper
import app.deleteaccount.DeleteAccountEffect
import app.product.widget.ClickDispatcher
import app.ui.listeners.JallavoSnackbar
import com.fedshi.res.R
import kotlinx.coroutines.launch
import me.jallavo.bases.FragmentViewBinder
import me.jallavo.bases.FragmentViewBindingProperty
import me.jallavo.you.databinding.FragmentYouDeleteAccountBinding

class DeleteAccountFragment :
    DeepLinkFragment(R.layout.fragment_you_delete_account) {

    private val binding: FragmentYouDeleteAccountBinding
            by FragmentViewBindingProperty(FragmentViewBinder(FragmentYouDeleteAccountBinding::class.java)::bind)
    /**
     * viewModels scopes the view model to this fragment, so it survives configuration changes but
     * not the fragment's removal.
     */
    val viewModel by viewModels<DeleteAccountViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            toolbar.onBackClickListener = { navigateBack() }
            // Ticking the consent box enables the button; the button starts the deletion.
            confirmationCheckbox.setOnCheckedChangeListener { _, isChecked ->
                viewModel.state.value = viewModel.state.value.copy(enabled = isChecked)
            }
            // The click handling is delegated to ClickDispatcher, which receives this fragment.
            deleteButton.setOnClickListener(ClickDispatcher(this@DeleteAccountFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels the collection below STARTED and starts it again when the
            // view returns to STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect {
                    // enabled follows the checkbox, while loading switches the button's loading
                    // look.
                    binding.deleteButton.isEnabled = it.enabled
                    binding.deleteButton.setLoading(it.loading)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect {
                    when (it) {
                        is DeleteAccountEffect.ShowSnackbar -> {
                            // The snackbar's text and style come from the effect's message and
                            // type.
                            JallavoSnackbar.make(binding.root, it.message, it.type).show()
                        }

                        is DeleteAccountEffect.NavigateToResult -> {
                            // Clear the back stack up to and including its first destination
                            val navOptions = NavOptions.Builder()
                                .setPopUpTo(
                                    findNavController().currentBackStack.value.first().destination.id,
                                    true
                                ).build()
                            // With the pop options built above, the result screen replaces the
                            // previous stack, so going back cannot reach this screen.
                            NavigationHelper.navigate(
                                findNavController(),
                                R.id.action_deleteAccountFragment_to_deleteAccountResultFragment,
                                navOptions
                            )
                        }
                    }
                }
            }
        }
    }

}
