/*
 * Epoxy model that builds a MarginItemView and feeds it a basket item, a price string, an error
 * string and a text-change callback that receives a ULong and a String. A full bind pushes all
 * four in the order error, basket item, price, callback. The diff bind keeps that order but pushes
 * only the fields that differ from the previous model. The strings and the basket item compare by
 * equals with null handled, while the callback counts only as null or non-null. Every setter calls
 * onMutation before writing, and unbind clears the callback.
 */
package reseller;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import kotlin.jvm.functions.Function2;

import shop.model.BasketItem;

public class ResellerSetMarginItemModel extends EpoxyModel implements GeneratedModel, ResellerSetMarginItemModelBuilder {

    public BasketItem basketItem_BasketItem = null;
    public String price_String = null;
    public String error_String = null;
    /**
     * Two different non-null callbacks count as equal, so swapping one for another changes neither
     * equals, hashCode nor what the diff bind pushes.
     */
    public Function2<? super kotlin.ULong, ? super String, kotlin.Unit> onTextChangeCallback_Function2 = null;

    /**
     * Takes a raw Function2, so its argument types are not checked when it is stored.
     */
    public ResellerSetMarginItemModelBuilder setOnTextChangeCallback4(Function2 onTextChangeCallback) {
        this.onMutation();
        this.onTextChangeCallback_Function2 = onTextChangeCallback;
        return this;
    }

    /**
     * Follows the same onMutation-first rule as the other setters.
     */
    public ResellerSetMarginItemModelBuilder setPrice(String price_String) {
        this.onMutation();
        this.price_String = price_String;
        return this;
    }

    @Override
    public void handlePostBind(Object object, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);

    }

    @Override
    public void handlePreBind(EpoxyViewHolder controller, Object object, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void bind(Object object) {
        MarginItemView view = (MarginItemView) object;
        // The error is set before the basket item and the price; the diff bind below keeps the
        // same order.
        view.setError(this.error_String);
        view.setBasketItem(this.basketItem_BasketItem);
        view.setPrice(this.price_String);
        view.setOnTextChangeCallback(this.onTextChangeCallback_Function2);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ResellerSetMarginItemModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            ResellerSetMarginItemModel that = (ResellerSetMarginItemModel)o;
            // Each nullable field follows one pattern: a non-null value compares with equals, and
            // null matches only null. Example: price "12" against null differs, while null against
            // null matches.
            if (this.basketItem_BasketItem != null) {
                if (!this.basketItem_BasketItem.equals(that.basketItem_BasketItem)) {
                    return false;
                }
            } else if (that.basketItem_BasketItem != null) {
                return false;
            }

            if (this.price_String != null) {
                if (!this.price_String.equals(that.price_String)) {
                    return false;
                }
            } else if (that.price_String != null) {
                return false;
            }

            if (this.error_String != null) {
                if (!this.error_String.equals(that.error_String)) {
                    return false;
                }
            } else if (that.error_String != null) {
                return false;
            }
            return (this.onTextChangeCallback_Function2 == null) == (that.onTextChangeCallback_Function2 == null);
        }
    }

    @Override
    public void bind(Object object, EpoxyModel previousModel) {
        MarginItemView view = (MarginItemView) object;
        // A null or differently typed previous model gets all four setters.
        if (!(previousModel instanceof ResellerSetMarginItemModel)) {
            view.setError(this.error_String);
            view.setBasketItem(this.basketItem_BasketItem);
            view.setPrice(this.price_String);
            view.setOnTextChangeCallback(this.onTextChangeCallback_Function2);
        } else {
            ResellerSetMarginItemModel that = (ResellerSetMarginItemModel)previousModel;
            // Example: previous error "x" and new error null make the first test fail, so the else
            // branch sees a non-null old value and calls setError(null).
            if (this.error_String != null) {
                if (!this.error_String.equals(that.error_String)) {
                    view.setError(this.error_String);
                }
            } else if (that.error_String != null) {
                view.setError(this.error_String);
            }

            if (this.basketItem_BasketItem != null) {
                if (!this.basketItem_BasketItem.equals(that.basketItem_BasketItem)) {
                    view.setBasketItem(this.basketItem_BasketItem);
                }
            } else if (that.basketItem_BasketItem != null) {
                view.setBasketItem(this.basketItem_BasketItem);
            }

            if (this.price_String != null) {
                if (!this.price_String.equals(that.price_String)) {
                    view.setPrice(this.price_String);
                }
            } else if (that.price_String != null) {
                view.setPrice(this.price_String);
            }

            // Re-pushed only when one side is null and the other is not; a different non-null
            // callback is not pushed.
            if (this.onTextChangeCallback_Function2 == null != (null == that.onTextChangeCallback_Function2)) {
                view.setOnTextChangeCallback(this.onTextChangeCallback_Function2);
            }
        }
    }

    @Override
    public View buildView(ViewGroup parent) {
        MarginItemView v = new MarginItemView(parent.getContext());
        // The width is MATCH_PARENT (-1) and the height is WRAP_CONTENT (-2).
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return v;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The four zero terms only multiply by 31 before the fields are mixed in.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (this.basketItem_BasketItem != null ? this.basketItem_BasketItem.hashCode() : 0);
        result = 31 * result + (this.price_String != null ? this.price_String.hashCode() : 0);
        result = 31 * result + (this.error_String != null ? this.error_String.hashCode() : 0);
        // The callback adds 1 or 0, matching its null-only comparison in equals.
        result = 31 * result + (this.onTextChangeCallback_Function2 != null ? 1 : 0);
        return result;
    }

    @Override
    public int getDefaultLayout() {
        // Views come from buildView, so there is no layout resource.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Spans every column of a grid.
        return totalSpanCount;
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleTop, int visibleLeft, Object object) {
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Object object) {
    }

    @Override
    public String toString() {
        // The callback is left out of the text.
        String modelToStringOutput = "JallavoResellerSetMarginItemModel_{basketItem_BasketItem=" + this.basketItem_BasketItem + ", price_String=" + this.price_String + ", error_String=" + this.error_String + "}" + super.toString();
        return modelToStringOutput;
    }

    /**
     * Clears only the callback; the error, basket item and price are not reset here.
     */
    @Override
    public void unbind(Object object) {
        ((MarginItemView) object).setOnTextChangeCallback(null);
    }

    /**
     * onMutation runs first, so a change made after the model is added goes through Epoxy's
     * validation.
     */
    public ResellerSetMarginItemModelBuilder setBasketItem(BasketItem basketItem) {
        this.onMutation();
        this.basketItem_BasketItem = basketItem;
        return this;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    /**
     * A null error is stored as null and pushed to the view as null on the next bind.
     */
    public ResellerSetMarginItemModelBuilder setError(String error_String) {
        this.onMutation();
        this.error_String = error_String;
        return this;
    }

    /**
     * Returns this typed as the model, so calls can be chained.
     */
    public ResellerSetMarginItemModel id(CharSequence key) {
       super.id(key);
       return this;
    }
}
