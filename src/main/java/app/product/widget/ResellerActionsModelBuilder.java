package app.product.widget;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Builder of the reseller action row (Epoxy-generated in the original build). The model's setters
 * carry the set prefix; the reseller detail builder calls them by their attribute names.
 */
public interface ResellerActionsModelBuilder {
    ResellerActionsModelBuilder setBookmarkLoading(boolean bookmarkLoading);

    ResellerActionsModelBuilder setBookmarked(boolean bookmarked);

    ResellerActionsModelBuilder setOnBookmarkClickCallback2(Function0<Unit> callback);

    ResellerActionsModelBuilder setCategory(CharSequence category);

    ResellerActionsModelBuilder setParentCategory(CharSequence parentCategory);

    ResellerActionsModelBuilder setKey(CharSequence key);

    default ResellerActionsModelBuilder key(CharSequence key) {
        return setKey(key);
    }

    default ResellerActionsModelBuilder bookmark(boolean bookmarked) {
        return setBookmarked(bookmarked);
    }

    default ResellerActionsModelBuilder bookmarkLoading(boolean bookmarkLoading) {
        return setBookmarkLoading(bookmarkLoading);
    }

    default ResellerActionsModelBuilder category(CharSequence category) {
        return setCategory(category);
    }

    default ResellerActionsModelBuilder parentCategory(CharSequence parentCategory) {
        return setParentCategory(parentCategory);
    }

    default ResellerActionsModelBuilder onBookmarkClickCallback(Function0<Unit> callback) {
        return setOnBookmarkClickCallback2(callback);
    }
}
