/*
 * Declares the injection entry point that the bookmarks fragment base casts its component to.
 */
package app.bookmarks;

import me.jallavo.you.ui.bookmarks.BookmarksFragment;

public interface BookmarksInjector {
    void inject(BookmarksFragment fragment);
}
