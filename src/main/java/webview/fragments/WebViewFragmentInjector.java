/*
 * Contract through which a dependency component injects fields into a KubeWebViewFragment.
 */
package webview.fragments;

import me.jallavo.components.webview.KubeWebViewFragment;

public interface WebViewFragmentInjector {
    void injectWebViewFragment(KubeWebViewFragment kubeWebViewFragment);
}
