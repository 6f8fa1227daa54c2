/*
 * An Epoxy model that builds a BasketItemView in code and pushes one basket item plus four
 * optional click callbacks onto it. Each setter calls onMutation before storing its value, and
 * bind copies the values to the view: all of them at once, or only those that differ when Epoxy
 * passes the previous model. equals and hashCode compare the item by value but each callback only
 * by whether it is set, and bind's diff uses the same rule. unbind clears every callback from the
 * view.
 */
package app.basket.ui;

import android.view.View;
import android.view.ViewGroup;

import app.checkout.StringBuilderFactory;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import kotlin.ULong;
import kotlin.Unit;

import java.util.List;

import shop.model.BasketItem;

import me.jallavo.bases.FID;

import kotlin.jvm.functions.Function1;

import calendar.Calendar2;

public class BasketItemModel extends EpoxyModel<BasketItemView> implements GeneratedModel<BasketItemView>, BasketItemModelBuilder {
    /**
     * Null until setBasketItem is called; bind still passes a null item to the view.
     */
    public BasketItem basketItem = null;
    /**
     * The four callbacks default to null, so the view gets no handler for that click until one is
     * set.
     */
    public Function1<? super ULong, Unit> onDecreaseClickCallback = null;
    public Function1<? super ULong, Unit> onIncreaseClickCallback = null;
    public Function1<? super FID, Unit> onItemClickCallback = null;
    public Function1<? super List<? extends Calendar2>, Unit> onDurationClickCallback = null;

    @Override
    public void bind(BasketItemView object, EpoxyModel previousModel) {
        BasketItemView basketItemView = object;
        // With no previous model of this type there is nothing to diff against, so every value is
        // set.
        if (!(previousModel instanceof BasketItemModel)) {
            bindCallbacks(basketItemView);
            return;
        }
        BasketItemModel that = (BasketItemModel) previousModel;
        Function1<? super ULong, Unit> decreaseCallback = this.onDecreaseClickCallback;
        // Callbacks are compared only by null-ness, as in equals: going from set to unset or back
        // re-sets the view, while replacing one set callback with another does not call the view's
        // setter.
        if ((decreaseCallback == null) != (that.onDecreaseClickCallback == null)) {
            basketItemView.setOnDecreaseClickCallback(decreaseCallback);
        }
        Function1<? super FID, Unit> itemCallback = this.onItemClickCallback;
        if ((itemCallback == null) != (that.onItemClickCallback == null)) {
            basketItemView.setOnItemClickCallback(itemCallback);
        }
        BasketItem basketItem = this.basketItem;
        // The item is re-set when it differs by equals, or when it went from present to null; if
        // both are null the call is skipped.
        if (basketItem != null) {
            if (!basketItem.equals(that.basketItem)) {
                basketItemView.setBasketItem(this.basketItem);
            }
        } else if (that.basketItem != null) {
            basketItemView.setBasketItem(this.basketItem);
        }
        Function1<? super ULong, Unit> increaseCallback = this.onIncreaseClickCallback;
        if ((increaseCallback == null) != (that.onIncreaseClickCallback == null)) {
            basketItemView.setOnIncreaseClickCallback(increaseCallback);
        }
        Function1<? super List<? extends Calendar2>, Unit> durationCallback = this.onDurationClickCallback;
        if ((durationCallback == null) != (that.onDurationClickCallback == null)) {
            basketItemView.setOnDurationClickCallback(durationCallback);
        }
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, BasketItemView object) {
    }

    @Override
    public void onVisibilityStateChanged(int i, BasketItemView object) {
    }

    @Override
    public void unbind(BasketItemView object) {
        BasketItemView basketItemView = object;
        // Clearing every callback lets a recycled view drop the handlers of the model it no longer
        // shows.
        basketItemView.setOnDecreaseClickCallback(null);
        basketItemView.setOnIncreaseClickCallback(null);
        basketItemView.setOnItemClickCallback(null);
        basketItemView.setOnDurationClickCallback(null);
    }

    @Override
    public EpoxyModel<BasketItemView> id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public View buildView(ViewGroup viewGroup) {
        BasketItemView basketItemView = new BasketItemView(viewGroup.getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with the height fitted to the
        // content.
        basketItemView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return basketItemView;
    }

    @Override
    public int getDefaultLayout() {
        // The view comes from buildView, so there is no layout resource to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int i, int i2, int i3) {
        // Returning the total span count makes the row fill the grid's width, e.g. 2 of 2 spans.
        return i;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public void handlePostBind(BasketItemView object, int position) {
        // Throws if the model's state changed while bind ran; the pre-bind check below covers
        // changes made between adding and binding.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder modelHolder, BasketItemView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        // Records the model's state at add time, which handlePreBind and handlePostBind later
        // check against.
        addWithDebugValidation(modelCollector);
    }

    @Override
    public void bind(BasketItemView object) {
        // This overload has no previous model to compare with, so it sets everything.
        bindCallbacks(object);
    }

    public BasketItemModelBuilder setLabel(CharSequence charSequence) {
        // The label becomes the model id, so two models with the same label share an id.
        id(charSequence);
        return this;
    }

    public BasketItemModelBuilder setBasketItem(BasketItem basketItem) {
        // onMutation runs before the assignment, so Epoxy can reject a change to a model already
        // added to a controller.
        onMutation();
        this.basketItem = basketItem;
        return this;
    }

    public void bindCallbacks(BasketItemView basketItemView) {
        basketItemView.setOnDecreaseClickCallback(this.onDecreaseClickCallback);
        basketItemView.setOnItemClickCallback(this.onItemClickCallback);
        basketItemView.setBasketItem(this.basketItem);
        basketItemView.setOnIncreaseClickCallback(this.onIncreaseClickCallback);
        basketItemView.setOnDurationClickCallback(this.onDurationClickCallback);
    }

    public BasketItemModelBuilder setOnDecreaseClickCallback(Function1 callback) {
        onMutation();
        this.onDecreaseClickCallback = callback;
        return this;
    }

    public BasketItemModelBuilder setOnIncreaseClickCallback(Function1 callback) {
        onMutation();
        this.onIncreaseClickCallback = callback;
        return this;
    }

    public BasketItemModelBuilder setOnItemClickCallback(Function1 callback) {
        onMutation();
        this.onItemClickCallback = callback;
        return this;
    }

    public BasketItemModelBuilder setOnDurationClickCallback(Function1 callback) {
        onMutation();
        this.onDurationClickCallback = callback;
        return this;
    }

    public String toString() {
        // Shows the basket item followed by the superclass description; the callbacks are not
        // printed.
        return StringBuilderFactory.create("JallavoBasketItemModel_{basketItem_BasketItem=").append(this.basketItem).append("}").append(super.toString()).toString();
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Superclass equality is checked first, then the item by value, then each callback only by
        // whether it is set.
        if (!(o instanceof BasketItemModel) || !super.equals(o)) {
            return false;
        }
        BasketItemModel that = (BasketItemModel) o;

        BasketItem item = this.basketItem;
        if (item == null ? that.basketItem != null : !item.equals(that.basketItem)) {
            return false;
        }
        if ((this.onDecreaseClickCallback == null) != (that.onDecreaseClickCallback == null)) {
            return false;
        }
        if ((this.onIncreaseClickCallback == null) != (that.onIncreaseClickCallback == null)) {
            return false;
        }
        if ((this.onItemClickCallback == null) != (that.onItemClickCallback == null)) {
            return false;
        }
        return (this.onDurationClickCallback == null) == (that.onDurationClickCallback == null);
    }

    public int hashCode() {
        int result = super.hashCode();
        // The four zero terms still multiply the running value by 31. With a null item and only
        // the decrease callback set, the terms after them are 0, 1, 0, 0, 0, so the hash matches
        // equals whenever BasketItem's hashCode agrees with its equals.
        result = result * 31 + 0;
        result = result * 31 + 0;
        result = result * 31 + 0;
        result = result * 31 + 0;
        BasketItem item = this.basketItem;
        result = result * 31 + (item != null ? item.hashCode() : 0);
        result = result * 31 + (this.onDecreaseClickCallback != null ? 1 : 0);
        result = result * 31 + (this.onIncreaseClickCallback != null ? 1 : 0);
        result = result * 31 + (this.onItemClickCallback != null ? 1 : 0);
        return result * 31 + (this.onDurationClickCallback != null ? 1 : 0);
    }
}
