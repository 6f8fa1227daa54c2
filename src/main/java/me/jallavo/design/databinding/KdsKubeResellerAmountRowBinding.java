/*
 * Binds a price row layout whose root is a ConstraintLayout. inflate builds the tree from the
 * layout resource, and bind resolves seven required children by id plus the root itself, building
 * the binding only when all are present. The first missing id stops the lookups and is reported by
 * resource name in a NullPointerException. Alongside its text fields, the row exposes a
 * ShimmerFrameLayout from the shimmer library.
 */
package me.jallavo.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fedshi.res.R;

public final class KdsKubeResellerAmountRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView inlineDiscount;

  @NonNull
  public final TextView priceAmount;

  @NonNull
  public final TextView priceAmountLoading;

  @NonNull
  public final ShimmerFrameLayout priceAmountShimmerContainer;

  @NonNull
  public final TextView priceCurrency;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  /**
   * When called from bind, layout receives the same root ConstraintLayout as rootView.
   */
  public KdsKubeResellerAmountRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView inlineDiscount, @NonNull ConstraintLayout layout,
      @NonNull TextView priceAmount, @NonNull TextView priceAmountLoading,
      @NonNull ShimmerFrameLayout priceAmountShimmerContainer, @NonNull TextView priceCurrency,
      @NonNull TextView title, @NonNull TextView value) {
    this.rootView = rootView;
    this.inlineDiscount = inlineDiscount;
    this.priceAmount = priceAmount;
    this.priceAmountLoading = priceAmountLoading;
    this.priceAmountShimmerContainer = priceAmountShimmerContainer;
    this.priceCurrency = priceCurrency;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KdsKubeResellerAmountRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KdsKubeResellerAmountRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below does, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.kds_kube_reseller_amount_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KdsKubeResellerAmountRowBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be reported by name.
    int id;
    // Each lookup that returns null breaks out with id still naming it, so the message below
    // reports the first missing view in lookup order.
    missingId: {
      id = R.id.inline_discount;
      TextView inlineDiscount = ViewBindings.findChildViewById(rootView, id);
      if (inlineDiscount == null) {
        break missingId;
      }

      // The root cast sits between lookups. A root that is not a ConstraintLayout throws
      // ClassCastException after inline_discount is found and before priceAmount is looked up.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.priceAmount;
      TextView priceAmount = ViewBindings.findChildViewById(rootView, id);
      if (priceAmount == null) {
        break missingId;
      }

      id = R.id.price_amount_loading;
      TextView priceAmountLoading = ViewBindings.findChildViewById(rootView, id);
      if (priceAmountLoading == null) {
        break missingId;
      }

      id = R.id.price_amount_shimmer_container;
      // The view must be a ShimmerFrameLayout; another type throws ClassCastException here instead
      // of the missing-view exception.
      ShimmerFrameLayout priceAmountShimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceAmountShimmerContainer == null) {
        break missingId;
      }

      id = R.id.priceCurrency;
      TextView priceCurrency = ViewBindings.findChildViewById(rootView, id);
      if (priceCurrency == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // This casts rootView again, so rootView and layout end up as the same object.
      return new KdsKubeResellerAmountRowBinding((ConstraintLayout) rootView, inlineDiscount,
          layout, priceAmount, priceAmountLoading, priceAmountShimmerContainer, priceCurrency,
          title, value);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
