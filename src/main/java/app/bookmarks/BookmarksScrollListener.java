/*
 * Serves the bookmarks list in two roles. It asks the view model for the next page when the
 * endless list reaches its end, and it sizes every grid item to half the fragment's span count.
 */
package app.bookmarks;

import com.airbnb.epoxy.EpoxyModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.Objects;

import me.jallavo.design.widget.EndlessRecyclerview;
import me.jallavo.you.ui.bookmarks.BookmarksFragment;
import me.jallavo.you.ui.bookmarks.BookmarksViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class BookmarksScrollListener implements EndlessRecyclerview.OnLoadMoreListener, EpoxyModel.SpanSizeOverrideCallback {
  public final BookmarksFragment fragment;

  public BookmarksScrollListener(BookmarksFragment bookmarksFragment, int type) {
    this.fragment = bookmarksFragment;
  }

  @Override
  public void onLoadMore() {
    BookmarksFragment bookmarksFragment = this.fragment;
    // Throws NullPointerException if the listener was built without a fragment.
    Intrinsics.checkNotNullParameter(bookmarksFragment, "this$0");
    BookmarksViewModel bookmarksViewModel = bookmarksFragment.getViewModel();
    Objects.requireNonNull(bookmarksViewModel);
    // The page load runs in the view model's scope, so it is cancelled when that view model is
    // cleared, not when the view goes away.
    BuildersKt.launch(ViewModelKt.getViewModelScope(bookmarksViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
        (scope, continuation) -> OnEndlessLoadPageContinuationKt.onEndlessLoadPage(bookmarksViewModel, continuation));
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    BookmarksFragment bookmarksFragment = this.fragment;
    Intrinsics.checkNotNullParameter(bookmarksFragment, "this$0");
    // Integer division: a span count of 4 gives 2, so two items fit per row; 3 gives 1. Position
    // and item count are ignored.
    return bookmarksFragment.getSpanCount() / 2;
  }
}
