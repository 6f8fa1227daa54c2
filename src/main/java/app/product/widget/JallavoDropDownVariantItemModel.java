/*
 * Binds one AttributeItem and a click callback into an AttributeDropDownView that is built in code
 * at full row width. The setters record changes through onMutation. addTo registers the model and
 * its hash with an Epoxy controller, and the bind hooks check that the hash stayed the same. The
 * callback counts only by whether it is present: equals, hashCode and the diffing bind ignore
 * which function it is, and unbind clears it from the view.
 */
package app.product.widget;

import android.view.View;
import android.view.ViewGroup;

import app.attributes.AttributeItem;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class JallavoDropDownVariantItemModel extends EpoxyModel<AttributeDropDownView>
    implements GeneratedModel<AttributeDropDownView>, JallavoDropDownVariantItemModelBuilder {
  /**
   * The item shown by the view. It is compared with its own equals, so any difference found there
   * triggers a rebind of the item.
   */
  public AttributeItem attributeItem = null;
  /**
   * Typed to take a View and an AttributeItem. It is null by default, meaning no callback is set.
   */
  public Function2<? super View, ? super AttributeItem, Unit> onClickCallback = null;

  @Override public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  public JallavoDropDownVariantItemModelBuilder setAttributeItem(AttributeItem attributeItem) {
    onMutation();
    this.attributeItem = attributeItem;
    return this;
  }

  /**
   * Sets the Epoxy id from a CharSequence, which Epoxy hashes into the long id. It returns the
   * builder type so calls can chain.
   */
  public JallavoDropDownVariantItemModelBuilder withId(CharSequence id) {
    id(id);
    return this;
  }

  public JallavoDropDownVariantItemModelBuilder setOnClickCallback(
      Function2<? super View, ? super AttributeItem, Unit> onClickCallback) {
    onMutation();
    this.onClickCallback = onClickCallback;
    return this;
  }

  @Override public void handlePreBind(EpoxyViewHolder holder, AttributeDropDownView view, int adapterPosition) {
    // Throws when the hash taken in addTo no longer matches, which means a setter ran after the
    // model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", adapterPosition);
  }

  @Override public void handlePostBind(AttributeDropDownView view, int adapterPosition) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", adapterPosition);
  }

  @Override public View buildView(ViewGroup parent) {
    AttributeDropDownView attributeDropDownView = new AttributeDropDownView(parent.getContext());
    attributeDropDownView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return attributeDropDownView;
  }

  @Override public void bind(AttributeDropDownView view) {
    // The full bind sets the callback before the item, and the diffing bind below checks them in
    // the same order.
    view.setOnClickCallback(this.onClickCallback);
    view.setAttributeItem(this.attributeItem);
  }

  @Override public EpoxyModel<AttributeDropDownView> id(long id) {
    super.id(id);
    return this;
  }

  @Override public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof JallavoDropDownVariantItemModel)) return false;
    if (!super.equals(o)) return false;
    JallavoDropDownVariantItemModel that = (JallavoDropDownVariantItemModel) o;
    Objects.requireNonNull(that);
    if (this.attributeItem != null ? !this.attributeItem.equals(that.attributeItem) : that.attributeItem != null) return false;
    // Only presence counts here. Two models holding different non-null callbacks are equal, so a
    // new lambda on each build does not by itself make the models differ.
    if ((this.onClickCallback == null) != (that.onClickCallback == null)) return false;
    return true;
  }

  @Override public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @SuppressWarnings({ "unchecked", "deprecation" })
  @Override public void bind(AttributeDropDownView view, EpoxyModel<?> previouslyBoundModel) {
    if (!(previouslyBoundModel instanceof JallavoDropDownVariantItemModel)) {
      view.setOnClickCallback(this.onClickCallback);
      view.setAttributeItem(this.attributeItem);
    } else {
      JallavoDropDownVariantItemModel that = (JallavoDropDownVariantItemModel) previouslyBoundModel;
      // The callback is set again only when it appears or disappears. A different non-null
      // callback with unchanged presence is not pushed to the view.
      if ((onClickCallback == null) != (that.onClickCallback == null)) {
        view.setOnClickCallback(this.onClickCallback);
      }
      // The item is pushed only when it differs from the previous model's item, with two nulls
      // counting as equal.
      if (this.attributeItem != null ? !this.attributeItem.equals(that.attributeItem) : that.attributeItem != null) {
        view.setAttributeItem(this.attributeItem);
      }
    }
  }

  @Override public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AttributeDropDownView view) {
  }

  @Override public void onVisibilityStateChanged(int visibilityState, AttributeDropDownView view) {
  }

  @Override public String toString() {
    // The callback is left out of this debug text; only the item and the base model state are
    // printed.
    return "JallavoDropDownVariantItemModel_{"
        + "attributeItem_AttributeItem=" + attributeItem
        + "}"
        + super.toString();
  }

  @Override public void unbind(AttributeDropDownView view) {
    // Detaches the callback so a recycled view stops holding this model's function.
    view.setOnClickCallback(null);
  }

  @Override public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (this.attributeItem != null ? this.attributeItem.hashCode() : 0);
    // Adds 1 for a present callback and 0 for none, matching equals, which looks only at presence.
    result = 31 * result + (this.onClickCallback != null ? 1 : 0);
    return result;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns the full span count so each drop-down takes a whole row in a grid.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    // A value of 0 lets Epoxy assign the view type per model class instead of asking for a layout.
    return 0;
  }
}
