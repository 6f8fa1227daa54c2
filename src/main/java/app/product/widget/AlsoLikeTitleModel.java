/*
 * Describes a full-width header row for an Epoxy list: buildView creates a
 * RelatedProductsHeaderView in code. The model carries no properties of its own, so every bind,
 * unbind and visibility hook only casts the view and leaves it untouched. Its only input,
 * setTitle, feeds text into the model id, which super.equals and super.hashCode take into account.
 * The pre- and post-bind hooks check that the model was not changed after addTo registered it with
 * the controller.
 */
package app.product.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.Objects;

import app.checkout.StringBuilderFactory;

public class AlsoLikeTitleModel extends EpoxyModel implements GeneratedModel, AlsoLikeTitleModelBuilder {
    @Override // com.airbnb.epoxy.EpoxyModel
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object obj) {
        RelatedProductsHeaderView relatedProductsHeaderView = (RelatedProductsHeaderView) obj;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void onVisibilityStateChanged(int visibilityState, Object obj) {
        RelatedProductsHeaderView relatedProductsHeaderView = (RelatedProductsHeaderView) obj;
    }

    @Override // com.airbnb.epoxy.GeneratedModel
    public void handlePostBind(Object obj, int position) {
        RelatedProductsHeaderView relatedProductsHeaderView = (RelatedProductsHeaderView) obj;
        // Epoxy compares the current hashCode with the one recorded in addTo and throws if they
        // differ; with no fields here, only an id change can trip it.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override // com.airbnb.epoxy.GeneratedModel
    public void handlePreBind(EpoxyViewHolder holder, Object obj, int position) {
        RelatedProductsHeaderView relatedProductsHeaderView = (RelatedProductsHeaderView) obj;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after super.addTo, once the model is attached to the controller, and records the
        // state that the bind hooks later check.
        addWithDebugValidation(controller);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void bind(Object obj) {
        RelatedProductsHeaderView relatedProductsHeaderView = (RelatedProductsHeaderView) obj;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AlsoLikeTitleModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // With no fields to compare, two instances are equal whenever super.equals agrees.
        Objects.requireNonNull((AlsoLikeTitleModel) obj);
        return true;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void bind(Object obj, EpoxyModel previousModel) {
        RelatedProductsHeaderView relatedProductsHeaderView = (RelatedProductsHeaderView) obj;
        // Nothing is diffed against the previous model because there are no bound properties.
        if (!(previousModel instanceof AlsoLikeTitleModel)) {
            return;
        }
        AlsoLikeTitleModel alsoLikeTitleModel = (AlsoLikeTitleModel) previousModel;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public View buildView(ViewGroup viewGroup) {
        LinearLayout relatedProductsHeaderView = new RelatedProductsHeaderView(viewGroup.getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the header spans the parent's width and
        // sizes its height to its content.
        relatedProductsHeaderView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return relatedProductsHeaderView;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public int hashCode() {
        int hashCode = super.hashCode();
        // Each zero term only multiplies by 31, so the result is super.hashCode() times 31 to the
        // fourth power (923521), wrapping on int overflow; for example, a super hash of 2 gives
        // 1847042.
        return (((((((hashCode * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public int getDefaultLayout() {
        // The view is made in buildView, so there is no layout resource to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public int getViewType() {
        return 0;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public String toString() {
        StringBuilder builder = StringBuilderFactory.newBuilder("JallavoAlsoLikeTitleModel_{}");
        builder.append(super.toString());
        return builder.toString();
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void unbind(Object obj) {
        RelatedProductsHeaderView relatedProductsHeaderView = (RelatedProductsHeaderView) obj;
    }

    /**
     * The text goes only to the CharSequence id overload; changing it changes the id and is never
     * passed to the view.
     */
    public AlsoLikeTitleModelBuilder setTitle(CharSequence charSequence) {
        id(charSequence);
        return this;
    }
}
