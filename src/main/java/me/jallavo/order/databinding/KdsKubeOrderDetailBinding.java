/*
 * Binds an order detail card whose CardView root shows the product name, type, attributes, price,
 * status and image, plus rows for food days and delivery days, each with an icon button. bind
 * searches fifteen child ids in a fixed order and throws for the first one absent. On success all
 * the found views go to the constructor, which keeps eleven of them as fields. The barrier, the
 * two day titles and the card wrapping the image must still exist in the layout even though no
 * field exposes them.
 */
package me.jallavo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;

import com.fedshi.res.R;
import com.google.android.material.imageview.ShapeableImageView;

import me.jallavo.design.widget.JallavoButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KdsKubeOrderDetailBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView attributes;

  @NonNull
  public final TextView deliveryDays;

  @NonNull
  public final JallavoButton deliveryDaysIcon;

  @NonNull
  public final TextView foodDays;

  @NonNull
  public final JallavoButton foodDaysIcon;

  @NonNull
  public final JallavoButton more;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final ShapeableImageView productImage;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView type;

  /**
   * Receives sixteen views; barrier, deliveryDaysTitle, foodDaysTitle and layoutProductImage are
   * not stored.
   */
  public KdsKubeOrderDetailBinding(@NonNull CardView rootView, @NonNull TextView attributes,
      @NonNull Barrier barrier, @NonNull TextView deliveryDays,
      @NonNull JallavoButton deliveryDaysIcon, @NonNull TextView deliveryDaysTitle,
      @NonNull TextView foodDays, @NonNull JallavoButton foodDaysIcon,
      @NonNull TextView foodDaysTitle, @NonNull CardView layoutProductImage,
      @NonNull JallavoButton more, @NonNull TextView name, @NonNull TextView price,
      @NonNull ShapeableImageView productImage, @NonNull TextView status, @NonNull TextView type) {
    this.rootView = rootView;
    this.attributes = attributes;
    this.deliveryDays = deliveryDays;
    this.deliveryDaysIcon = deliveryDaysIcon;
    this.foodDays = foodDays;
    this.foodDaysIcon = foodDaysIcon;
    this.more = more;
    this.name = name;
    this.price = price;
    this.productImage = productImage;
    this.status = status;
    this.type = type;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KdsKubeOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KdsKubeOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, parent is used only for layout params; the flag below decides
    // whether the root is added.
    View root = inflater.inflate(R.layout.kds_kube_order_detail, parent, false);
    // A null parent with attachToParent true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KdsKubeOrderDetailBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Order matters for the error: with barrier and type both absent, id is R.id.barrier at the
    // break, since attributes passes and the block is left at the second check.
    missingId: {
      id = R.id.attributes;
      TextView attributes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (attributes == null) {
        break missingId;
      }

      id = R.id.barrier;
      // Barrier is a ConstraintLayout helper; the lookup requires it even though the binding keeps
      // no reference to it.
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.delivery_days;
      TextView deliveryDays = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deliveryDays == null) {
        break missingId;
      }

      id = R.id.delivery_days_icon;
      JallavoButton deliveryDaysIcon = (JallavoButton) ViewBindings.findChildViewById(rootView, id);
      if (deliveryDaysIcon == null) {
        break missingId;
      }

      id = R.id.delivery_days_title;
      TextView deliveryDaysTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deliveryDaysTitle == null) {
        break missingId;
      }

      id = R.id.food_days;
      TextView foodDays = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (foodDays == null) {
        break missingId;
      }

      id = R.id.food_days_icon;
      JallavoButton foodDaysIcon = (JallavoButton) ViewBindings.findChildViewById(rootView, id);
      if (foodDaysIcon == null) {
        break missingId;
      }

      id = R.id.food_days_title;
      TextView foodDaysTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (foodDaysTitle == null) {
        break missingId;
      }

      id = R.id.layout_product_image;
      CardView layoutProductImage = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (layoutProductImage == null) {
        break missingId;
      }

      id = R.id.more;
      JallavoButton more = (JallavoButton) ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The field is productImage but the resource id is productImg, so a failure here reports
      // productImg.
      id = R.id.productImg;
      ShapeableImageView productImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The root must be a CardView; otherwise this cast throws after all fifteen lookups have
      // succeeded.
      return new KdsKubeOrderDetailBinding((CardView) rootView, attributes, barrier, deliveryDays,
          deliveryDaysIcon, deliveryDaysTitle, foodDays, foodDaysIcon, foodDaysTitle,
          layoutProductImage, more, name, price, productImage, status, type);
    }
    // Gives a readable package:id/entry name, for instance ending in id/barrier in the example
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
