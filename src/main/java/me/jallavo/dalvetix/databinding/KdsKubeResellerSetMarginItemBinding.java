/*
 * Binds one set-margin item row: the basket item view, the product count and summed-price labels,
 * and the reselling-price field with its input layout. inflate produces the view tree and bind
 * validates it. bind looks up five child ids in order and stops at the first one absent, with an
 * exception that names it. Only when all five are found is the binding created, and from then on
 * every field is final and non-null.
 */
package me.jallavo.dalvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fedshi.res.R;

import me.jallavo.design.epoxy.JallavoResellerBasketItem;
import me.jallavo.design.widget.JallavoInputLayout;
import me.jallavo.design.widget.JallavoTextField;

import androidx.viewbinding.ViewBinding;
import util.ViewUtils;

public final class KdsKubeResellerSetMarginItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final JallavoResellerBasketItem itemData;

  @NonNull
  public final TextView productCount;

  @NonNull
  public final TextView productSumPrice;

  @NonNull
  public final JallavoTextField resellingPrice;

  @NonNull
  public final JallavoInputLayout resellingPriceLayout;

  /**
   * Each argument comes from bind's lookups within the same tree as rootView.
   */
  public KdsKubeResellerSetMarginItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull JallavoResellerBasketItem itemData, @NonNull ConstraintLayout layout,
      @NonNull TextView productCount, @NonNull TextView productSumPrice,
      @NonNull JallavoTextField resellingPrice, @NonNull JallavoInputLayout resellingPriceLayout) {
    this.rootView = rootView;
    this.itemData = itemData;
    this.productCount = productCount;
    this.productSumPrice = productSumPrice;
    this.resellingPrice = resellingPrice;
    this.resellingPriceLayout = resellingPriceLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KdsKubeResellerSetMarginItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KdsKubeResellerSetMarginItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the row's own root is returned; manual attachment follows only
    // when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.kds_kube_reseller_set_margin_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KdsKubeResellerSetMarginItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // First lookup; if it is absent, id still equals this value when the block exits, so the
      // message names item_data.
      id = R.id.item_data;
      JallavoResellerBasketItem itemData =
          (JallavoResellerBasketItem) ViewUtils.findChildView(rootView, id);
      if (itemData == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a root that is not a ConstraintLayout fails here
      // with ClassCastException before product_count is checked.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.product_count;
      TextView productCount = (TextView) ViewUtils.findChildView(rootView, id);
      if (productCount == null) {
        break missingId;
      }

      id = R.id.product_sum_price;
      TextView productSumPrice = (TextView) ViewUtils.findChildView(rootView, id);
      if (productSumPrice == null) {
        break missingId;
      }

      id = R.id.reselling_price;
      JallavoTextField resellingPrice = (JallavoTextField) ViewUtils.findChildView(rootView, id);
      if (resellingPrice == null) {
        break missingId;
      }

      // The text field and its wrapping layout are checked separately, so a row with the field but
      // without this id still fails.
      id = R.id.reselling_price_layout;
      JallavoInputLayout resellingPriceLayout =
          (JallavoInputLayout) ViewUtils.findChildView(rootView, id);
      if (resellingPriceLayout == null) {
        break missingId;
      }

      return new KdsKubeResellerSetMarginItemBinding((ConstraintLayout) rootView, itemData, layout,
          productCount, productSumPrice, resellingPrice, resellingPriceLayout);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
