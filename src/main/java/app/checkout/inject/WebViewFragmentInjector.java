/*
 * Injects dependencies into a CheckoutWebViewFragment; it is reached by casting the generated
 * component.
 */
package app.checkout.inject;

import me.jallavo.checkout.ui.payment.webview.CheckoutWebViewFragment;

public interface WebViewFragmentInjector {
    void inject(CheckoutWebViewFragment fragment);
}
