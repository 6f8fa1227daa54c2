package app.reseller.summary;

import android.view.View;

import com.fedshi.res.R;

import me.jallavo.dalvetix.ui.summary.ResellerSummaryFragment;

import nullability.NullChecks;

import accessor.DelegatedProperty;

import app.sheet.ConfirmationSheet;

public final class ResellerSummaryClickListener implements View.OnClickListener {
    public final ResellerSummaryFragment fragment;
    public final int mode;

    /**
     * The mode fixes the action for the listener's life: 0 shows the confirmation sheet, and any
     * other value requests storage permission.
     */
    public ResellerSummaryClickListener(ResellerSummaryFragment resellerSummaryFragment, int mode) {
        this.mode = mode;
        this.fragment = resellerSummaryFragment;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        // Only 0 selects the sheet; negative and unknown values fall through to the permission
        // request.
        if (mode == 0) {
            ResellerSummaryFragment resellerSummaryFragment = this.fragment;
            DelegatedProperty[] delegatedProperties = ResellerSummaryFragment.delegatedProperties;
            NullChecks.checkNotNullParameter(resellerSummaryFragment, "this$0");
            ConfirmationSheet.Factory factory = ConfirmationSheet.factory;
            // The strings are resolved at click time, so they follow the current configuration.
            String title = resellerSummaryFragment.getString(R.string.confirm);
            NullChecks.checkNotNullExpressionValue(title, "getString(R.string.confirm)");
            String message = resellerSummaryFragment.getString(R.string.are_you_sure_confirm);
            NullChecks.checkNotNullExpressionValue(message, "getString(R.string.are_you_sure_confirm)");
            String noLabel = resellerSummaryFragment.getString(R.string.no);
            NullChecks.checkNotNullExpressionValue(noLabel, "getString(R.string.no)");
            String yesLabel = resellerSummaryFragment.getString(R.string.yes);
            NullChecks.checkNotNullExpressionValue(yesLabel, "getString(R.string.yes)");
            // 960 sets bits 6 to 9, so the four arguments after the icon take their defaults; the
            // null after message is passed as is.
            ConfirmationSheet.Factory.newInstance$default(factory, title, message, null, noLabel, yesLabel, R.drawable.ic_confirm, null, null, false, null, 960).show(resellerSummaryFragment.getChildFragmentManager(), "");
        } else {
            ResellerSummaryFragment resellerSummaryFragment2 = this.fragment;
            DelegatedProperty[] delegatedProperties2 = ResellerSummaryFragment.delegatedProperties;
            NullChecks.checkNotNullParameter(resellerSummaryFragment2, "this$0");
            // The refresher is built around this same fragment.
            resellerSummaryFragment2.requestStoragePermission(new SummaryRefresher(resellerSummaryFragment2));
        }
    }
}
