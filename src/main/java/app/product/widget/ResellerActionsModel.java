/*
 * Drives a full-width ResellerActionsView with bookmark state, a bookmark click callback and a
 * category breadcrumb. Its builder setters call onMutation before each change. The category is
 * mandatory: setCategory marks bit 2 of assignedAttributes, and addTo throws if that bit is clear.
 * Both category values are held as StringAttributeData and resolved with the view's Context at
 * bind time. handlePostBind then reads them back from the view to compose the breadcrumb line, and
 * the two-argument bind pushes only properties that changed since the previous model.
 */
package app.product.widget;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.StringAttributeData;
import com.fedshi.res.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import java.util.BitSet;
import java.util.Objects;

public class ResellerActionsModel extends com.airbnb.epoxy.EpoxyModel<ResellerActionsView> implements com.airbnb.epoxy.GeneratedModel<ResellerActionsView>, ResellerActionsModelBuilder {
    /**
     * Tracks which required attributes were given; only bit 2, the category, is set and read.
     */
    public final BitSet assignedAttributes = new BitSet(5);
    public boolean bookmarked = false;
    public boolean bookmarkLoading = false;
    public StringAttributeData category = new StringAttributeData();
    /**
     * Optional, with a null default; no addTo check covers it and setParentCategory accepts null.
     */
    public StringAttributeData parentCategory = new StringAttributeData(null);
    public Function0<Unit> onBookmarkClickCallback = null;

    @Override
    public View buildView(ViewGroup parent) {
        ResellerActionsView resellerActionsView = new ResellerActionsView(parent.getContext());
        // -1 is MATCH_PARENT width and -2 is WRAP_CONTENT height.
        resellerActionsView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return resellerActionsView;
    }

    @Override
    public void handlePostBind(ResellerActionsView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // Runs after bind has copied category and parent category into the view, so the getters
        // below return the values just bound.
        String breadcrumbsSeparator = object.getResources().getString(R.string.shop_pdp_category_breadcrumbs_separator);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(breadcrumbsSeparator, "resources.getString(R.string.shop_pdp_category_breadcrumbs_separator)");
        String breadcrumbs = object.getResources().getString(R.string.shop_pdp_category_breadcrumbs);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(breadcrumbs, "resources.getString(R.string.shop_pdp_category_breadcrumbs)");
        CharSequence charSequence = object.getParentCategory();
        // The parent category is only part of the breadcrumb when it is set
        String breadcrumb = (charSequence == null || charSequence.length() == 0) ?
                breadcrumbs + " " + breadcrumbsSeparator + " " + object.getCategory()
                : breadcrumbs + " " + breadcrumbsSeparator + " " + object.getParentCategory() + " " + breadcrumbsSeparator + " " + object.getCategory();

        // For breadcrumbs text B, separator S, parent P and category C the line reads "B S P S C",
        // and with no parent "B S C". It is rebuilt on every bind, including partial binds where
        // neither category changed.
        object.getBinding().categoryBreadcrumbs.setText(breadcrumb);
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder component, ResellerActionsView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the hashCode that the pre- and post-bind checks compare against.
        addWithDebugValidation(controller);
        // Checked after adding, so a model without a category is already in the controller
        // when this throws.
        if (!assignedAttributes.get(2)) {
            throw new IllegalStateException("A value is required for setCategory");
        }
    }

    @Override
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public com.airbnb.epoxy.EpoxyModel<ResellerActionsView> id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ResellerActionsView object) {

    }

    @Override
    public ResellerActionsModelBuilder setBookmarkLoading(boolean b) {
        // Epoxy's onMutation throws if the model is changed after being added to a controller, so
        // every setter must run before addTo.
        onMutation();
        this.bookmarkLoading = b;
        return this;
    }

    @Override
    public ResellerActionsModelBuilder setBookmarked(boolean b) {
        onMutation();
        this.bookmarked = b;
        return this;
    }

    @Override
    public ResellerActionsModelBuilder setOnBookmarkClickCallback2(Function0<Unit> callback) {
        onMutation();
        this.onBookmarkClickCallback = callback;
        return this;
    }

    @Override
    public ResellerActionsModelBuilder setCategory(CharSequence category) {
        onMutation();
        this.assignedAttributes.set(2);
        if (category == null) {
            throw new IllegalArgumentException("category cannot be null");
        } else {
            this.category.setValue(category);
            return this;
        }
    }

    @Override
    public ResellerActionsModelBuilder setParentCategory(CharSequence parentCategory) {
        this.onMutation();
        // Unlike setCategory, this neither rejects null nor touches assignedAttributes.
        this.parentCategory.setValue(parentCategory);
        return this;
    }

    @Override
    public ResellerActionsModelBuilder setKey(CharSequence key) {
        // Hashes the key into Epoxy's numeric id, so equal keys give equal ids and are treated as
        // the same item.
        id(key);
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int position, ResellerActionsView object) {

    }

    @Override
    public void unbind(ResellerActionsView object) {
        // Clears the callback so a recycled view cannot invoke the old handler; the remaining
        // state is overwritten by the next bind.
        object.setOnBookmarkClickCallback(null);
    }

    @Override
    public String toString() {
        return "JallavoResellerActionsModel_{" +
                "bookmarked_Boolean=" +
                bookmarked +
                ", bookmarkLoading_Boolean=" +
                bookmarkLoading +
                ", category_StringAttributeData=" +
                category +
                ", parentCategory_StringAttributeData=" +
                parentCategory +
                "}" +
                super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ResellerActionsModel)) return false;
        if (!super.equals(o)) return false;
        ResellerActionsModel that = (ResellerActionsModel) o;
        Objects.requireNonNull(that);
        if (bookmarked != that.bookmarked) return false;
        if (bookmarkLoading != that.bookmarkLoading) return false;
        if (category != null ? !category.equals(that.category) : that.category != null) return false;
        if (parentCategory != null ? !parentCategory.equals(that.parentCategory) : that.parentCategory != null) return false;
        // Callbacks count only by presence, so swapping one non-null lambda for another leaves the
        // models equal and skips rebinding it.
        if ((onBookmarkClickCallback == null ? 1 : 0) != (that.onBookmarkClickCallback == null ? 1 : 0))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (bookmarked ? 1 : 0);
        result = 31 * result + (bookmarkLoading ? 1 : 0);
        result = 31 * result + (category != null ? category.hashCode() : 0);
        result = 31 * result + (parentCategory != null ? parentCategory.hashCode() : 0);
        // Mirrors equals: the callback adds 1 if set and 0 otherwise, never its own hash.
        result = 31 * result + (onBookmarkClickCallback != null ? 1 : 0);
        return result;
    }

    @Override
    public void bind(ResellerActionsView object, com.airbnb.epoxy.EpoxyModel previousModel) {
        // Without a comparable previous model, fall back to the full single-argument bind.
        if (!(previousModel instanceof ResellerActionsModel)) {
            bind(object);
            return;
        }
        ResellerActionsModel that = (ResellerActionsModel) previousModel;
        if (bookmarkLoading != that.bookmarkLoading) {
            object.setBookmarkLoading(bookmarkLoading);
        }
        if (category != null ? !category.equals(that.category) : that.category != null) {
            StringAttributeData categoryData = category;
            // Resolved to text with the view's Context before being handed to the view.
            object.setCategory(categoryData.toString(object.getContext()));
        }
        if ((onBookmarkClickCallback == null ? 1 : 0) != (that.onBookmarkClickCallback == null ? 1 : 0)) {
            object.setOnBookmarkClickCallback(onBookmarkClickCallback);
        }
        if (parentCategory != null ? !parentCategory.equals(that.parentCategory) : that.parentCategory != null) {
            StringAttributeData parentCategoryData = parentCategory;
            object.setParentCategory(parentCategoryData.toString(object.getContext()));
        }
        if (bookmarked != that.bookmarked) {
            object.setBookmarked(bookmarked);
        }
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Sets every property unconditionally, in the same order the partial bind checks them.
     */
    @Override
    public void bind(ResellerActionsView object) {
        object.setBookmarkLoading(bookmarkLoading);
        StringAttributeData categoryData = category;
        object.setCategory(categoryData.toString(object.getContext()));
        object.setOnBookmarkClickCallback(onBookmarkClickCallback);
        StringAttributeData parentCategoryData = parentCategory;
        object.setParentCategory(parentCategoryData.toString(object.getContext()));
        object.setBookmarked(bookmarked);
    }
}
