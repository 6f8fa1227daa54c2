/*
 * Holds typed references to the views of the fragment_product_detail layout, so callers reach the
 * buy button, list, state layout and toolbar without repeated lookups. Both inflate overloads end
 * in bind, and bind is also the entry point for a root that is already inflated. bind looks up six
 * required children in a fixed order and builds the binding only when all of them resolve.
 * Otherwise it throws, naming the first absent ID. All fields are final and set only in the
 * constructor, so a binding never changes after it is built.
 */
package me.jallavo.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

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

public final class FragmentProductDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final JallavoButton buyButton;

  @NonNull
  public final EpoxyRecyclerView epoxyList;

  @NonNull
  public final FrameLayout lBuyLayout;

  @NonNull
  public final JallavoStateLayout stateLayout;

  @NonNull
  public final JallavoToolbar toolbar;

  public FragmentProductDetailBinding(@NonNull ConstraintLayout root,
      @NonNull AppBarLayout appbar, @NonNull JallavoButton buyButton,
      @NonNull EpoxyRecyclerView epoxyList, @NonNull FrameLayout lBuyLayout,
      @NonNull JallavoStateLayout stateLayout, @NonNull JallavoToolbar toolbar) {
    this.root = root;
    this.buyButton = buyButton;
    this.epoxyList = epoxyList;
    this.lBuyLayout = lBuyLayout;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets the inflater build layout params suited to it, while false keeps it
    // from attaching. Attaching happens separately below, and only when asked.
    View root = inflater.inflate(R.layout.fragment_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a missing view breaks out while id still holds that view's ID. This skips the
    // return and sends control to the throw below.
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
      FrameLayout lBuyLayout = ViewBindings.findChildViewById(rootView, id);
      if (lBuyLayout == null) {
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

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentProductDetailBinding((ConstraintLayout) rootView, appbar, buyButton,
          epoxyList, lBuyLayout, stateLayout, toolbar);
    }
    // Turns the numeric ID into its resource name in package:type/entry form. For example, a
    // missing epoxy_list view is reported by that name rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
