/*
 * Binds the views of the fragment_product_reseller_detail layout to final fields: buy and share
 * buttons, out-of-stock text, the whole-price row and value, the list, the state layout and the
 * toolbar. Both inflate overloads inflate that layout and hand the root to bind, which also
 * accepts a view that is already inflated. bind resolves eleven child IDs one after another and
 * constructs the binding only when every one resolves. The first absent ID aborts with a
 * NullPointerException that names it. Once built, the binding holds fixed references and never
 * changes.
 */
package me.jallavo.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.fedshi.res.R;
import com.google.android.material.appbar.AppBarLayout;

import me.jallavo.components.statelayout.JallavoStateLayout;
import me.jallavo.design.widget.JallavoButton;
import me.jallavo.design.widget.JallavoToolbar;

public final class FragmentProductGarnoZoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final JallavoButton buyButton;

  @NonNull
  public final EpoxyRecyclerView epoxyList;

  /**
   * Typed as LinearLayout, so the lBuy view in this layout must be a LinearLayout. Otherwise the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout lBuyLayout;

  @NonNull
  public final TextView outOfStockText;

  @NonNull
  public final JallavoButton shareButton;

  @NonNull
  public final JallavoStateLayout stateLayout;

  @NonNull
  public final JallavoToolbar toolbar;

  /**
   * The row and its value text are exposed separately, so callers can hide the whole row or just
   * update the value.
   */
  @NonNull
  public final LinearLayout wholePriceLayout;

  @NonNull
  public final TextView wholePriceValue;

  public FragmentProductGarnoZoBinding(@NonNull ConstraintLayout root,
      @NonNull AppBarLayout appbar, @NonNull JallavoButton buyButton,
      @NonNull EpoxyRecyclerView epoxyList, @NonNull LinearLayout lBuyLayout,
      @NonNull TextView outOfStockText, @NonNull JallavoButton shareButton,
      @NonNull JallavoStateLayout stateLayout, @NonNull JallavoToolbar toolbar,
      @NonNull TextView wholePrice, @NonNull LinearLayout wholePriceLayout,
      @NonNull TextView wholePriceValue) {
    this.root = root;
    this.buyButton = buyButton;
    this.epoxyList = epoxyList;
    this.lBuyLayout = lBuyLayout;
    this.outOfStockText = outOfStockText;
    this.shareButton = shareButton;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
    this.wholePriceLayout = wholePriceLayout;
    this.wholePriceValue = wholePriceValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentProductGarnoZoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, so the root is neither attached nor given layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductGarnoZoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated here is fragment_product_reseller_detail, which is not named after this
    // class. Changing either side means keeping the IDs checked in bind in step with that layout.
    View root = inflater.inflate(R.layout.fragment_product_reseller_detail, parent, false);
    if (attachToParent) {
      // Attached only after inflating with attachToRoot false, so bind always receives the
      // layout's own root rather than the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductGarnoZoBinding bind(@NonNull View rootView) {
    int id;
    // Order of the checks decides which ID is reported. For example, if share is missing, the
    // checks for appbar through out_of_stock pass and id becomes R.id.share. The break then skips
    // the last four lookups and the constructor, so the message names share.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.buy;
      JallavoButton buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.epoxy_list;
      EpoxyRecyclerView epoxyList = ViewBindings.findChildViewById(rootView, id);
      if (epoxyList == null) {
        break missingId;
      }

      id = R.id.lBuy;
      LinearLayout lBuyLayout = ViewBindings.findChildViewById(rootView, id);
      if (lBuyLayout == null) {
        break missingId;
      }

      id = R.id.out_of_stock;
      TextView outOfStockText = ViewBindings.findChildViewById(rootView, id);
      if (outOfStockText == null) {
        break missingId;
      }

      id = R.id.share;
      JallavoButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.state_layout;
      JallavoStateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      JallavoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.whole_price;
      TextView wholePrice = ViewBindings.findChildViewById(rootView, id);
      if (wholePrice == null) {
        break missingId;
      }

      id = R.id.wholePriceLayout;
      LinearLayout wholePriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (wholePriceLayout == null) {
        break missingId;
      }

      id = R.id.whole_price_value;
      TextView wholePriceValue = ViewBindings.findChildViewById(rootView, id);
      if (wholePriceValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentProductGarnoZoBinding((ConstraintLayout) rootView, appbar, buyButton,
          epoxyList, lBuyLayout, outOfStockText, shareButton, stateLayout, toolbar, wholePrice,
          wholePriceLayout, wholePriceValue);
    }
    // Builds the error text from the resource name held in id, such as the entry name of whichever
    // view was first found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
