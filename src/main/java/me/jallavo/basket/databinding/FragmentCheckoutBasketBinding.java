/*
 * Binds the checkout basket fragment layout. It exposes the checkout button and its container
 * frame, the Epoxy list, the progress bar and the toolbar. The inflate methods inflate the layout
 * and pass its root to bind, which finds each required child by id in a fixed order. It throws on
 * the first missing child, so a returned instance always has all fields set.
 */
package me.jallavo.basket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.fedshi.res.R;
import com.google.android.material.appbar.AppBarLayout;

import me.jallavo.design.widget.JallavoButton;
import me.jallavo.design.widget.JallavoToolbar;

import util.ViewUtils;

public final class FragmentCheckoutBasketBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final JallavoButton checkout;

  @NonNull
  public final EpoxyRecyclerView epoxyList;

  @NonNull
  public final FrameLayout lCheckout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final JallavoToolbar toolbar;

  /**
   * The app bar is accepted only so bind can require its presence; it is not stored as a field.
   */
  public FragmentCheckoutBasketBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull JallavoButton checkout,
      @NonNull EpoxyRecyclerView epoxyList, @NonNull FrameLayout lCheckout,
      @NonNull ProgressBar progress, @NonNull JallavoToolbar toolbar) {
    this.rootView = rootView;
    this.checkout = checkout;
    this.epoxyList = epoxyList;
    this.lCheckout = lCheckout;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so the parent only provides layout parameters; passing
    // attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.fragment_checkout_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutBasketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup first stores its id in the variable above, so breaking out leaves the id of the
    // view that was missing. The checks run in the order appbar, checkout, epoxy_list, lCheckout,
    // progress, toolbar, so only the first missing view is reported.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) ViewUtils.findChildView(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.checkout;
      JallavoButton checkout = (JallavoButton) ViewUtils.findChildView(rootView, id);
      if (checkout == null) {
        break missingId;
      }

      id = R.id.epoxy_list;
      EpoxyRecyclerView epoxyList = (EpoxyRecyclerView) ViewUtils.findChildView(rootView, id);
      if (epoxyList == null) {
        break missingId;
      }

      id = R.id.lCheckout;
      FrameLayout lCheckout = (FrameLayout) ViewUtils.findChildView(rootView, id);
      if (lCheckout == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewUtils.findChildView(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      JallavoToolbar toolbar = (JallavoToolbar) ViewUtils.findChildView(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root of the layout must be a ConstraintLayout, otherwise this cast throws
      // ClassCastException after all the lookups have succeeded.
      return new FragmentCheckoutBasketBinding((ConstraintLayout) rootView, appbar, checkout,
          epoxyList, lCheckout, progress, toolbar);
    }
    // Converts the numeric id into its resource name so the exception message identifies the
    // absent view, for example the toolbar when that is the first missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
