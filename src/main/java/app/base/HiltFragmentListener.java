/*
 * Callback that HiltFragment.inject calls once with the attached fragment.
 */
package app.base;

public interface HiltFragmentListener {
    void onPriorityChanged(DeepLinkFragment fragment);
}
