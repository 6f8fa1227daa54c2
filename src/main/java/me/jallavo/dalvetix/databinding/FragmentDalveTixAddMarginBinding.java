/*
 * Inflates and binds the add-margin checkout layout, giving typed access to its checkout button,
 * list, progress bar and toolbar. The inflate overloads build the view tree and pass it to bind.
 * bind can also be called directly on a tree inflated elsewhere. It checks six required children
 * in a fixed order and either returns the binding or throws, naming the first child it could not
 * find.
 */
package me.jallavo.dalvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.fedshi.res.R;
import com.google.android.material.appbar.AppBarLayout;

import me.jallavo.design.widget.JallavoButton;
import me.jallavo.design.widget.JallavoToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDalveTixAddMarginBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final JallavoButton checkout;

  public final EpoxyRecyclerView epoxyList;

  public final ProgressBar progress;

  public final JallavoToolbar toolbar;

  /**
   * Receives appbar and checkoutLayout so bind can insist they exist, but keeps only the root and
   * four child views as fields.
   */
  public FragmentDalveTixAddMarginBinding(ConstraintLayout rootView,
      AppBarLayout appbar, JallavoButton checkout,
      FrameLayout checkoutLayout, EpoxyRecyclerView epoxyList,
      ProgressBar progress, JallavoToolbar toolbar) {
    this.rootView = rootView;
    this.checkout = checkout;
    this.epoxyList = epoxyList;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  // Root view of the inflated layout.
  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentDalveTixAddMarginBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  public static FragmentDalveTixAddMarginBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than the parent.
    // Attaching is then done by hand, so a non-null parent is required whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_reseller_checkout_add_margin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDalveTixAddMarginBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the ID just
    // searched, so the code after the block can name it. Reaching the return means all six
    // children were found. If both appbar and toolbar are absent, only appbar is reported, because
    // it is checked first.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.checkout;
      JallavoButton checkout = (JallavoButton) ViewBindings.findChildViewById(rootView, id);
      if (checkout == null) {
        break missingId;
      }

      id = R.id.checkout_layout;
      FrameLayout checkoutLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (checkoutLayout == null) {
        break missingId;
      }

      id = R.id.epoxy_list;
      EpoxyRecyclerView epoxyList = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (epoxyList == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      JallavoToolbar toolbar = (JallavoToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a tree whose root is not a
      // ConstraintLayout.
      return new FragmentDalveTixAddMarginBinding((ConstraintLayout) rootView, appbar,
          checkout, checkoutLayout, epoxyList, progress, toolbar);
    }
    // getResourceName returns the full package:type/entry form, so an absent checkout view yields
    // the message prefix followed by a name ending in id/checkout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
