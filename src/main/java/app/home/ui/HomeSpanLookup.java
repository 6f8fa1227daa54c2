/*
 * Home list callbacks in one object: loading the next page when the endless list reaches its end,
 * and fixing each Epoxy model's span. onLoadMore takes the fragment's view model and launches an
 * OnEndlessLoadPageContinuation in that view model's scope. getSpanSize ignores its arguments and
 * derives the span from the fragment's spanCount.
 */
package app.home.ui;

import java.util.Objects;

import accessor.DelegatedProperty;

import com.airbnb.epoxy.EpoxyModel;

import me.jallavo.design.widget.EndlessRecyclerview;
import me.jallavo.home.ui.home.HomeFragment;
import me.jallavo.home.ui.home.HomeViewModel;

import nullability.NullChecks;

import util.ViewUtils;

import coroutines.CoroutineBuilders;

public final class HomeSpanLookup implements EndlessRecyclerview.OnLoadMoreListener, EpoxyModel.SpanSizeOverrideCallback {
    /**
     * Source of both the view model and the span count.
     */
    public final HomeFragment fragment;

    public HomeSpanLookup(HomeFragment homeFragment, int variant) {
        this.fragment = homeFragment;
    }

    @Override
    public void onLoadMore() {
        HomeFragment fragment = this.fragment;
        DelegatedProperty[] delegatedProperties = HomeFragment.delegatedProperties;
        NullChecks.checkNotNullParameter(fragment, "this$0");
        HomeViewModel viewModel = fragment.getViewModel();
        // Throws NullPointerException before launching anything if the view model is missing.
        Objects.requireNonNull(viewModel);
        // The page load runs in the view model's scope, so it is tied to the view model's lifetime
        // rather than the view's.
        CoroutineBuilders.launch$default(ViewUtils.getViewModelScope(viewModel), null, 0, new OnEndlessLoadPageContinuation(viewModel), 3, null);
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        HomeFragment fragment = this.fragment;
        DelegatedProperty[] delegatedProperties = HomeFragment.delegatedProperties;
        NullChecks.checkNotNullParameter(fragment, "this$0");
        // Integer division: spanCount 4 gives 2 per item, and spanCount 3 gives 1.
        return fragment.spanCount / 2;
    }
}
