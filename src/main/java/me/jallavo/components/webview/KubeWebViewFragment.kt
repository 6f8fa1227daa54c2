/*
 * Shows web content in a WebView, taking its source from the navigation arguments: inline HTML, a
 * URL, or a key whose content the view model fetches. The app bar is shown only when a title is
 * passed. Two coroutines tied to the view lifecycle collect from the view model while the fragment
 * is at least STARTED. One turns events into snackbars. The other maps state to a loading
 * indicator and loads fetched content, which arrives base64-encoded.
 */
package me.jallavo.components.webview

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.fedshi.res.R
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import me.jallavo.bases.FragmentViewBinder
import me.jallavo.bases.FragmentViewBindingProperty
import me.jallavo.bases.UiMessage
import me.jallavo.components.databinding.KdsKubeWebviewBinding
import app.ui.listeners.JallavoSnackbar
import webview.fragments.HiltWebViewFragment
import webview.fragments.KubeWebViewFragmentArgs
import webview.fragments.UiEvent

class KubeWebViewFragment : HiltWebViewFragment(R.layout.kds_kube_webview) {

    /**
     * The delegate binds the fragment's root view to the generated binding class through
     * FragmentViewBinder.
     */
    private val binding: KdsKubeWebviewBinding by FragmentViewBindingProperty(
        FragmentViewBinder(KdsKubeWebviewBinding::class.java)::bind
    )
    /**
     * The title, content, link and key arguments are each tested only for emptiness, so an empty
     * string means "not given".
     */
    private val args: KubeWebViewFragmentArgs by navArgs()

    private val viewModel: KubeWebViewViewModel by viewModels()

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.onBackClickListener = { navigateBack() }

        // Scripts and DOM storage are turned on so pages that rely on JavaScript and localStorage
        // work.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        // Plain client so links open inside this WebView
        binding.webView.webViewClient = object : WebViewClient() {}
        // An empty title hides the whole app bar, toolbar and back button included.
        if (args.title.isNotEmpty()) {
            binding.appBar.isVisible = true
            binding.toolbar.title = args.title
        } else {
            binding.appBar.isVisible = false
        }

        when {
            // The branches are checked in order: content beats link, and link beats key. With both
            // content and link set, only the content is shown. With all three empty, nothing is
            // loaded.
            args.content.isNotEmpty() -> {
                // Inline content is raw HTML, not base64, unlike the state-driven path below.
                binding.webView.loadData(
                    args.content,
                    "text/html; charset=utf-8",
                    "UTF-8"
                )
            }

            args.link.isNotEmpty() -> {
                binding.webView.loadUrl(args.link)
            }

            args.key.isNotEmpty() -> {
                // This is the only asynchronous source; its result reaches the WebView through the
                // state collector below.
                viewModel.loadContent(args.key)
            }
        }

        // repeatOnLifecycle stops collecting on STOP and starts again on each return to STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect {
                    when (it) {
                        is UiEvent.ShowSnackBar -> {
                            JallavoSnackbar.make(
                                binding.root,
                                it.message,
                                it.type
                            ).show()
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Declared outside repeatOnLifecycle so the value survives stop/start cycles while the
            // view exists.
            var loadedContent = ""
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect {
                    // The loading flag alone selects Loading or Idle.
                    if (it.contentLoading) {
                        binding.stateLayout.state = UiMessage.Loading
                    } else binding.stateLayout.state = UiMessage.Idle

                    // WebView decodes this string as base64. StateFlow replays its current value
                    // each time the fragment returns to STARTED, so only new, non-empty content is loaded.
                    if (it.content.isNotEmpty() && it.content != loadedContent) {
                        loadedContent = it.content
                        binding.webView.loadData(it.content, "text/html", "base64")
                    }
                }
            }
        }
    }
}
