/*
 * Immutable web view UI state holding the loaded content and a loading flag, replaced through
 * copy.
 */
package webview.fragments

data class KubeWebViewViewState(
        val content: String = "",
        val contentLoading: Boolean = false
)
