/*
 * Epoxy model for an AttributeView, a FrameLayout built in code, that shows one AttributeItem and
 * reports value changes through a listener taking an Integer and an AttributeItem.Value. The item
 * is compared with equals and the listener only by whether it is set, and this rule holds in
 * equals, in hashCode and in the diffing bind. The model also returns true from
 * shouldSaveViewState, so Epoxy saves and restores the view's state as it is recycled.
 */
package app.product.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Objects;

import app.attributes.AttributeItem;

public class ScrollableToggleButtonVariantItemModel extends com.airbnb.epoxy.EpoxyModel implements com.airbnb.epoxy.GeneratedModel {
   public AttributeItem attributeItem;
   /**
    * In every bind path that sets both properties, the listener is set on the view before the
    * item.
    */
   public kotlin.jvm.functions.Function2<? super Integer, ? super AttributeItem.Value, kotlin.Unit> onValueChangeListener;

   public ScrollableToggleButtonVariantItemModel() {
      super();
      this.attributeItem = null;
      this.onValueChangeListener = null;
   }

   public void handlePostBind(Object view, int position) {
      // Throws with this message if the model was changed while its view was being bound.
      validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, Object view, int position) {
      // Throws if the model changed between being added to the controller and this bind.
      validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   public void addTo(com.airbnb.epoxy.EpoxyController controller) {
      super.addTo(controller);
      // Registers the model for Epoxy's debug-mode validation, which the two bind checks depend
      // on.
      addWithDebugValidation(controller);
   }

   public void bind(Object view) {
      ((AttributeView)view).setOnValueChangeListener(this.onValueChangeListener);
      ((AttributeView)view).setAttributeItem(this.attributeItem);
   }

   public boolean equals(Object object) {
      boolean result = false;
      if(object == this) {
         result = true;
      } else {
         if(!(object instanceof ScrollableToggleButtonVariantItemModel)) {
            result = false;
         } else if(!super.equals(object)) {
            result = false;
         } else {
            ScrollableToggleButtonVariantItemModel other = (ScrollableToggleButtonVariantItemModel)object;
            Objects.requireNonNull(other);
            // A null item equals only a null item; otherwise AttributeItem.equals decides.
            if(this.attributeItem != null) {
               if(!this.attributeItem.equals(other.attributeItem)) {
                  return false;
               }
            } else if(other.attributeItem != null) {
               return false;
            }

            // Distinct non-null listeners leave the models equal; only set versus unset matters.
            if((this.onValueChangeListener == null) != (other.onValueChangeListener == null)) {
               return false;
            }

            result = true;
         }
      }

      return result;
   }

   public void bind(Object view, com.airbnb.epoxy.EpoxyModel previousModel) {
      if(!(previousModel instanceof ScrollableToggleButtonVariantItemModel)) {
         ((AttributeView)view).setOnValueChangeListener(this.onValueChangeListener);
         ((AttributeView)view).setAttributeItem(this.attributeItem);
      } else {
         ScrollableToggleButtonVariantItemModel previous = (ScrollableToggleButtonVariantItemModel)previousModel;
         // The listener is pushed only when it switches between set and unset, so a new non-null
         // listener that replaces an old one is not sent on this path.
         if((this.onValueChangeListener == null) != (previous.onValueChangeListener == null)) {
            ((AttributeView)view).setOnValueChangeListener(this.onValueChangeListener);
         }

         // The item is pushed when it differs by equals or changes to or from null; an unchanged
         // item leaves the view as it is.
         if(this.attributeItem != null) {
            if(!this.attributeItem.equals(previous.attributeItem)) {
               ((AttributeView)view).setAttributeItem(this.attributeItem);
            }
         } else if(previous.attributeItem != null) {
            ((AttributeView)view).setAttributeItem(this.attributeItem);
         }
      }

   }

   public View buildView(ViewGroup parent) {
      // The view spans the parent's width (-1, MATCH_PARENT) and wraps its content's height (-2,
      // WRAP_CONTENT).
      FrameLayout layout = new AttributeView(parent.getContext());
      layout.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
      return layout;
   }

   public int hashCode() {
      int result = super.hashCode() * 31;
      // With super hash h, item hash a and a listener set, the result is (h*31^5 + a)*31 + 1; a
      // null item or listener adds 0.
      return (((((result + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31
            + (this.attributeItem != null ? this.attributeItem.hashCode() : 0)) * 31
            + (this.onValueChangeListener != null ? 1 : 0);
   }

   public int getDefaultLayout() {
      // The model has no layout resource, so this always throws.
      throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
   }

   public com.airbnb.epoxy.EpoxyModel id(long id) {
      super.id(id);
      return this;
   }

   public void onVisibilityChanged(float visibleHeightPercent, float visibleWidthPercent, int visibleHeight, int visibleWidth, Object view) {}

   public void onVisibilityStateChanged(int visibilityState, Object view) {}

   public String toString() {
      // The listener is left out of the text.
      return "JallavoScrollableToggleButtonVariantItemModel_{attributeItem_AttributeItem=" + this.attributeItem + "}" + super.toString();
   }

   /**
    * Only the listener is cleared, so the recycled view keeps showing the last item until it is
    * bound again.
    */
   public void unbind(Object view) {
      ((AttributeView)view).setOnValueChangeListener(null);
   }

   /**
    * Taking every span gives the item a full row in a grid.
    */
   public int getSpanSize(int totalSpanCount, int position, int itemCount) {
      return totalSpanCount;
   }

   public int getViewType() {
      return 0;
   }

   /**
    * Makes Epoxy save this view's state when it is unbound and restore it when the model is bound
    * again.
    */
   public boolean shouldSaveViewState() {
      return true;
   }
}
