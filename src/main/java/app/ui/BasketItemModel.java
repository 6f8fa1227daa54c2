/*
 * Describes one reseller basket row for an Epoxy list. The setters record a basket item, an edit
 * flag, a price colour and three callbacks, and the bind methods copy them onto a
 * JallavoResellerBasketItem that buildView creates in code. Every setter calls onMutation before
 * writing, and handlePreBind and handlePostBind repeat the check, so Epoxy can report a model that
 * changed after it was added to a controller. Callbacks count in equals, hashCode and partial
 * rebinds only by whether they are null. unbind detaches the callbacks before the view is reused.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import me.jallavo.bases.FID;
import me.jallavo.design.epoxy.JallavoResellerBasketItem;
import shop.model.BasketItem;

public class BasketItemModel extends EpoxyModel<JallavoResellerBasketItem>
        implements GeneratedModel<JallavoResellerBasketItem>,
        BasketItemModelBuilder {

    /**
     * Compared with BasketItem.equals, both in equals and when a rebind decides whether to push
     * the item again.
     */
    public BasketItem basketItem_BasketItem = null;
    public boolean edit_Boolean = false;
    public Integer priceTxtColor_Integer = null;
    /**
     * For these three callbacks, only null versus non-null is ever compared, so swapping one
     * non-null lambda for another does not make two models unequal.
     */
    public kotlin.jvm.functions.Function1<? super kotlin.ULong, kotlin.Unit> onDecreaseClickCallback_Function1 = null;
    public kotlin.jvm.functions.Function1<? super kotlin.ULong, kotlin.Unit> onIncreaseClickCallback_Function1 = null;
    public kotlin.jvm.functions.Function1<? super FID, kotlin.Unit> onItemClickCallback_Function1 = null;

    /**
     * Epoxy derives the model id from this key, and that id is what matches this row across list
     * rebuilds, so the key must stay stable for the same basket line.
     */
    public BasketItemModelBuilder setModelKey(CharSequence key) {
        id(key);
        return this;
    }

    public BasketItemModelBuilder setOnDecreaseClickCallback(kotlin.jvm.functions.Function1<? super kotlin.ULong, kotlin.Unit> onDecreaseClickCallback) {
        onMutation();
        this.onDecreaseClickCallback_Function1 = onDecreaseClickCallback;
        return this;
    }

    public BasketItemModelBuilder setOnIncreaseClickCallback(kotlin.jvm.functions.Function1<? super kotlin.ULong, kotlin.Unit> onIncreaseClickCallback) {
        onMutation();
        this.onIncreaseClickCallback_Function1 = onIncreaseClickCallback;
        return this;
    }

    public BasketItemModelBuilder setOnItemClickCallback(kotlin.jvm.functions.Function1<? super FID, kotlin.Unit> onItemClickCallback) {
        onMutation();
        this.onItemClickCallback_Function1 = onItemClickCallback;
        return this;
    }

    public BasketItemModelBuilder setBasketItem(BasketItem basketItem_BasketItem) {
        onMutation();
        this.basketItem_BasketItem = basketItem_BasketItem;
        return this;
    }

    public BasketItemModelBuilder setEdit(boolean edit_Boolean) {
        onMutation();
        this.edit_Boolean = edit_Boolean;
        return this;
    }

    public BasketItemModelBuilder setPriceTxtColor(Integer priceTxtColor_Integer) {
        onMutation();
        this.priceTxtColor_Integer = priceTxtColor_Integer;
        return this;
    }

    @Override
    public View buildView(ViewGroup parent) {

        // The view is built directly rather than inflated, so getDefaultLayout is not needed here.
        // The row spans the parent's width and wraps its height.
        View view = new JallavoResellerBasketItem(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void bind(JallavoResellerBasketItem object) {
        object.setEdit(edit_Boolean);
        object.setPriceTxtColor(priceTxtColor_Integer);
        object.setOnDecreaseClickCallback(onDecreaseClickCallback_Function1);
        object.setOnItemClickCallback(onItemClickCallback_Function1);
        object.setBasketItem(basketItem_BasketItem);
        object.setOnIncreaseClickCallback(onIncreaseClickCallback_Function1);
    }

    @Override
    public void bind(JallavoResellerBasketItem view, EpoxyModel<?> previousModel) {
        // Without a previous model of this class there is nothing to diff against, so every
        // property is set.
        if (!(previousModel instanceof BasketItemModel)) {
            bind(view);
            return;
        }

        BasketItemModel that = (BasketItemModel) previousModel;

        if (edit_Boolean != that.edit_Boolean) {
            view.setEdit(edit_Boolean);
        }
        if ((priceTxtColor_Integer != null ? !priceTxtColor_Integer.equals(
                that.priceTxtColor_Integer)
                : that.priceTxtColor_Integer != null)) {
            view.setPriceTxtColor(priceTxtColor_Integer);
        }
        // A new non-null callback that replaces an old non-null one is not pushed here, so the
        // view keeps the earlier lambda.
        if ((onDecreaseClickCallback_Function1 == null) != (that.onDecreaseClickCallback_Function1 == null)) {
            view.setOnDecreaseClickCallback(onDecreaseClickCallback_Function1);
        }
        if ((onItemClickCallback_Function1 == null) != (that.onItemClickCallback_Function1 == null)) {
            view.setOnItemClickCallback(onItemClickCallback_Function1);
        }
        if ((basketItem_BasketItem != null ? !basketItem_BasketItem.equals(
                that.basketItem_BasketItem) : that.basketItem_BasketItem != null)) {
            view.setBasketItem(basketItem_BasketItem);
        }
        if ((onIncreaseClickCallback_Function1 == null) != (that.onIncreaseClickCallback_Function1 == null)) {
            view.setOnIncreaseClickCallback(onIncreaseClickCallback_Function1);
        }
    }

    @Override
    public void onVisibilityChanged(float yVelocity, float xVelocity, int totalHeight, int currentScrollOffset,
            JallavoResellerBasketItem view) {
    }

    @Override
    public void onVisibilityStateChanged(int currentScrollOffset, JallavoResellerBasketItem view) {
    }

    @Override
    public void unbind(JallavoResellerBasketItem view) {
        // Only the callbacks are cleared. The item, edit flag and colour stay on the view until
        // the next bind overwrites them.
        view.setOnDecreaseClickCallback(null);
        view.setOnIncreaseClickCallback(null);
        view.setOnItemClickCallback(null);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BasketItemModel)) {
            return false;
        }
        // The base class compares its own state, such as the model id, before the fields here are
        // checked.
        if (!super.equals(o)) {
            return false;
        }
        BasketItemModel that = (BasketItemModel) o;
        if ((basketItem_BasketItem != null ? !basketItem_BasketItem.equals(
                that.basketItem_BasketItem) : that.basketItem_BasketItem != null)) {
            return false;
        }
        if (edit_Boolean != that.edit_Boolean) {
            return false;
        }
        if ((priceTxtColor_Integer != null ? !priceTxtColor_Integer.equals(
                that.priceTxtColor_Integer)
                : that.priceTxtColor_Integer != null)) {
            return false;
        }
        if ((onDecreaseClickCallback_Function1 == null) != (that.onDecreaseClickCallback_Function1
                == null)) {
            return false;
        }
        if ((onIncreaseClickCallback_Function1 == null) != (that.onIncreaseClickCallback_Function1
                == null)) {
            return false;
        }
        return (onItemClickCallback_Function1 == null) == (that.onItemClickCallback_Function1 == null);
    }

    @Override
    public void handlePostBind(JallavoResellerBasketItem view, int position) {
        // Reports an error if a setter ran while bind was in progress.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, JallavoResellerBasketItem view, int position) {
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
        // The view comes from buildView, so there is no layout resource to return.
        throw new UnsupportedOperationException(
                "Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getViewType() {
        // Returning 0 keeps the base class from deriving the view type through getDefaultLayout,
        // which would throw.
        return 0;
    }

    @Override
    public int getSpanSize(int width, int height, int position) {
        // The first argument is the total span count, so returning it makes the row fill a whole
        // grid line; with 3 spans the result is 3.
        return width;
    }

    @Override
    public EpoxyModel<JallavoResellerBasketItem> id(long id) {
        super.id(id);
        return this;
    }

    @Override

    public String toString() {
        // Callbacks are left out of the text; only the data fields and the base description
        // appear.
        return "JallavoResellerBasketItemModel_{" +
                "basketItem_BasketItem=" + basketItem_BasketItem +
                ", edit_Boolean=" + edit_Boolean +
                ", priceTxtColor_Integer=" + priceTxtColor_Integer +
                "}" + super.toString();
    }

    @Override
    public int hashCode() {
        // Each of the four constant 0 terms still multiplies the running value by 31, which
        // changes the number but not which models share a hash.
        int result = super.hashCode();
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (basketItem_BasketItem != null ? basketItem_BasketItem.hashCode() : 0);
        result = 31 * result + (edit_Boolean ? 1 : 0);
        result = 31 * result + (priceTxtColor_Integer != null ? priceTxtColor_Integer.hashCode() : 0);
        // Callbacks add 1 or 0 depending on whether they are present, matching equals, so models
        // that are equal under equals get equal hashes.
        result = 31 * result + (onDecreaseClickCallback_Function1 != null ? 1 : 0);
        result = 31 * result + (onIncreaseClickCallback_Function1 != null ? 1 : 0);
        result = 31 * result + (onItemClickCallback_Function1 != null ? 1 : 0);
        return result;
    }
}
