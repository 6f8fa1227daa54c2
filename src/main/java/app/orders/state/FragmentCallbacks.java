/*
 * Routes three list callbacks to the fragment that one of the nine constructors stored. The fixed
 * caseIndex picks the branch that casts target back to that fragment's type. getSpanSize works out
 * item spans from the target fragment's spanCount. onLoadMore asks the fragment's view model for
 * the next page of an endless list; some branches call a view-model function directly and others
 * start a coroutine in the view model's scope. Both fields are final, so one instance keeps
 * serving the same fragment for its whole life.
 */
package app.orders.state;

import java.util.Objects;

import app.reviews.ReviewsArgs;
import app.upcoming.EndlessLoadContinuationKt;
import androidx.lifecycle.ViewModelKt;
import com.airbnb.epoxy.EpoxyModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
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
import paymenttransactions.OnEndlessLoadPageKt;
import payout.EndlessLoadPageContinuation;
import voucher.EndlessLoadPageJobKt;
import widget.GravitySnapHelper;

// Shared callback object for several fragments; caseIndex tells which fragment the target is.
public final class FragmentCallbacks implements EndlessRecyclerview.OnEndlessListener, GravitySnapHelper.SnapPositionListener, EpoxyModel.SpanSizeOverrideCallback {

    /**
     * Set only by the constructors, from 0 to 8 in constructor order; each switch below reads it
     * to choose the cast that is applied to target.
     */
    public final int caseIndex;
    /**
     * Typed as Object so one field can carry any of the nine types; the switch branches restore
     * the concrete type by casting.
     */
    public final Object target;

    /**
     * The three arguments are ignored; the span is half of the fragment's spanCount by integer
     * division, so a spanCount of 4 gives 2 (two items per row) and a spanCount of 3 gives 1.
     */
    @Override
    public int getSpanSize(int i, int i2, int i3) {
        switch (this.caseIndex) {
            case 3:
                DetailFragment detailFragment = (DetailFragment) this.target;
                // Fails right here when the stored fragment is null, rather than later when
                // spanCount is read.
                Intrinsics.checkNotNullParameter(detailFragment, "this$0");
                return detailFragment.spanCount / 2;
            default:
                GarnoZoFragment garnoZoFragment = (GarnoZoFragment) this.target;
                Intrinsics.checkNotNullParameter(garnoZoFragment, "this$0");
                return garnoZoFragment.spanCount / 2;
        }
    }

    /**
     * Called by the endless list when it needs more rows; each branch passes the request to the
     * target fragment's view model.
     */
    @Override
    public void onLoadMore() {
        switch (this.caseIndex) {
            case 0:
                ResellerOrdersFragment resellerOrdersFragment = (ResellerOrdersFragment) this.target;
                Intrinsics.checkNotNullParameter(resellerOrdersFragment, "this$0");
                // Reseller orders load their next page through onEndlessLoadPage() on the view model.
                resellerOrdersFragment.getViewModel().onEndlessLoadPage();
                return;
            case 2:
                ReviewsFragment reviewsFragment = (ReviewsFragment) this.target;
                Intrinsics.checkNotNullParameter(reviewsFragment, "this$0");
                // The reviews page is keyed by the id read from the fragment's navigation
                // arguments and wrapped in an FID; requireArguments throws if the fragment was
                // created without arguments.
                reviewsFragment.getViewModel().onEndlessLoadPage(new FID(((ReviewsArgs) ReviewsArgs.fromBundle(reviewsFragment.requireArguments())).getId()));
                return;
            case 5:
                PaymentTransactionsFragment paymentTransactionsFragment = (PaymentTransactionsFragment) this.target;
                Intrinsics.checkNotNullParameter(paymentTransactionsFragment, "this$0");
                PaymentTransactionViewModel paymentViewModel = paymentTransactionsFragment.getViewModel();
                Objects.requireNonNull(paymentViewModel);
                // Unlike cases 6 to 8, no coroutine is launched here; the top-level function is
                // called at once with the view model.
                OnEndlessLoadPageKt.onEndlessLoadPage(paymentViewModel);
                return;
            case 6:
                PayoutsFragment payoutsFragment = (PayoutsFragment) this.target;
                Intrinsics.checkNotNullParameter(payoutsFragment, "this$0");
                PayoutsViewModel payoutsViewModel = payoutsFragment.getViewModel();
                Objects.requireNonNull(payoutsViewModel);
                // Starts the page load in viewModelScope with no extra context and the default
                // start mode, so the job is tied to the view model and is cancelled when the view
                // model is cleared. The lambda ignores its scope and runs the continuation object
                // built for this view model.
                BuildersKt.launch(ViewModelKt.getViewModelScope(payoutsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new EndlessLoadPageContinuation(payoutsViewModel).invoke(continuation));
                return;
            case 7:
                UpcomingProfitsFragment upcomingProfitsFragment = (UpcomingProfitsFragment) this.target;
                Intrinsics.checkNotNullParameter(upcomingProfitsFragment, "this$0");
                UpcomingProfitsViewModel upcomingProfitsViewModel = upcomingProfitsFragment.getViewModel();
                Objects.requireNonNull(upcomingProfitsViewModel);
                // Same launch pattern as the payouts branch, but the suspending work is the
                // top-level endlessLoadPage function.
                BuildersKt.launch(ViewModelKt.getViewModelScope(upcomingProfitsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> EndlessLoadContinuationKt.endlessLoadPage(upcomingProfitsViewModel, continuation));
                return;
            default:
                VouchersFragment vouchersFragment = (VouchersFragment) this.target;
                Intrinsics.checkNotNullParameter(vouchersFragment, "this$0");
                VouchersViewModel vouchersViewModel = vouchersFragment.getViewModel();
                Objects.requireNonNull(vouchersViewModel);
                // Reached for any caseIndex not matched above; launches the voucher page job in
                // the view model's scope.
                BuildersKt.launch(ViewModelKt.getViewModelScope(vouchersViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> EndlessLoadPageJobKt.endlessLoadPageJob(vouchersViewModel, continuation));
                return;
        }
    }

    /**
     * Each constructor pins caseIndex to the position of its fragment type, so the switches know
     * which cast is valid for target.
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
