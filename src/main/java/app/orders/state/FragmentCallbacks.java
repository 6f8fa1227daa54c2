package app.orders.state;

import java.util.Objects;

import app.reviews.ReviewsArgs;
import app.upcoming.EndlessLoadContinuation;
import me.jallavo.bases.FID;
import me.jallavo.design.widget.EndlessRecyclerview;
import me.jallavo.order.ui.order.ResellerOrdersFragment;
import me.jallavo.orderdatepicker.date.DatePicker;
import me.jallavo.product.ui.allreviews.ReviewsFragment;
import me.jallavo.product.ui.detail.DetailFragment;
import me.jallavo.product.ui.garnozo.GarnoZoFragment;
import me.jallavo.you.ui.payment.PaymentTransactionViewModel;
import me.jallavo.you.ui.payment.PaymentTransactionsFragment;
import me.jallavo.you.ui.payout.PayoutsFragment;
import me.jallavo.you.ui.payout.PayoutsViewModel;
import me.jallavo.you.ui.upcoming.UpcomingProfitsFragment;
import me.jallavo.you.ui.upcoming.UpcomingProfitsViewModel;
import me.jallavo.you.ui.voucher.VouchersFragment;
import me.jallavo.you.ui.voucher.VouchersViewModel;
import paymenttransactions.OnEndlessLoadPageContinuation;
import payout.EndlessLoadPageContinuation;
import voucher.EndlessLoadPageJob;

// Shared callback object for several fragments; caseIndex tells which fragment the target is.
public final class FragmentCallbacks implements EndlessRecyclerview.OnEndlessListener, pg.a_2.b_2, com.airbnb.epoxy.u_2.b_2 {

    /**
     * Fixed by the constructor used: 0 reseller orders, 1 date picker, 2 reviews, 3 detail, 4
     * reseller detail, 5 payment transactions, 6 payouts, 7 upcoming profits, 8 vouchers. Each
     * switch casts target by this index, so the two must always match.
     */
    public final int caseIndex;
    public final Object target;

    @Override
    public int a(int i, int i2, int i3) {
        switch (this.caseIndex) {
            case 3:
                DetailFragment detailFragment = (DetailFragment) this.target;
                vc.h_2[] detailProperties = DetailFragment.delegateProperties;
                n3.r_2.m(detailFragment, "this$0");
                return detailFragment.spanCount / 2;
            default:
                GarnoZoFragment garnoZoFragment = (GarnoZoFragment) this.target;
                vc.h_2[] garnoZoProperties = GarnoZoFragment.delegatedProperties;
                n3.r_2.m(garnoZoFragment, "this$0");
                return garnoZoFragment.spanCount / 2;
        }
    }

    @Override
    public void onLoadMore() {
        // Handled indexes are 0, 2, 5, 6 and 7. Any other index falls through to the vouchers
        // branch, whose cast holds only for a VouchersFragment target.
        switch (this.caseIndex) {
            case 0:
                ResellerOrdersFragment resellerOrdersFragment = (ResellerOrdersFragment) this.target;
                vc.h_2[] resellerOrdersProperties = ResellerOrdersFragment.properties;
                n3.r_2.m(resellerOrdersFragment, "this$0");
                // Reseller orders load their next page through refresh() on the view model.
                resellerOrdersFragment.getViewModel().refresh();
                return;
            case 2:
                ReviewsFragment reviewsFragment = (ReviewsFragment) this.target;
                vc.h_2[] reviewsProperties = ReviewsFragment.propertyDelegates;
                n3.r_2.m(reviewsFragment, "this$0");
                // Loads reviews for the id taken from the navigation arguments, wrapped in FID.
                reviewsFragment.getViewModel().loadReviews(new FID(((ReviewsArgs) reviewsFragment.navArgsDelegate.getValue()).id));
                return;
            case 5:
                PaymentTransactionsFragment paymentTransactionsFragment = (PaymentTransactionsFragment) this.target;
                vc.h_2[] paymentProperties = PaymentTransactionsFragment.propertyReferences;
                n3.r_2.m(paymentTransactionsFragment, "this$0");
                PaymentTransactionViewModel paymentViewModel = paymentTransactionsFragment.getViewModel();
                // A null view model throws here, before the page job is created. The same check
                // guards cases 6, 7 and the default branch.
                Objects.requireNonNull(paymentViewModel);
                vb.a_2.n(l.a_2.b(paymentViewModel), null, 0, new OnEndlessLoadPageContinuation(paymentViewModel, null), 3, null);
                return;
            case 6:
                PayoutsFragment payoutsFragment = (PayoutsFragment) this.target;
                vc.h_2[] payoutsProperties = PayoutsFragment.delegates;
                n3.r_2.m(payoutsFragment, "this$0");
                PayoutsViewModel payoutsViewModel = payoutsFragment.getViewModel();
                Objects.requireNonNull(payoutsViewModel);
                vb.a_2.n(l.a_2.b(payoutsViewModel), null, 0, new EndlessLoadPageContinuation(payoutsViewModel, null), 3, null);
                return;
            case 7:
                UpcomingProfitsFragment upcomingProfitsFragment = (UpcomingProfitsFragment) this.target;
                vc.h_2[] upcomingProfitsProperties = UpcomingProfitsFragment.bindingDelegates;
                n3.r_2.m(upcomingProfitsFragment, "this$0");
                UpcomingProfitsViewModel upcomingProfitsViewModel = upcomingProfitsFragment.getViewModel();
                Objects.requireNonNull(upcomingProfitsViewModel);
                vb.a_2.n(l.a_2.b(upcomingProfitsViewModel), null, 0, new EndlessLoadContinuation(upcomingProfitsViewModel, null), 3, null);
                return;
            default:
                VouchersFragment vouchersFragment = (VouchersFragment) this.target;
                vc.h_2[] vouchersProperties = VouchersFragment.bindingProperties;
                n3.r_2.m(vouchersFragment, "this$0");
                VouchersViewModel vouchersViewModel = vouchersFragment.getViewModel();
                Objects.requireNonNull(vouchersViewModel);
                vb.a_2.n(l.a_2.b(vouchersViewModel), null, 0, new EndlessLoadPageJob(vouchersViewModel, null), 3, null);
                return;
        }
    }

    /**
     * Each constructor sets caseIndex to match the type of its argument. Adding a type needs a new
     * index and branches in both methods.
     */
    public FragmentCallbacks(ResellerOrdersFragment fragment) {
        this.caseIndex = 0;
        this.target = fragment;
    }

    public FragmentCallbacks(DatePicker datePicker) {
        this.caseIndex = 1;
        this.target = datePicker;
    }

    public FragmentCallbacks(ReviewsFragment fragment) {
        this.caseIndex = 2;
        this.target = fragment;
    }

    public FragmentCallbacks(DetailFragment fragment) {
        this.caseIndex = 3;
        this.target = fragment;
    }

    public FragmentCallbacks(GarnoZoFragment fragment) {
        this.caseIndex = 4;
        this.target = fragment;
    }

    public FragmentCallbacks(PaymentTransactionsFragment fragment) {
        this.caseIndex = 5;
        this.target = fragment;
    }

    public FragmentCallbacks(PayoutsFragment fragment) {
        this.caseIndex = 6;
        this.target = fragment;
    }

    public FragmentCallbacks(UpcomingProfitsFragment fragment) {
        this.caseIndex = 7;
        this.target = fragment;
    }

    public FragmentCallbacks(VouchersFragment fragment) {
        this.caseIndex = 8;
        this.target = fragment;
    }
}
