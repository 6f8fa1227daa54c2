/*
 * Runs the splash screen. It recolors the status bar on attach and detach, and draws a
 * force-update panel from the view model's state stream. It also turns one-off view model events
 * into navigation, snackbars or an update sheet. It registers handlers for two confirmation-sheet
 * results and then starts loading config from the server. The state and event streams are
 * collected only while the view is at least started.
 */
package me.jallavo.splash.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.fedshi.res.R
import app.deeplink.BackDirection
import app.deeplink.CompleteProfileDirection
import app.ui.helpers.getStyledColor
import app.ui.helpers.setVisible
import kotlinx.coroutines.launch
import logging.logError
import me.jallavo.bases.FragmentViewBinder
import me.jallavo.bases.FragmentViewBindingProperty
import me.jallavo.splash.databinding.FragmentSplashBinding
import app.mapping2.NavAction
import navutils.navigateWithCode
import app.sheet.ConfirmationSheet
import app.ui.listeners.JallavoSnackbar
import app.hilt2.FragmentResultHandler
import app.hilt2.HiltFragmentBase
import app.hilt2.ReloadConfigHandler
import app.hilt2.SplashEvent
import app.hilt2.loadConfigFromServer

class SplashFragment : HiltFragmentBase(R.layout.fragment_splash) {
    val binding by FragmentViewBindingProperty(FragmentViewBinder(FragmentSplashBinding::class.java)::bind)
    val viewModel: SplashViewModel by viewModels()

    /**
     * If no installed app handles ACTION_VIEW for the URL, it shows a snackbar and logs the error
     * instead of letting the exception crash the screen.
     */
    fun openUrl(url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(intent)
        } catch (exception: ActivityNotFoundException) {
            JallavoSnackbar.make(binding.root, getString(R.string.there_is_a_problem)).show()
            logError(exception)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        requireActivity().apply {
            val backgroundColor =
                requireContext().getStyledColor(R.attr.brandPrimary500)
            window.apply {
                // The flag is needed for statusBarColor to take effect. The color comes from the
                // theme attribute brandPrimary500.
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor = backgroundColor
            }
        }
    }

    /**
     * Sets the status bar to brandPrimary600 as the fragment leaves its activity, with the same
     * flag as onAttach.
     */
    override fun onDetach() {
        super.onDetach()
        requireActivity().apply {
            val backgroundColor =
                requireContext().getStyledColor(R.attr.brandPrimary600)
            window.apply {
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor = backgroundColor
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val state = viewModel.state
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view stops and restarts on start, so each restart
            // re-renders from the current state.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                state.collect {
                    // Only visibility follows showForceUpdateError. The texts and click handler
                    // below are set on every emission, even while the panel is hidden.
                    binding.forceUpdateDialog.setVisible(it.showForceUpdateError)

                    val title = getString(R.string.force_update_dialog_title, "Marketly")
                    binding.forceUpdateTitle.text = title

                    // The first format argument is the fixed string "1.1.1" and the second is the
                    // state's updateVersion.
                    val description =
                        getString(
                            R.string.force_update_dialog_description,
                            "1.1.1",
                            it.updateVersion
                        )
                    binding.forceUpdateDescription.text = description

                    // The listener is replaced on every emission, so a click opens the updateLink
                    // of the latest state.
                    binding.forceUpdateButton.setOnClickListener { _ ->
                        openUrl(it.updateLink)
                    }
                }
            }
        }

        val events = viewModel.events
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect { event ->
                    when (event) {
                        is SplashEvent.Loading -> {
                            // Each navigation pops the back stack as part of the move away from
                            // the splash.
                            internalDeepLink.navigate(CompleteProfileDirection(false, false), NavAction.PopBackStack)
                        }
                        is SplashEvent.Dismiss -> {
                            navigateWithCode(1, internalDeepLink, NavAction.PopBackStack)
                        }
                        is SplashEvent.NavigateHome -> {
                            internalDeepLink.navigate(BackDirection(1), NavAction.PopBackStack)
                        }
                        is SplashEvent.ShowSnackBar -> {
                            JallavoSnackbar
                                .make(view = binding.root, message = event.message, type = event.type)
                                .show()
                        }
                        is SplashEvent.ShowUpdateDialog -> {
                            val link = event.link
                            // The sheet is shown on parentFragmentManager, the same manager that
                            // setFragmentResultListener below registers on.
                            ConfirmationSheet.newInstance(
                                "",
                                getString(R.string.update_dialog_title),
                                getString(R.string.update_dialog_description),
                                getString(R.string.update_dialog_skip),
                                getString(R.string.update_dialog_visit_store),
                                R.drawable.update_dialog_image,
                                link,
                                null,
                                false
                            ).show(parentFragmentManager, "")
                        }
                    }
                }
            }
        }

        // Results keyed by button1 go to ReloadConfigHandler and button2 to FragmentResultHandler.
        // Each listener lives as long as this fragment's lifecycle.
        setFragmentResultListener("confirmation_sheet_button1_request_code", ReloadConfigHandler(this))
        setFragmentResultListener("confirmation_sheet_button2_request_code", FragmentResultHandler(this))
        // Launched in viewModelScope, so the load outlives view destruction, and each
        // onViewCreated starts another load.
        viewModel.viewModelScope.launch { viewModel.loadConfigFromServer() }
    }
}
