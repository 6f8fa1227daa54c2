/*
 * Epoxy model for a full-width ReviewActionView built in code, whose only bound property is a
 * click callback. Epoxy compares models through equals and hashCode, and both of these look only
 * at whether the callback is set, not at which listener it is. The bind that receives a previous
 * model follows the same rule. Pre-bind and post-bind checks reject a model that changed after it
 * was added to the controller, and unbind clears the callback from the view.
 */
package app.product.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.Objects;

public class AllReviewsActionModel extends com.airbnb.epoxy.EpoxyModel implements com.airbnb.epoxy.GeneratedModel {
   public View.OnClickListener onClickCallback;

   public AllReviewsActionModel() {
      super();
      this.onClickCallback = null;
   }

   public void handlePostBind(Object view, int position) {
      // Throws with this message if the model was changed while its view was being bound.
      validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, Object view, int position) {
      validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   public void addTo(com.airbnb.epoxy.EpoxyController controller) {
      super.addTo(controller);
      // After the normal add, registers the model for Epoxy's debug-mode validation, which the
      // pre-bind and post-bind checks compare against.
      addWithDebugValidation(controller);
   }

   public void bind(Object view) {
      ((ReviewActionView)view).setOnClickCallback(this.onClickCallback);
   }

   public boolean equals(Object object) {
      boolean result = false;
      if(object == this) {
         result = true;
      } else {
         if(!(object instanceof AllReviewsActionModel)) {
            result = false;
         } else if(!super.equals(object)) {
            result = false;
         } else {
            AllReviewsActionModel other = (AllReviewsActionModel)object;
            Objects.requireNonNull(other);
            // Two different non-null listeners count as equal; only a set-versus-unset difference
            // makes the models unequal.
            if((this.onClickCallback == null) != (other.onClickCallback == null)) {
               return false;
            }

            result = true;
         }
      }

      return result;
   }

   public void bind(Object view, com.airbnb.epoxy.EpoxyModel previousModel) {
      if(!(previousModel instanceof AllReviewsActionModel)) {
         ((ReviewActionView)view).setOnClickCallback(this.onClickCallback);
      } else {
         AllReviewsActionModel previous = (AllReviewsActionModel)previousModel;
         // Only a change between set and unset reaches the view on this path; a full bind(Object)
         // always sets whatever listener the model holds.
         if((this.onClickCallback == null) != (previous.onClickCallback == null)) {
            ((ReviewActionView)view).setOnClickCallback(this.onClickCallback);
         }
      }

   }

   public View buildView(ViewGroup parent) {
      LinearLayout layout = new ReviewActionView(parent.getContext());
      // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the view spans the parent's width and
      // wraps its content's height.
      layout.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
      return layout;
   }

   public int hashCode() {
      int callbackSet;
      if(this.onClickCallback != null) {
         callbackSet = 1;
      } else {
         callbackSet = 0;
      }

      // With super hash h, the result is h*31^5 + 1 when a callback is set and h*31^5 when it is
      // not.
      return ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + callbackSet;
   }

   public int getDefaultLayout() {
      // Views always come from buildView, so any request for a layout resource fails.
      throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
   }

   public com.airbnb.epoxy.EpoxyModel id(long id) {
      super.id(id);
      return this;
   }

   public void onVisibilityChanged(float visibleHeightPercent, float visibleWidthPercent, int visibleHeight, int visibleWidth, Object view) {}

   public void onVisibilityStateChanged(int visibilityState, Object view) {}

   public String toString() {
      StringBuilder builder = new StringBuilder();
      StringBuilder text = builder.append("JallavoAllReviewsActionModel_{onClickCallback_OnClickListener=").append(this.onClickCallback).append("}");
      text.append(super.toString());
      return text.toString();
   }

   public void unbind(Object view) {
      ((ReviewActionView)view).setOnClickCallback(null);
   }

   public int getSpanSize(int totalSpanCount, int position, int itemCount) {
      // Taking every span makes the item full width in a grid.
      return totalSpanCount;
   }

   public int getViewType() {
      return 0;
   }
}
