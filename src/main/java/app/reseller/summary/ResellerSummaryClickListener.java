/*
 * Click handler for the reseller summary screen that chooses its action from mode. Mode 0 loads
 * localized strings, builds a ConfirmationSheet through its Factory with a positive default
 * button, and shows it on the parent fragment manager. Any other mode asks the fragment to
 * runAction with a SummaryRefresher bound to that fragment.
 */
package app.reseller.summary;

import android.view.View;

import com.fedshi.res.R;

import me.jallavo.dalvetix.ui.summary.ResellerSummaryFragment;

import kotlin.jvm.internal.Intrinsics;

import app.sheet.BaseBottomSheet;

import app.sheet.ConfirmationSheet;

public final class ResellerSummaryClickListener implements View.OnClickListener {
    public final ResellerSummaryFragment fragment;
    /**
     * Set once in the constructor; 0 selects the confirmation sheet and every other value selects
     * a refresh.
     */
    public final int mode;

    public ResellerSummaryClickListener(ResellerSummaryFragment resellerSummaryFragment, int mode) {
        this.mode = mode;
        this.fragment = resellerSummaryFragment;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        if (mode == 0) {
            ResellerSummaryFragment resellerSummaryFragment = this.fragment;
            Intrinsics.checkNotNullParameter(resellerSummaryFragment, "this$0");
            ConfirmationSheet.Factory factory = ConfirmationSheet.Factory;
            String title = resellerSummaryFragment.getString(R.string.confirm);
            // Throws if getString returned null; the same check follows each string lookup.
            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.confirm)");
            String message = resellerSummaryFragment.getString(R.string.are_you_sure_confirm);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.are_you_sure_confirm)");
            String noLabel = resellerSummaryFragment.getString(R.string.no);
            Intrinsics.checkNotNullExpressionValue(noLabel, "getString(R.string.no)");
            String yesLabel = resellerSummaryFragment.getString(R.string.yes);
            Intrinsics.checkNotNullExpressionValue(yesLabel, "getString(R.string.yes)");
            // Arguments in order: title, message, null, no label, yes label, icon, an empty
            // string, null, true and the POSITIVE button role; the sheet is shown with an empty
            // tag.
            factory.newInstance(title, message, null, noLabel, yesLabel, R.drawable.ic_confirm, "", null, true, BaseBottomSheet.ButtonRole.POSITIVE).show(resellerSummaryFragment.getParentFragmentManager(), "");
        } else {
            ResellerSummaryFragment resellerSummaryFragment2 = this.fragment;
            Intrinsics.checkNotNullParameter(resellerSummaryFragment2, "this$0");
            // The refresher gets the same fragment, so the refresh acts on the screen that was
            // clicked.
            resellerSummaryFragment2.runAction(new SummaryRefresher(resellerSummaryFragment2));
        }
    }
}
