/*
 * Describes a category picker row for an Epoxy list. The setters record the category list, the
 * selected main and sub category ids, and a change listener, and the bind methods copy them onto a
 * CategoriesView built in code. Each setter calls onMutation first, and the pre- and post-bind
 * hooks check again, so a change made after the model is added to a controller gets reported. The
 * listener counts in equals, hashCode and partial rebinds only by whether it is null, and unbind
 * clears it before the view is reused.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.List;

import shop.model.Category;

public class CategoriesModel extends EpoxyModel<CategoriesView>
        implements GeneratedModel<CategoriesView>, CategoriesModelBuilder {

    /**
     * Compared with List.equals, so a different list holding equal categories in the same order
     * counts as unchanged and setCategories is skipped.
     */
    public List<Category> categories_List = null;
    /**
     * Defaults to 0 when no main selection is set; unlike the sub selection, it cannot be null.
     */
    public int mainCategorySelectedId_Int = 0;
    /**
     * Null is a valid value and is passed to the view as is; two nulls compare equal.
     */
    public Integer subCategorySelectedId_Integer = null;
    /**
     * Receives two ULong values. The model never calls it; it only hands it to the view.
     */
    public kotlin.jvm.functions.Function2<? super kotlin.ULong, ? super kotlin.ULong, kotlin.Unit> onValueChangeListener_Function2 = null;

    public CategoriesModelBuilder setModelKey(CharSequence key) {
        id(key);
        return this;
    }

    public CategoriesModelBuilder setOnValueChangeListener2(
            kotlin.jvm.functions.Function2<? super kotlin.ULong, ? super kotlin.ULong, kotlin.Unit> onValueChangeListener) {
        onMutation();
        this.onValueChangeListener_Function2 = onValueChangeListener;
        return this;
    }

    public CategoriesModelBuilder setCategories(List<Category> categories_List) {
        onMutation();
        this.categories_List = categories_List;
        return this;
    }

    public CategoriesModelBuilder setMainCategorySelectedId(int mainCategorySelectedId_Int) {
        onMutation();
        this.mainCategorySelectedId_Int = mainCategorySelectedId_Int;
        return this;
    }

    public CategoriesModelBuilder setSubCategorySelectedId(Integer subCategorySelectedId_Integer) {
        onMutation();
        this.subCategorySelectedId_Integer = subCategorySelectedId_Integer;
        return this;
    }

    @Override
    public View buildView(ViewGroup parent) {
        View view = new CategoriesView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void bind(CategoriesView view) {
        view.setCategories(categories_List);
        view.setOnValueChangeListener(onValueChangeListener_Function2);
        view.setMainCategorySelectedId(mainCategorySelectedId_Int);
        view.setSubCategorySelectedId(subCategorySelectedId_Integer);
    }

    @Override
    public void bind(CategoriesView view, EpoxyModel<?> previousModel) {
        // With no earlier CategoriesModel to diff against, all four properties are set, in the
        // same order as the single-argument bind.
        if (!(previousModel instanceof CategoriesModel)) {
            view.setCategories(categories_List);
            view.setOnValueChangeListener(onValueChangeListener_Function2);
            view.setMainCategorySelectedId(mainCategorySelectedId_Int);
            view.setSubCategorySelectedId(subCategorySelectedId_Integer);
            return;
        }

        CategoriesModel that = (CategoriesModel) previousModel;
        if ((categories_List != null ? !categories_List.equals(that.categories_List)
                : that.categories_List != null)) {
            view.setCategories(categories_List);
        }
        // Only a switch between null and non-null reaches the view; replacing one listener with
        // another leaves the older one in place.
        if ((onValueChangeListener_Function2 == null) != (that.onValueChangeListener_Function2 == null)) {
            view.setOnValueChangeListener(onValueChangeListener_Function2);
        }
        // For example, moving from main id 3 to 5 pushes 5, while 3 to 3 leaves the view alone.
        if (mainCategorySelectedId_Int != that.mainCategorySelectedId_Int) {
            view.setMainCategorySelectedId(mainCategorySelectedId_Int);
        }
        if ((subCategorySelectedId_Integer != null ? !subCategorySelectedId_Integer.equals(
                that.subCategorySelectedId_Integer)
                : that.subCategorySelectedId_Integer != null)) {
            view.setSubCategorySelectedId(subCategorySelectedId_Integer);
        }
    }

    @Override
    public void onVisibilityChanged(float yVelocity, float xVelocity, int totalHeight, int currentScrollOffset,
            CategoriesView view) {
    }

    @Override
    public void onVisibilityStateChanged(int currentScrollOffset, CategoriesView view) {
    }

    @Override
    public void unbind(CategoriesView view) {
        // Only the listener is cleared; the list and selections stay on the view until the next
        // bind.
        view.setOnValueChangeListener(null);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CategoriesModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        CategoriesModel that = (CategoriesModel) o;
        if ((categories_List != null ? !categories_List.equals(that.categories_List)
                : that.categories_List != null)) {
            return false;
        }
        if (mainCategorySelectedId_Int != that.mainCategorySelectedId_Int) {
            return false;
        }
        if ((subCategorySelectedId_Integer != null ? !subCategorySelectedId_Integer.equals(
                that.subCategorySelectedId_Integer)
                : that.subCategorySelectedId_Integer != null)) {
            return false;
        }
        return (onValueChangeListener_Function2 == null) == (that.onValueChangeListener_Function2 == null);
    }

    @Override
    public void handlePostBind(CategoriesView view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, CategoriesView view, int position) {
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public int getDefaultLayout() {
        throw new UnsupportedOperationException(
                "Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public int getSpanSize(int width, int height, int position) {
        // As in the other row models, the first argument is the total span count, so the row takes
        // a whole grid line.
        return width;
    }

    @Override
    public boolean shouldSaveViewState() {
        return true;
    }

    @Override
    public EpoxyModel<CategoriesView> id(long id) {
        super.id(id);
        return this;
    }

    @Override

    public String toString() {
        return "JallavoCategoriesModel_{" +
                "categories_List=" + categories_List +
                ", mainCategorySelectedId_Int=" + mainCategorySelectedId_Int +
                ", subCategorySelectedId_Integer=" + subCategorySelectedId_Integer +
                "}" + super.toString();
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (categories_List != null ? categories_List.hashCode() : 0);
        // The int id is added directly rather than hashed, while the nullable sub id uses
        // Integer.hashCode, or 0 when it is null.
        result = 31 * result + mainCategorySelectedId_Int;
        result = 31 * result + (subCategorySelectedId_Integer != null
                ? subCategorySelectedId_Integer.hashCode()
                : 0);
        // The listener adds 1 or 0 depending on whether it is present, matching equals.
        result = 31 * result + (onValueChangeListener_Function2 != null ? 1 : 0);
        return result;
    }
}
