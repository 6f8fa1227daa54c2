/*
 * Injection entry point that HiltSummaryFragmentBase uses for SummaryFragment.
 */
package checkout.summary;

import me.jallavo.checkout.ui.payment.summary.SummaryFragment;

public interface SummaryFragmentInjector {

    void injectSummaryFragment(SummaryFragment fragment);

}
