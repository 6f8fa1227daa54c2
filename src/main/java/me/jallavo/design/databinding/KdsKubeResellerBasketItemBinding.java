/*
 * Binds a basket item layout. inflate builds the tree from the layout resource, and bind resolves
 * ten required children by id, casting each to its declared type; these include three
 * JallavoButton views and a Material ShapeableImageView. Lookups stop at the first missing id,
 * which is reported by resource name in a NullPointerException. The root ConstraintLayout is
 * exposed twice, as rootView and as container.
 */
package me.jallavo.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fedshi.res.R;
import com.google.android.material.imageview.ShapeableImageView;

import me.jallavo.design.widget.JallavoButton;

public final class KdsKubeResellerBasketItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView attributes;

  @NonNull
  public final JallavoButton decrease;

  @NonNull
  public final JallavoButton increase;

  @NonNull
  public final TextView itemCount;

  /**
   * Set by bind to the same root view as rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView price;

  @NonNull
  public final ShapeableImageView product;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final FrameLayout quantityLayout;

  @NonNull
  public final JallavoButton remove;

  @NonNull
  public final TextView title;

  /**
   * Arguments are taken in the order bind passes them; container and rootView both come from the
   * cast root.
   */
  public KdsKubeResellerBasketItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView attributes, @NonNull JallavoButton decrease, @NonNull JallavoButton increase,
      @NonNull TextView itemCount, @NonNull ConstraintLayout container, @NonNull TextView price,
      @NonNull ShapeableImageView product, @NonNull TextView quantity,
      @NonNull FrameLayout quantityLayout, @NonNull JallavoButton remove, @NonNull TextView title) {
    this.rootView = rootView;
    this.attributes = attributes;
    this.decrease = decrease;
    this.increase = increase;
    this.itemCount = itemCount;
    this.container = container;
    this.price = price;
    this.product = product;
    this.quantity = quantity;
    this.quantityLayout = quantityLayout;
    this.remove = remove;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KdsKubeResellerBasketItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KdsKubeResellerBasketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by addView below, which throws NullPointerException if attachToParent
    // is true and parent is null.
    View root = inflater.inflate(R.layout.kds_kube_reseller_basket_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KdsKubeResellerBasketItemBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id set to the missing view's id. The constructor call at the
    // end of this block runs only after all ten lookups succeed.
    missingId: {
      id = R.id.attributes;
      TextView attributes = ViewBindings.findChildViewById(rootView, id);
      if (attributes == null) {
        break missingId;
      }

      id = R.id.decrease;
      // The view with this id must be a JallavoButton. A view of another type throws
      // ClassCastException at this assignment, not the missing-view exception.
      JallavoButton decrease = ViewBindings.findChildViewById(rootView, id);
      if (decrease == null) {
        break missingId;
      }

      id = R.id.increase;
      JallavoButton increase = ViewBindings.findChildViewById(rootView, id);
      if (increase == null) {
        break missingId;
      }

      id = R.id.item_count;
      TextView itemCount = ViewBindings.findChildViewById(rootView, id);
      if (itemCount == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after attributes
      // through item_count have been found and before price is looked up.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.product;
      // ShapeableImageView comes from Material Components; a view of another type under this id
      // fails with ClassCastException.
      ShapeableImageView product = ViewBindings.findChildViewById(rootView, id);
      if (product == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.quantity_layout;
      // quantity_layout must be a FrameLayout for this assignment to succeed.
      FrameLayout quantityLayout = ViewBindings.findChildViewById(rootView, id);
      if (quantityLayout == null) {
        break missingId;
      }

      id = R.id.remove;
      JallavoButton remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast a second time here, which yields the same object already held in
      // container.
      return new KdsKubeResellerBasketItemBinding((ConstraintLayout) rootView, attributes, decrease,
          increase, itemCount, container, price, product, quantity, quantityLayout, remove, title);
    }
    // The message uses the full resource name of the id that broke out, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
