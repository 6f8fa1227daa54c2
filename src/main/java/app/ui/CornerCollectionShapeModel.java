/*
 * Describes one list row that shows a RoundedSectionView, holding a single
 * RoundedSectionView.Corners value that the bind methods pass to a view built in code. setType2
 * calls onMutation before writing, and the pre- and post-bind hooks check the same, so a change
 * made after the model is added to a controller can be reported. When rebinding after a previous
 * model of this class, setType is called only when the corners value differs.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class CornerCollectionShapeModel
        extends EpoxyModel<RoundedSectionView>
        implements GeneratedModel<RoundedSectionView>,
        CornerCollectionShapeModelBuilder {

    /**
     * Starts as null. Null is passed to the view as is, and two null values compare equal.
     */
    public RoundedSectionView.Corners type_Type = null;

    public CornerCollectionShapeModelBuilder setModelKey(CharSequence key) {
        id(key);
        return this;
    }

    public CornerCollectionShapeModelBuilder setType2(RoundedSectionView.Corners type) {
        onMutation();
        this.type_Type = type;
        return this;
    }

    @Override
    public View buildView(ViewGroup parent) {
        // Full width with wrapping height; because the view is built in code, there is no layout
        // resource.
        RoundedSectionView view = new RoundedSectionView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void bind(RoundedSectionView object) {
        object.setType(type_Type);
    }

    @Override
    public void bind(RoundedSectionView view, EpoxyModel<?> previousModel) {
        if (!(previousModel instanceof CornerCollectionShapeModel)) {
            view.setType(type_Type);
            return;
        }

        CornerCollectionShapeModel that = (CornerCollectionShapeModel) previousModel;
        // If the value matches the previous model's, the view already shows it, so nothing is set.
        if ((type_Type != null ? !type_Type.equals(that.type_Type) : that.type_Type != null)) {
            view.setType(type_Type);
        }
    }

    @Override
    public void onVisibilityChanged(float yVelocity, float xVelocity, int totalHeight, int currentScrollOffset,
            RoundedSectionView view) {
    }

    @Override
    public void onVisibilityStateChanged(int currentScrollOffset, RoundedSectionView view) {
    }

    /**
     * There are no callbacks on this model, so nothing needs clearing when the view is recycled.
     */
    @Override
    public void unbind(RoundedSectionView view) {
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CornerCollectionShapeModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        CornerCollectionShapeModel that = (CornerCollectionShapeModel) o;
        if ((type_Type != null ? !type_Type.equals(that.type_Type) : that.type_Type != null)) {
            return false;
        }
        return true;
    }

    @Override
    public void handlePostBind(RoundedSectionView view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, RoundedSectionView view, int position) {
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController holder) {
        super.addTo(holder);
        addWithDebugValidation(holder);
    }

    @Override
    public int getDefaultLayout() {
        throw new UnsupportedOperationException(
                "Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getViewType() {
        // Returning 0 keeps the base class from reaching getDefaultLayout, which throws.
        return 0;
    }

    @Override
    public int getSpanSize(int width, int height, int position) {
        // Returns the total span count passed in, so the row spans every column.
        return width;
    }

    @Override
    public EpoxyModel<RoundedSectionView> id(long id) {
        super.id(id);
        return this;
    }

    @Override

    public String toString() {
        return "JallavoCornerCollectionShapeModel_{" +
                "type_Type=" + type_Type +
                "}" + super.toString();
    }

    @Override
    public int hashCode() {
        // Like equals, the hash depends only on the base state and type_Type; the constant 0 steps
        // just scale the running value.
        int result = super.hashCode();
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (type_Type != null ? type_Type.hashCode() : 0);
        return result;
    }
}
