/*
 * Injection entry that HiltFragmentBase.inject calls with the fragment cast to EntryFragment.
 */
package app.hilt;

import me.jallavo.android.EntryFragment;

public interface FragmentInjector {

    void injectEntry(EntryFragment fragment);

}
