/*
 * Epoxy model that builds a full-width PromotionsView in code and binds a promotion list and a
 * click callback taking a String and a ProductQueryHolder. No attribute is required, so addTo adds
 * no check of its own. Setters call onMutation first, the bind hooks run Epoxy's check that the
 * model did not change after being added, and a diff bind pushes only what changed, with the
 * callback compared only by null-ness. Epoxy also saves the view's state across recycling.
 */
package app.collection;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import java.util.List;

import shop.model.Promotion;

import me.jallavo.bases.ProductQueryHolder;

import kotlin.jvm.functions.Function2;

public class PromotionsModel extends EpoxyModel implements GeneratedModel, PromotionsModelBuilder {
    public List<Promotion> promotions = null;
    public Function2<? super String, ? super ProductQueryHolder, kotlin.Unit> onPromotionClicked = null;

    public void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public void handlePostBind(Object object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void onVisibilityChanged(float percentHeight, float percentWidth, int visibleHeight, int visibleWidth, Object object) {
    }

    public void onVisibilityStateChanged(int position, Object object) {
    }

    public View buildView(ViewGroup group) {
        LinearLayout layout = new PromotionsView(group.getContext());
        // -1 is MATCH_PARENT width, -2 WRAP_CONTENT height.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(-1, -2);
        layout.setLayoutParams(params);
        return layout;
    }

    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    public void bind(Object object) {
        PromotionsView view = (PromotionsView) object;
        view.setPromotions(promotions);
        view.setOnPromotionClicked(onPromotionClicked);
    }

    public void bind(Object object, EpoxyModel previousModel) {
        PromotionsView view = (PromotionsView) object;
        // A previous model of another type cannot be diffed, so both values are applied.
        if (!(previousModel instanceof PromotionsModel)) {
            view.setPromotions(promotions);
            view.setOnPromotionClicked(onPromotionClicked);
            return;
        }
        PromotionsModel model = (PromotionsModel) previousModel;
        // Compared with List.equals, so a fresh list holding equal promotions does not reset the
        // view.
        if (promotions != null ? !promotions.equals(model.promotions) : model.promotions != null) {
            view.setPromotions(promotions);
        }

        if ((onPromotionClicked == null) != (model.onPromotionClicked == null)) {
            view.setOnPromotionClicked(onPromotionClicked);
        }
    }

    /**
     * Only the callback is cleared; the promotions stay on the view until it is bound again.
     */
    public void unbind(Object object) {
        PromotionsView view = (PromotionsView) object;
        view.setOnPromotionClicked(null);
    }

    public PromotionsModelBuilder setKey(CharSequence key) {
        id(key);
        return this;
    }

    public int getViewType() {
        return 0;
    }

    public PromotionsModelBuilder setPromotions(List promotions) {
        onMutation();
        this.promotions = promotions;
        return this;
    }

    public PromotionsModelBuilder setOnPromotionClicked2(Function2 onPromotionClicked) {
        // onMutation runs before the write so Epoxy can reject a change after the model was added.
        onMutation();
        this.onPromotionClicked = onPromotionClicked;
        return this;
    }

    public void addTo(EpoxyController collector) {
        super.addTo(collector);
        addWithDebugValidation(collector);
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PromotionsModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        PromotionsModel builder = (PromotionsModel) o;

        if (promotions != null ? !promotions.equals(builder.promotions) : builder.promotions != null) {
            return false;
        }

        return (onPromotionClicked == null) == (builder.onPromotionClicked == null);
    }

    public int hashCode() {
        int result = super.hashCode();
        int i1 = 0;

        // Four zero terms scale the super hash by 31^4 before the list hash and a 1 or 0 for a set
        // callback are folded in.
        result = 31 * result + i1;
        result = 31 * result + i1;
        result = 31 * result + i1;
        result = 31 * result + i1;
        result = 31 * result + (promotions != null ? promotions.hashCode() : 0);
        return 31 * result + (onPromotionClicked != null ? 1 : 0);
    }

    public String toString() {
        return "JallavoPromotionsModel_{promotions_List=" + promotions + "}" + super.toString();
    }

    /**
     * Takes every span so the item fills a whole grid row.
     */
    public int getSpanSize(int spanCount, int position, int itemCount) {
        return spanCount;
    }

    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Epoxy saves this view's state when it is recycled and restores it on rebind, keyed by the
     * model id, so ids must stay stable across builds.
     */
    public boolean shouldSaveViewState() {
        return true;
    }
}
