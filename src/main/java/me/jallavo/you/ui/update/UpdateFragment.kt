/*
 * Shows the app's latest release details and a store link, driven by UpdateViewModel. Two
 * coroutines tied to the view lifecycle collect the view model's state flow and its one-off
 * effects: state emissions set text and visibility on the bound views, and effects show a
 * snackbar. Release fields are written only once the state is Idle, so while loading or on an
 * error page only the state layout reflects progress. The toolbar's back button hands control to
 * navigateBack from the base fragment.
 */
package me.jallavo.you.ui.update

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.fedshi.res.R
import kotlinx.coroutines.launch
import me.jallavo.bases.FragmentViewBinder
import me.jallavo.bases.FragmentViewBindingProperty
import me.jallavo.bases.UiMessage
import me.jallavo.you.databinding.FragmentYouUpdateBinding
import app.ui.listeners.JallavoSnackbar
import app.update.UpdateBaseFragment
import update.UpdateEffect
import app.ui.helpers.setVisible

class UpdateFragment : UpdateBaseFragment(R.layout.fragment_you_update) {

    val binding by FragmentViewBindingProperty(FragmentViewBinder(FragmentYouUpdateBinding::class.java)::bind)
    private val viewModel by viewModels<UpdateViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val stateFlow = viewModel.state
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the view drops below STARTED and restarts
            // it on return, so the binding is never touched while the view is stopped; the
            // StateFlow then replays its latest value.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                stateFlow.collect { updateState ->
                    binding.appReleaseStateLayout.state = updateState.state
                    // The release details are only filled in once loading has finished
                    if (updateState.state == UiMessage.Idle) {
                        // showUpdate picks one of two layouts: true shows the "updated" layout and
                        // hides the state layout, false does the reverse.
                        binding.appIsUpdatedLayout.setVisible(updateState.showUpdate)
                        binding.appReleaseStateLayout.setVisible(!updateState.showUpdate)
                        binding.appIsUpdatedTitle.text = "Examplemart"
                        binding.appVersion.text =
                            getString(R.string.app_update_version, updateState.latestVersion)
                        binding.updateDescription.text = updateState.description
                        binding.updateDescription.setVisible(!updateState.description.isNullOrEmpty())
                        binding.importantPoint.text = updateState.importantPoint
                        binding.importantPoint.setVisible(!updateState.importantPoint.isNullOrEmpty())
                        // Empty lists hide both a section's layout and its title. Bug fixes are
                        // joined with commas, so ["A", "B"] shows "A, B", while new features are
                        // joined one per line.
                        binding.bugFixesLayout.setVisible(updateState.bugFixes.isNotEmpty())
                        binding.bugFixesTitle.setVisible(updateState.bugFixes.isNotEmpty())
                        binding.bugFixes.text = updateState.bugFixes.joinToString(", ") { it }
                        binding.newFeaturesLayout.setVisible(updateState.newFeatures.isNotEmpty())
                        binding.newFeaturesTitle.setVisible(updateState.newFeatures.isNotEmpty())
                        binding.newFeatures.text = updateState.newFeatures.joinToString("\n") { it }
                        binding.latestVersion.text =
                            getString(R.string.app_update_version, updateState.latestVersion)
                        binding.lastUpdateTime.text =
                            getString(R.string.app_update_last_update_is, updateState.lastUpdateTime)
                        // The listener is set again on each Idle emission, so it always captures
                        // the newest link; a null link makes the click do nothing.
                        binding.visitGooglePlay.setOnClickListener {
                            updateState.link?.let { link ->
                                openLink(link)
                            }
                        }
                    }
                }
            }
        }
        val effects = viewModel.events
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Effects arrive as separate events rather than state, so they are handled once
                // each and not replayed to a new collector.
                effects.collect { sideEffect ->
                    when (sideEffect) {
                        is UpdateEffect.ShowMessage -> {
                            JallavoSnackbar.make(binding.root, "").show()
                        }
                    }
                }
            }
        }
        binding.toolbar.onBackClickListener = {
            navigateBack()
        }
    }

    private fun openLink(link: String) {
        // ACTION_VIEW with the parsed URI lets the system choose an app that can open it, such as
        // a browser.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }
}
