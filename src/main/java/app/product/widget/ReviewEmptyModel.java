/*
 * Epoxy model for a placeholder review row. It has no attributes, so it only builds a full-width
 * EmptyReviewView and binds nothing to it. Equality and hashing rest entirely on Epoxy's base
 * state, so any two instances with equal base state, such as the same id, count as the same row
 * when diffing. For the same reason, the pre-bind and post-bind checks can only fail if that base
 * state changes.
 */
package app.product.widget;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import java.util.Objects;

import app.checkout.StringBuilderFactory;

public class ReviewEmptyModel extends EpoxyModel<EmptyReviewView> implements GeneratedModel<EmptyReviewView> {

    @Override // com.airbnb.epoxy.EpoxyModel
    public View buildView(ViewGroup parent) {
        EmptyReviewView emptyReviewView = new EmptyReviewView(parent.getContext());
        // The view takes a MATCH_PARENT width and a WRAP_CONTENT height.
        emptyReviewView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return emptyReviewView;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public int getDefaultLayout() {
        // There is no layout resource; the view comes from buildView.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public EpoxyModel<EmptyReviewView> id(long id) {
        super.id(id);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void onVisibilityChanged(float visibleHeightRatio, float visibleWidthRatio, int visibleHeight, int visibleWidth, EmptyReviewView emptyReviewView) {
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void onVisibilityStateChanged(int visibilityState, EmptyReviewView emptyReviewView) {
    }

    @Override // com.airbnb.epoxy.GeneratedModel
    public void handlePostBind(EmptyReviewView emptyReviewView, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void unbind(EmptyReviewView emptyReviewView) {
    }

    @Override // com.airbnb.epoxy.GeneratedModel
    public void handlePreBind(EpoxyViewHolder holder, EmptyReviewView emptyReviewView, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Stores the hashCode that handlePreBind and handlePostBind compare against.
        addWithDebugValidation(controller);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void bind(EmptyReviewView emptyReviewView) {
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void bind(EmptyReviewView emptyReviewView, EpoxyModel<?> previousModel) {
        if (!(previousModel instanceof ReviewEmptyModel)) {
        }
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public int getSpanSize(int spanCount, int position, int itemCount) {
        return spanCount;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public int getViewType() {
        return 0;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // With no fields of its own, the result depends only on the type and on super.equals.
        if (!(obj instanceof ReviewEmptyModel) || !super.equals(obj) || Objects.requireNonNull((ReviewEmptyModel) obj) == null) {
            return false;
        }
        return true;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public int hashCode() {
        // Equals super.hashCode() times 31^4, which is 923521. For example, a base hash of 2 gives
        // 1847042.
        return (((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public String toString() {
        // There is nothing of its own to print beyond the prefix and Epoxy's base toString.
        return StringBuilderFactory.newBuilder("JallavoReviewEmptyModel_{}").append(super.toString()).toString();
    }
}
