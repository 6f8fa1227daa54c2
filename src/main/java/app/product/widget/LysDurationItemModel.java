/*
 * Epoxy model for a DurationSelectorView that shows one LysDurationAttributeItem, the selected
 * PurchaseType and two click callbacks, each taking the view, the item and a purchase type. The
 * price type is required: setSelectedVariantPriceType rejects null and marks bit 1 of
 * assignedFlags, and addTo throws unless that bit is set. equals, hashCode and the diffing bind
 * compare the item and the price type by value, but the callbacks only by whether they are set.
 * Pre-bind and post-bind checks reject changes made after the model was added. unbind clears both
 * callbacks but leaves the item and the price type on the view.
 */
package app.product.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.BitSet;
import java.util.Objects;

import app.attributes.LysDurationAttributeItem;
import shop.model.PurchaseType;

public class LysDurationItemModel extends com.airbnb.epoxy.EpoxyModel implements com.airbnb.epoxy.GeneratedModel, LysDurationItemModelBuilder {
   public LysDurationAttributeItem attributeItem;
   /**
    * Records which required setters have run; only bit 1, for the price type, is set or read in
    * this class.
    */
   public final BitSet assignedFlags;
   public kotlin.jvm.functions.Function3<? super View, ? super LysDurationAttributeItem, ? super PurchaseType, kotlin.Unit> onDurationClickCallback;
   public kotlin.jvm.functions.Function3<? super View, ? super LysDurationAttributeItem, ? super PurchaseType, kotlin.Unit> onPlanClickCallback;
   public PurchaseType selectedVariantPriceType;

   /**
    * selectedVariantPriceType starts out null, so the model cannot be added until its setter has
    * run.
    */
   public LysDurationItemModel() {
      super();
      this.assignedFlags = new BitSet(4);
      this.attributeItem = null;
      this.onDurationClickCallback = null;
      this.onPlanClickCallback = null;
   }

   public void handlePostBind(Object view, int position) {
      validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, Object view, int position) {
      validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   public void addTo(com.airbnb.epoxy.EpoxyController controller) {
      super.addTo(controller);
      addWithDebugValidation(controller);
      // The check runs after super.addTo and the debug registration, so the exception comes from
      // the add call itself, not from a later bind.
      if (!this.assignedFlags.get(1)) {
         throw new IllegalStateException("A value is required for setSelectedVariantPriceType");
      }
   }

   /**
    * A fresh bind sets all four view properties, in this order: price type, plan callback,
    * duration callback, then item.
    */
   public void bind(Object view) {
      ((DurationSelectorView)view).setSelectedVariantPriceType(this.selectedVariantPriceType);
      ((DurationSelectorView)view).setOnOnPlanClickCallback(this.onPlanClickCallback);
      ((DurationSelectorView)view).setOnDurationClickCallback(this.onDurationClickCallback);
      ((DurationSelectorView)view).setAttributeItem(this.attributeItem);
   }

   public boolean equals(Object object) {
      boolean result = false;
      if(object == this) {
         result = true;
      } else {
         if(!(object instanceof LysDurationItemModel)) {
            result = false;
         } else if(!super.equals(object)) {
            result = false;
         } else {
            LysDurationItemModel other = (LysDurationItemModel)object;
            Objects.requireNonNull(other);
            if(this.attributeItem != null) {
               if(!this.attributeItem.equals(other.attributeItem)) {
                  return false;
               }
            } else if(other.attributeItem != null) {
               return false;
            }

            // A null price type equals only another null price type.
            if(this.selectedVariantPriceType != null) {
               if(!this.selectedVariantPriceType.equals(other.selectedVariantPriceType)) {
                  return false;
               }
            } else if(other.selectedVariantPriceType != null) {
               return false;
            }

            // Callbacks compare by presence only, so models that hold different non-null click
            // handlers are equal.
            if((this.onDurationClickCallback == null) != (other.onDurationClickCallback == null)) {
               return false;
            }

            if((this.onPlanClickCallback == null) != (other.onPlanClickCallback == null)) {
               return false;
            }

            result = true;
         }
      }

      return result;
   }

   public void bind(Object view, com.airbnb.epoxy.EpoxyModel previousModel) {
      if(!(previousModel instanceof LysDurationItemModel)) {
         ((DurationSelectorView)view).setSelectedVariantPriceType(this.selectedVariantPriceType);
         ((DurationSelectorView)view).setOnOnPlanClickCallback(this.onPlanClickCallback);
         ((DurationSelectorView)view).setOnDurationClickCallback(this.onDurationClickCallback);
         ((DurationSelectorView)view).setAttributeItem(this.attributeItem);
      } else {
         LysDurationItemModel previous = (LysDurationItemModel)previousModel;
         // Each property is pushed only if it differs from the previous model: by equals for the
         // price type and the item, including a change to or from null, and by set versus unset
         // for the callbacks.
         if(this.selectedVariantPriceType != null) {
            if(!this.selectedVariantPriceType.equals(previous.selectedVariantPriceType)) {
               ((DurationSelectorView)view).setSelectedVariantPriceType(this.selectedVariantPriceType);
            }
         } else if(previous.selectedVariantPriceType != null) {
            ((DurationSelectorView)view).setSelectedVariantPriceType(this.selectedVariantPriceType);
         }

         if((this.onPlanClickCallback == null) != (previous.onPlanClickCallback == null)) {
            ((DurationSelectorView)view).setOnOnPlanClickCallback(this.onPlanClickCallback);
         }

         if((this.onDurationClickCallback == null) != (previous.onDurationClickCallback == null)) {
            ((DurationSelectorView)view).setOnDurationClickCallback(this.onDurationClickCallback);
         }

         if(this.attributeItem != null) {
            if(!this.attributeItem.equals(previous.attributeItem)) {
               ((DurationSelectorView)view).setAttributeItem(this.attributeItem);
            }
         } else if(previous.attributeItem != null) {
            ((DurationSelectorView)view).setAttributeItem(this.attributeItem);
         }
      }

   }

   public View buildView(ViewGroup parent) {
      LinearLayout layout = new DurationSelectorView(parent.getContext());
      layout.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
      return layout;
   }

   public int hashCode() {
      int result = super.hashCode() * 31;
      // With super hash h, item hash a, price hash p and both callbacks set, the result is
      // (((h*31^5 + a)*31 + p)*31 + 1)*31 + 1, wrapping on int overflow; a null field adds 0.
      result = (((((result + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31
            + (this.attributeItem != null ? this.attributeItem.hashCode() : 0)) * 31;
      return ((result + (this.selectedVariantPriceType != null ? this.selectedVariantPriceType.hashCode() : 0)) * 31
            + (this.onDurationClickCallback != null ? 1 : 0)) * 31 + (this.onPlanClickCallback != null ? 1 : 0);
   }

   public int getDefaultLayout() {
      throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
   }

   public com.airbnb.epoxy.EpoxyModel id(long id) {
      super.id(id);
      return this;
   }

   public void onVisibilityChanged(float visibleHeightPercent, float visibleWidthPercent, int visibleHeight, int visibleWidth, Object view) {}

   public void onVisibilityStateChanged(int visibilityState, Object view) {}

   public String toString() {
      // The callbacks are left out of this text.
      return "JallavoLysDurationItemModel_{attributeItem_LysDurationAttributeItem=" + this.attributeItem + ", selectedVariantPriceType_VariantPriceType=" + this.selectedVariantPriceType + "}" + super.toString();
   }

   /**
    * Detaches both callbacks so that a recycled view keeps no click handlers from this model; the
    * item and the price type stay on the view until the next bind.
    */
   public void unbind(Object view) {
      ((DurationSelectorView)view).setOnDurationClickCallback(null);
      ((DurationSelectorView)view).setOnOnPlanClickCallback(null);
   }

   public LysDurationItemModelBuilder setSelectedVariantPriceType(PurchaseType selectedVariantPriceType) {
      // Null is rejected before anything changes, so the flag and the field keep their earlier
      // values.
      if(selectedVariantPriceType == null) {
         throw new IllegalArgumentException("selectedVariantPriceType cannot be null");
      } else {
         this.assignedFlags.set(1);
         // onMutation runs before the field changes, which lets Epoxy reject an edit to a model
         // that has already been added to a controller.
         onMutation();
         this.selectedVariantPriceType = selectedVariantPriceType;
         return this;
      }
   }

   /**
    * Full width in a grid: the item takes every span.
    */
   public int getSpanSize(int totalSpanCount, int position, int itemCount) {
      return totalSpanCount;
   }

   public int getViewType() {
      return 0;
   }
}
