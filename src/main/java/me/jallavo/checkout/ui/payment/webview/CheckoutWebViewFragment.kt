/*
 * Shows a payment page, whose address comes from the navigation arguments, in a WebView and turns
 * the return redirect into navigation to the result screen. A WebViewClient inspects every page
 * start. Only an https URL on the expected host counts as the return. Its status parameter picks
 * the success or failure strings, and its fid parameter becomes the order id. Other URLs load
 * normally. This fragment is removed from the back stack as it navigates away.
 */
package me.jallavo.checkout.ui.payment.webview

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import checkoutwebview.CheckoutWebViewFragmentArgs
import app.checkout.inject.ContextWrappingFragment
import com.fedshi.res.R
import javax.inject.Inject
import me.jallavo.bases.FragmentViewBinder
import me.jallavo.bases.FragmentViewBindingProperty
import me.jallavo.bases.ResourceProvider
import me.jallavo.checkout.databinding.FragmentCheckoutWebviewBinding

class CheckoutWebViewFragment : ContextWrappingFragment(R.layout.fragment_checkout_webview) {

    @Inject
    lateinit var stringLoader: ResourceProvider

    val binding by FragmentViewBindingProperty(FragmentViewBinder(FragmentCheckoutWebviewBinding::class.java)::bind)
    /**
     * Supplies the URL that onViewCreated loads once the client is installed.
     */
    private val navArgsProperty = navArgs<CheckoutWebViewFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val webView = binding.webView
        // Both settings are applied before loadUrl, so the first page already runs with JavaScript
        // and DOM storage.
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true

        // Set WebViewClient to handle URL redirection
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // A null URL goes to the default handler, since there is nothing to parse or
                // match.
                if (url == null) {
                    super.onPageStarted(view, url, favicon)
                    return
                }
                val uri = Uri.parse(url)
                // Scheme and host are compared ignoring case. Every other page, including
                // intermediate ones, loads without any navigation.
                if (uri.scheme.equals("https", ignoreCase = true) &&
                    uri.host.equals("web-api.app.example", ignoreCase = true)
                ) {

                    // Parse the URL parameters
                    val fid = uri.getQueryParameter("fid") ?: ""
                    val status = uri.getQueryParameter("status")
                    // Only the exact value "success" leads to the success result. A missing or
                    // different status shows the failure strings, and a missing fid is passed as
                    // an empty order id.
                    if (status == "success") {
                        // Popping up to and including this fragment means Back from the result
                        // screen does not return to the payment page.
                        val navOptions = NavOptions.Builder().setPopUpTo(R.id.checkoutWebViewFragment, true).build()
                        findNavController().navigate(
                            R.id.action_to_resultFragment, bundleOf(
                                "is_success" to true,
                                "title" to stringLoader.getString(R.string.payment_success),
                                "description" to stringLoader.getString(R.string.payment_success_desc),
                                "order_id" to fid
                            ), navOptions
                        )
                    } else {
                        val navOptions = NavOptions.Builder().setPopUpTo(R.id.checkoutWebViewFragment, true).build()
                        findNavController().navigate(
                            R.id.action_to_resultFragment, bundleOf(
                                "is_success" to false,
                                "title" to stringLoader.getString(R.string.payment_failed),
                                "description" to stringLoader.getString(R.string.payment_failed_desc),
                                "order_id" to fid
                            ), navOptions
                        )
                    }
                }
            }
        }

        // Load the URL into the WebView
        webView.loadUrl(navArgsProperty.value.url)
    }

}
