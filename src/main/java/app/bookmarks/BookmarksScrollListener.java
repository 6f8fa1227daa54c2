package app.bookmarks;

import com.airbnb.epoxy.u_2;

import java.util.Objects;

import me.jallavo.design.widget.EndlessRecyclerview;
import me.jallavo.you.ui.bookmarks.BookmarksFragment;
import me.jallavo.you.ui.bookmarks.BookmarksViewModel;

import n3.r_2;

import accessor.h_2;

/**
 * One instance serves both the endless-scroll callback and the per-item size lookup.
 */
public final class BookmarksScrollListener implements EndlessRecyclerview.OnLoadMoreListener, u_2.b_2 {
  public final BookmarksFragment fragment;

  public BookmarksScrollListener(BookmarksFragment bookmarksFragment, int type) {
    this.fragment = bookmarksFragment;
  }

  /**
   * Each call starts a new page coroutine; nothing here tracks a load already running.
   */
  @Override
  public void onLoadMore() {
    BookmarksFragment bookmarksFragment = this.fragment;
    h_2[] kPropertyArr = BookmarksFragment.$$delegatedProperties;
    r_2.m(bookmarksFragment, "this$0");
    BookmarksViewModel bookmarksViewModel = bookmarksFragment.getViewModel();
    Objects.requireNonNull(bookmarksViewModel);
    vb.a_2.n(l.a_2.b(bookmarksViewModel), null, 0, new OnEndlessLoadPageContinuation(bookmarksViewModel, null), 3, null);
  }

  /**
   * The result depends only on the fragment's spanCount, halved and rounded down: 4 gives 2, 3
   * gives 1, 1 gives 0.
   */
  @Override
  public int a(int spanCount, int position, int itemCount) {
    BookmarksFragment bookmarksFragment = this.fragment;
    r_2.m(bookmarksFragment, "this$0");
    return bookmarksFragment.spanCount / 2;
  }
}
