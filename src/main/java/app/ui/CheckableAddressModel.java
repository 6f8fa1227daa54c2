/*
 * Represents an Epoxy row showing an address that can be checked. It holds the item to show and
 * two optional callbacks: one receives a String on an action click, the other a String and a
 * Boolean on a check change. bind gives the view the callbacks and then the item. The diffing bind
 * reuses a view last bound to another CheckableAddressModel and sets only what differs. Callbacks
 * count only as null or non-null, in equals, hashCode and diffing alike, and unbind clears both so
 * a recycled view keeps no handler from this model.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.checkout.StringBuilderFactory;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class CheckableAddressModel
        extends EpoxyModel<CheckableAddressView>
        implements GeneratedModel<CheckableAddressView>, CheckableAddressModelBuilder {

    /**
     * Null until setItem is called. Whether two rows are equal rests on the item's own equals.
     */
    @Nullable
    public CheckableAddressView.CheckableAddressItem item = null;

    /**
     * Handed to the view as-is; the model never invokes it.
     */
    @Nullable
    public Function1<? super String, Unit> onActionClickCallback = null;

    @Nullable
    public Function2<? super String, ? super Boolean, Unit> onCheckedChangeCallback = null;

    /**
     * onMutation runs first so Epoxy can refuse changes once the model is in a controller. Returns
     * this for chaining.
     */
    public CheckableAddressModelBuilder setItem(CheckableAddressView.CheckableAddressItem item) {
        onMutation();
        this.item = item;
        return this;
    }

    public CheckableAddressModelBuilder setOnActionClickCallback(Function1<? super String, Unit> function1) {
        onMutation();
        this.onActionClickCallback = function1;
        return this;
    }

    public CheckableAddressModelBuilder setOnCheckedChangeCallback(Function2<? super String, ? super Boolean, Unit> function2) {
        onMutation();
        this.onCheckedChangeCallback = function2;
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public View buildView(ViewGroup viewGroup) {
        // The view is created in code and made full width with content height (MATCH_PARENT,
        // WRAP_CONTENT).
        CheckableAddressView checkableAddressView = new CheckableAddressView(viewGroup.getContext());
        checkableAddressView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return checkableAddressView;
    }

    /**
     * Callbacks go to the view before the item, the same order the fallback branch of the diffing
     * bind uses.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public void bind(CheckableAddressView checkableAddressView) {
        checkableAddressView.setOnActionClickCallback(this.onActionClickCallback);
        checkableAddressView.setOnCheckedChangeCallback(this.onCheckedChangeCallback);
        checkableAddressView.setItem(this.item);
    }

    @Override
    // com.airbnb.epoxy.EpoxyModel
    public void bind(CheckableAddressView checkableAddressView, EpoxyModel<?> previouslyBoundModel) {
        if (!(previouslyBoundModel instanceof CheckableAddressModel)) {
            checkableAddressView.setOnActionClickCallback(this.onActionClickCallback);
            checkableAddressView.setOnCheckedChangeCallback(this.onCheckedChangeCallback);
            checkableAddressView.setItem(this.item);
            return;
        }
        CheckableAddressModel checkableAddressModel = (CheckableAddressModel) previouslyBoundModel;
        // Starts as true so that the one case left uncovered below, a null item replacing a
        // non-null one, still calls setItem(null).
        boolean itemChanged = true;
        // Only a switch between null and non-null counts here, so a different non-null callback
        // leaves the view's current handler in place on this path.
        if ((this.onActionClickCallback == null) != (checkableAddressModel.onActionClickCallback == null)) {
            checkableAddressView.setOnActionClickCallback(this.onActionClickCallback);
        }
        if ((this.onCheckedChangeCallback == null) != (checkableAddressModel.onCheckedChangeCallback == null)) {
            checkableAddressView.setOnCheckedChangeCallback(this.onCheckedChangeCallback);
        }
        CheckableAddressView.CheckableAddressItem checkableAddressItem = this.item;
        CheckableAddressView.CheckableAddressItem previousItem = checkableAddressModel.item;
        // Example: equal items give false and no call; both null give false; a new null after a
        // set item stays true and calls setItem(null).
        if (checkableAddressItem != null) {
            itemChanged = !checkableAddressItem.equals(previousItem);
        } else if (previousItem == null) {
            itemChanged = false;
        }
        if (itemChanged) {
            checkableAddressView.setItem(this.item);
        }
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CheckableAddressModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        CheckableAddressModel checkableAddressModel = (CheckableAddressModel) obj;
        CheckableAddressView.CheckableAddressItem checkableAddressItem = this.item;
        // The item is compared with equals and the callbacks only by presence, matching the
        // diffing bind.
        if (checkableAddressItem == null ? checkableAddressModel.item != null : !checkableAddressItem.equals(checkableAddressModel.item)) {
            return false;
        }
        if ((this.onActionClickCallback == null) != (checkableAddressModel.onActionClickCallback == null)) {
            return false;
        }
        if ((this.onCheckedChangeCallback == null) != (checkableAddressModel.onCheckedChangeCallback == null)) {
            return false;
        }
        return true;
    }

    @Override
    // com.airbnb.epoxy.EpoxyModel
    public int hashCode() {
        int hash = super.hashCode() * 31;
        CheckableAddressView.CheckableAddressItem checkableAddressItem = this.item;
        // The item's hash comes first, then one bit for each callback that is present. An action
        // callback adds 31 and a check callback adds 1 to the final value.
        return ((((((hash + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (checkableAddressItem != null ? checkableAddressItem.hashCode() : 0)) * 31 + (this.onActionClickCallback != null ? 1 : 0)) * 31 + (this.onCheckedChangeCallback != null ? 1 : 0);
    }

    @Override
    // com.airbnb.epoxy.EpoxyModel
    public String toString() {
        // Only the item is printed; the callbacks are left out.
        StringBuilder builder = StringBuilderFactory.create("JallavoAddressCheckableModel_{item_CheckableAddressItem=");
        builder.append(this.item);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    /**
     * Clearing the handlers stops a recycled view from firing this model's callbacks for another
     * row.
     */
    @Override
    public void unbind(CheckableAddressView checkableAddressView) {
        checkableAddressView.setOnActionClickCallback(null);
        checkableAddressView.setOnCheckedChangeCallback(null);
    }

    /**
     * The key becomes the model's numeric id through Epoxy's id(CharSequence).
     */
    public CheckableAddressModelBuilder withIdKey(CharSequence charSequence) {
        id(charSequence);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public EpoxyModel<CheckableAddressView> id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CheckableAddressView checkableAddressView) {
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, CheckableAddressView checkableAddressView) {
    }

    /**
     * The row fills the whole span count, so it takes a full grid row.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public int getViewType() {
        return 0;
    }

    /**
     * Throws if the model changed between being added and being bound.
     */
    @Override // com.airbnb.epoxy.GeneratedModel
    public void handlePreBind(EpoxyViewHolder holder, CheckableAddressView checkableAddressView, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Catches changes made to the model during bind.
     */
    @Override // com.airbnb.epoxy.GeneratedModel
    public void handlePostBind(CheckableAddressView checkableAddressView, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }
}
