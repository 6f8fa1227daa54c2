/*
 * Binds a product card layout that includes the promotion counter layout. inflate builds the tree,
 * and bind resolves eleven required children by id. For the promotion counter, bind fetches the
 * included root and delegates to KdsKubePromotionCounterBinding.bind, storing the nested binding
 * rather than a view. A missing id in this layout is reported by resource name in a
 * NullPointerException, while a failure inside the nested bind throws from that call directly. The
 * root ConstraintLayout is exposed both as rootView and as container.
 */
package me.jallavo.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fedshi.res.R;
import com.google.android.material.imageview.ShapeableImageView;

import me.jallavo.design.widget.JallavoButton;
import me.jallavo.design.widget.JallavoStrikethroughTextView;

public final class KdsKubeResellerProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final JallavoButton action;

  @NonNull
  public final TextView commission;

  @NonNull
  public final TextView discountPercentage;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final ImageView lowQuantity;

  @NonNull
  public final TextView outOfStock;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final JallavoStrikethroughTextView price;

  /**
   * Nested binding whose root is the view found under promotion_counter_layout; its days, hrs and
   * min fields reach into that included layout.
   */
  @NonNull
  public final KdsKubePromotionCounterBinding promotionCounterLayout;

  @NonNull
  public final TextView sellingPrice;

  @NonNull
  public final JallavoButton share;

  @NonNull
  public final TextView title;

  /**
   * The promotionCounter argument is stored in promotionCounterLayout. When built by bind,
   * container receives the same root as rootView.
   */
  public KdsKubeResellerProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull JallavoButton action, @NonNull TextView commission,
      @NonNull TextView discountPercentage, @NonNull ShapeableImageView image,
      @NonNull ImageView lowQuantity, @NonNull TextView outOfStock,
      @NonNull ConstraintLayout container, @NonNull JallavoStrikethroughTextView price,
      @NonNull KdsKubePromotionCounterBinding promotionCounter, @NonNull TextView sellingPrice,
      @NonNull JallavoButton share, @NonNull TextView title) {
    this.rootView = rootView;
    this.action = action;
    this.commission = commission;
    this.discountPercentage = discountPercentage;
    this.image = image;
    this.lowQuantity = lowQuantity;
    this.outOfStock = outOfStock;
    this.container = container;
    this.price = price;
    this.promotionCounterLayout = promotionCounter;
    this.sellingPrice = sellingPrice;
    this.share = share;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KdsKubeResellerProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KdsKubeResellerProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below does the attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.kds_kube_reseller_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KdsKubeResellerProductBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id set to its id, so the first missing view in lookup order is
    // the one reported.
    missingId: {
      id = R.id.action;
      JallavoButton action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.commission;
      TextView commission = ViewBindings.findChildViewById(rootView, id);
      if (commission == null) {
        break missingId;
      }

      id = R.id.discount_percentage;
      TextView discountPercentage = ViewBindings.findChildViewById(rootView, id);
      if (discountPercentage == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.low_quantity;
      ImageView lowQuantity = ViewBindings.findChildViewById(rootView, id);
      if (lowQuantity == null) {
        break missingId;
      }

      id = R.id.out_of_stock;
      TextView outOfStock = ViewBindings.findChildViewById(rootView, id);
      if (outOfStock == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, once the first six
      // lookups have passed.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.price;
      JallavoStrikethroughTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.promotion_counter_layout;
      // Fetched as a plain View because the nested bind below does its own casting and child
      // lookups.
      View promotionCounterLayout = ViewBindings.findChildViewById(rootView, id);
      if (promotionCounterLayout == null) {
        break missingId;
      }
      // The included layout must contain days, daysLayout, hrs, hrsLayout, min and minLayout. If
      // one is missing, the nested bind throws its own NullPointerException naming that id. That
      // exception escapes here directly, and selling_price, share and title are never looked up.
      KdsKubePromotionCounterBinding promotionCounter = KdsKubePromotionCounterBinding.bind(promotionCounterLayout);

      id = R.id.selling_price;
      TextView sellingPrice = ViewBindings.findChildViewById(rootView, id);
      if (sellingPrice == null) {
        break missingId;
      }

      id = R.id.share;
      JallavoButton share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast again, giving the same object already stored in container.
      return new KdsKubeResellerProductBinding((ConstraintLayout) rootView, action, commission,
          discountPercentage, image, lowQuantity, outOfStock, container, price, promotionCounter,
          sellingPrice, share, title);
    }
    // The name comes from the id left by the last break in this method, never from a lookup inside
    // the nested bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
