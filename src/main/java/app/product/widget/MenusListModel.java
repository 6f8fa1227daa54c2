/*
 * Epoxy model for a full-width MenuFilterView that shows a list of LysMenu entries, with one
 * callback that receives a String and a ProductMenuItem. It has no required property, so addTo
 * only adds the model and registers it for debug validation. The list is compared with
 * List.equals, element by element, while the callback counts only by whether it is set. The
 * diffing bind and hashCode follow the same rule.
 */
package app.product.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.List;
import java.util.Objects;

import shop.model.LysMenu;
import shop.model.ProductMenuItem;

public class MenusListModel extends com.airbnb.epoxy.EpoxyModel implements com.airbnb.epoxy.GeneratedModel {
   public List<LysMenu> items;
   public kotlin.jvm.functions.Function2<? super String, ? super ProductMenuItem, kotlin.Unit> onClickCallback;

   public MenusListModel() {
      super();
      this.items = null;
      this.onClickCallback = null;
   }

   public void handlePostBind(Object view, int position) {
      // Throws with this message if the model was mutated while its view was being bound.
      validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, Object view, int position) {
      validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   public void addTo(com.airbnb.epoxy.EpoxyController controller) {
      super.addTo(controller);
      addWithDebugValidation(controller);
   }

   /**
    * A full bind always sets both properties, the callback before the items.
    */
   public void bind(Object view) {
      ((MenuFilterView)view).setOnClickCallback(this.onClickCallback);
      ((MenuFilterView)view).setItems(this.items);
   }

   public boolean equals(Object object) {
      boolean result = false;
      if(object == this) {
         result = true;
      } else {
         if(!(object instanceof MenusListModel)) {
            result = false;
         } else if(!super.equals(object)) {
            result = false;
         } else {
            MenusListModel other = (MenusListModel)object;
            Objects.requireNonNull(other);
            // A null list equals only another null list; two distinct lists holding equal LysMenu
            // elements in the same order make the models equal.
            if(this.items != null) {
               if(!this.items.equals(other.items)) {
                  return false;
               }
            } else if(other.items != null) {
               return false;
            }

            // Two different non-null callbacks count as equal.
            if((this.onClickCallback == null) != (other.onClickCallback == null)) {
               return false;
            }

            result = true;
         }
      }

      return result;
   }

   public void bind(Object view, com.airbnb.epoxy.EpoxyModel previousModel) {
      if(!(previousModel instanceof MenusListModel)) {
         ((MenuFilterView)view).setOnClickCallback(this.onClickCallback);
         ((MenuFilterView)view).setItems(this.items);
      } else {
         MenusListModel previous = (MenusListModel)previousModel;
         // Only a switch between set and unset pushes the callback on this path.
         if((this.onClickCallback == null) != (previous.onClickCallback == null)) {
            ((MenuFilterView)view).setOnClickCallback(this.onClickCallback);
         }

         // Items are reset when they differ by equals, including a change to or from null; in the
         // latter case setItems receives null.
         if(this.items != null) {
            if(!this.items.equals(previous.items)) {
               ((MenuFilterView)view).setItems(this.items);
            }
         } else if(previous.items != null) {
            ((MenuFilterView)view).setItems(this.items);
         }
      }

   }

   public View buildView(ViewGroup parent) {
      LinearLayout layout = new MenuFilterView(parent.getContext());
      layout.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
      return layout;
   }

   public int hashCode() {
      int result = super.hashCode() * 31;
      // With super hash h, list hash L and a callback set, the result is (h*31^5 + L)*31 + 1; a
      // null list adds 0 and a missing callback adds 0.
      return (((((result + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31
            + (this.items != null ? this.items.hashCode() : 0)) * 31
            + (this.onClickCallback != null ? 1 : 0);
   }

   public int getDefaultLayout() {
      // The view is built in buildView, so asking for a layout resource always throws.
      throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
   }

   public com.airbnb.epoxy.EpoxyModel id(long id) {
      super.id(id);
      return this;
   }

   public void onVisibilityChanged(float visibleHeightPercent, float visibleWidthPercent, int visibleHeight, int visibleWidth, Object view) {}

   public void onVisibilityStateChanged(int visibilityState, Object view) {}

   public String toString() {
      // Only the list appears in the text; the callback is left out.
      return "JallavoMenusListModel_{items_List=" + this.items + "}" + super.toString();
   }

   /**
    * Only the callback is detached; the view keeps its items until the next bind replaces them.
    */
   public void unbind(Object view) {
      ((MenuFilterView)view).setOnClickCallback(null);
   }

   /**
    * Returning the full span count makes the menu list take a whole row in a grid.
    */
   public int getSpanSize(int totalSpanCount, int position, int itemCount) {
      return totalSpanCount;
   }

   public int getViewType() {
      return 0;
   }
}
