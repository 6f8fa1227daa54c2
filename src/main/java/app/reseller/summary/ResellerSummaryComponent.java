/*
 * Component contract that injects a ResellerSummaryFragment, called from
 * ResellerSummaryFragmentBase.inject.
 */
package app.reseller.summary;

import me.jallavo.dalvetix.ui.summary.ResellerSummaryFragment;

public interface ResellerSummaryComponent {
    void injectResellerSummary(ResellerSummaryFragment fragment);
}
