/*
 * Binds the kds_kube_reseller_price layout, a ConstraintLayout, and exposes eight of its views:
 * icons and value texts for the customer, minimum and range prices, plus two ConstraintLayout
 * Group views. inflate creates the tree and delegates to bind. bind checks fourteen ids in a fixed
 * order and builds the binding only when every one resolves. A ConstraintLayout Group applies its
 * visibility to every view it references, so minPriceGroup and rangePriceGroup act on whatever
 * views the layout assigns to them.
 */
package me.jallavo.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.fedshi.res.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KdsKubeResellerPriceBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView customerPriceIcon;

  public final TextView maxRangeCustomerPriceValue;

  public final Group minPriceGroup;

  public final ImageView minPriceIcon;

  public final TextView minPriceValue;

  public final TextView minRangeCustomerPriceValue;

  public final Group rangePriceGroup;

  public final TextView wholePriceValue;

  @Override
  public View getRoot() {
    return this.rootView;
  }

  /**
   * Parameters follow the same alphabetical id order that bind uses and are passed positionally
   * from bind, so a change to one list needs the same change in the other.
   */
  public KdsKubeResellerPriceBinding(ConstraintLayout rootView,
      TextView customerPrice, ImageView customerPriceIcon,
      ImageView customerPriceRangeImage, TextView maxCustomerPriceTitle,
      TextView maxRangeCustomerPriceValue, TextView minCustomerPrice,
      TextView minCustomerPriceTitle, Group minPriceGroup,
      ImageView minPriceIcon, TextView minPriceValue,
      TextView minRangeCustomerPriceValue, Group rangePriceGroup,
      TextView wholePrice, TextView wholePriceValue) {
    this.rootView = rootView;
    this.customerPriceIcon = customerPriceIcon;
    this.maxRangeCustomerPriceValue = maxRangeCustomerPriceValue;
    this.minPriceGroup = minPriceGroup;
    this.minPriceIcon = minPriceIcon;
    this.minPriceValue = minPriceValue;
    this.minRangeCustomerPriceValue = minRangeCustomerPriceValue;
    this.rangePriceGroup = rangePriceGroup;
    this.wholePriceValue = wholePriceValue;
  }

  /**
   * Convenience form with no parent; the caller must attach the returned root.
   */
  public static KdsKubeResellerPriceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static KdsKubeResellerPriceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root the parent's layout params
    // without adding it; the addView below does the adding.
    View root = inflater.inflate(R.layout.kds_kube_reseller_price, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static KdsKubeResellerPriceBinding bind(View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so a layout missing several ids
      // reports only the earliest one in this list.
      id = R.id.customer_price;
      TextView customerPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (customerPrice == null) {
        break missingId;
      }

      id = R.id.customer_price_icon;
      ImageView customerPriceIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (customerPriceIcon == null) {
        break missingId;
      }

      id = R.id.customer_price_range_image;
      ImageView customerPriceRangeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (customerPriceRangeImage == null) {
        break missingId;
      }

      id = R.id.max_customer_price_title;
      TextView maxCustomerPriceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (maxCustomerPriceTitle == null) {
        break missingId;
      }

      id = R.id.max_range_customer_price_value;
      TextView maxRangeCustomerPriceValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (maxRangeCustomerPriceValue == null) {
        break missingId;
      }

      id = R.id.min_customer_price;
      TextView minCustomerPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (minCustomerPrice == null) {
        break missingId;
      }

      id = R.id.min_customer_price_title;
      TextView minCustomerPriceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (minCustomerPriceTitle == null) {
        break missingId;
      }

      // min_price_group and range_price_group must be ConstraintLayout Group views; any other type
      // here throws ClassCastException instead of the missing-view error.
      id = R.id.min_price_group;
      Group minPriceGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (minPriceGroup == null) {
        break missingId;
      }

      id = R.id.min_price_icon;
      ImageView minPriceIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (minPriceIcon == null) {
        break missingId;
      }

      id = R.id.min_price_value;
      TextView minPriceValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (minPriceValue == null) {
        break missingId;
      }

      id = R.id.min_range_customer_price_value;
      TextView minRangeCustomerPriceValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (minRangeCustomerPriceValue == null) {
        break missingId;
      }

      id = R.id.range_price_group;
      Group rangePriceGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (rangePriceGroup == null) {
        break missingId;
      }

      // whole_price and whole_price_value are both required; the value view is the one exposed as
      // wholePriceValue.
      id = R.id.whole_price;
      TextView wholePrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wholePrice == null) {
        break missingId;
      }

      id = R.id.whole_price_value;
      TextView wholePriceValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wholePriceValue == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the root cast requires a ConstraintLayout.
      return new KdsKubeResellerPriceBinding((ConstraintLayout) rootView, customerPrice,
          customerPriceIcon, customerPriceRangeImage, maxCustomerPriceTitle,
          maxRangeCustomerPriceValue, minCustomerPrice, minCustomerPriceTitle, minPriceGroup,
          minPriceIcon, minPriceValue, minRangeCustomerPriceValue, rangePriceGroup, wholePrice,
          wholePriceValue);
    }
    // Example: if customer_price through min_price_icon resolve but min_price_value is absent, id
    // holds R.id.min_price_value, and the remaining four ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
