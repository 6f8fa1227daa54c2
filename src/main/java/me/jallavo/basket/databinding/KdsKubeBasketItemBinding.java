/*
 * Binds one basket item row. It exposes the title, type, attributes, price and count texts, the
 * duration views, the product image and the increase, decrease and remove buttons. The inflate
 * methods inflate the row layout and hand its root to bind. Bind finds every child by id in a
 * fixed order and throws on the first missing one, so each field of a returned instance is
 * non-null. The root field holds the same object as rootView.
 */
package me.jallavo.basket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fedshi.res.R;
import com.google.android.material.imageview.ShapeableImageView;

import me.jallavo.design.widget.JallavoButton;

import util.ViewUtils;

public final class KdsKubeBasketItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView attributes;

  @NonNull
  public final TextView count;

  @NonNull
  public final JallavoButton decrease;

  @NonNull
  public final TextView duration;

  @NonNull
  public final JallavoButton durationIcon;

  @NonNull
  public final TextView durationTitle;

  @NonNull
  public final JallavoButton increase;

  /**
   * Holds the same ConstraintLayout as rootView, because bind passes the cast root view for both
   * arguments.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView price;

  @NonNull
  public final ShapeableImageView product;

  @NonNull
  public final JallavoButton remove;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  /**
   * All arguments are stored unchanged, and bind is the only caller shown; it guarantees every
   * argument has been found before this runs.
   */
  public KdsKubeBasketItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView attributes, @NonNull TextView count, @NonNull JallavoButton decrease,
      @NonNull TextView duration, @NonNull JallavoButton durationIcon,
      @NonNull TextView durationTitle, @NonNull JallavoButton increase,
      @NonNull ConstraintLayout root, @NonNull TextView price,
      @NonNull ShapeableImageView product, @NonNull JallavoButton remove, @NonNull TextView title,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.attributes = attributes;
    this.count = count;
    this.decrease = decrease;
    this.duration = duration;
    this.durationIcon = durationIcon;
    this.durationTitle = durationTitle;
    this.increase = increase;
    this.root = root;
    this.price = price;
    this.product = product;
    this.remove = remove;
    this.title = title;
    this.type = type;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KdsKubeBasketItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KdsKubeBasketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout parameters; if attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.kds_kube_basket_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KdsKubeBasketItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The id variable is updated before every lookup, so leaving the block keeps the id of the
    // first view that was not found. Lookups run in field order, from attributes through type.
    missingId: {
      id = R.id.attributes;
      TextView attributes = (TextView) ViewUtils.findChildView(rootView, id);
      if (attributes == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = (TextView) ViewUtils.findChildView(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.decrease;
      JallavoButton decrease = (JallavoButton) ViewUtils.findChildView(rootView, id);
      if (decrease == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = (TextView) ViewUtils.findChildView(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.duration_icon;
      JallavoButton durationIcon = (JallavoButton) ViewUtils.findChildView(rootView, id);
      if (durationIcon == null) {
        break missingId;
      }

      id = R.id.duration_title;
      TextView durationTitle = (TextView) ViewUtils.findChildView(rootView, id);
      if (durationTitle == null) {
        break missingId;
      }

      id = R.id.increase;
      JallavoButton increase = (JallavoButton) ViewUtils.findChildView(rootView, id);
      if (increase == null) {
        break missingId;
      }

      // The root needs no lookup because it is the bound view itself cast to ConstraintLayout, so
      // it can never be reported as missing. A different root type throws ClassCastException here,
      // before the remaining lookups.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.price;
      TextView price = (TextView) ViewUtils.findChildView(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.product;
      ShapeableImageView product = (ShapeableImageView) ViewUtils.findChildView(rootView, id);
      if (product == null) {
        break missingId;
      }

      id = R.id.remove;
      JallavoButton remove = (JallavoButton) ViewUtils.findChildView(rootView, id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewUtils.findChildView(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = (TextView) ViewUtils.findChildView(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Reached only after all twelve child lookups have returned non-null views.
      return new KdsKubeBasketItemBinding((ConstraintLayout) rootView, attributes, count, decrease,
          duration, durationIcon, durationTitle, increase, root, price, product, remove, title,
          type);
    }
    // Turns the id into its resource name for the exception message, so the error names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
