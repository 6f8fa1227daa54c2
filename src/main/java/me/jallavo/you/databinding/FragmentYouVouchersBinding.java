/*
 * Gives typed access to the fragment_you_vouchers layout: an add button, an EndlessRecyclerview
 * list, a progress bar and a toolbar under a ConstraintLayout root. Both inflate overloads create
 * only the root and pass it to bind, which resolves five ids in turn and either builds the binding
 * or throws naming the first id it could not find. The appbar is checked but not kept.
 */
package me.jallavo.you.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fedshi.res.R;
import com.google.android.material.appbar.AppBarLayout;

import me.jallavo.design.widget.EndlessRecyclerview;
import me.jallavo.design.widget.JallavoButton;
import me.jallavo.design.widget.JallavoToolbar;

public final class FragmentYouVouchersBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final JallavoButton addVoucher;

  @NonNull public final EndlessRecyclerview epoxyList;

  @NonNull public final ProgressBar progress;

  @NonNull public final JallavoToolbar toolbar;

  /**
   * appbar is taken but not stored, so code needing the app bar has to look it up from rootView;
   * bind still refuses a layout without it.
   */
  public FragmentYouVouchersBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull JallavoButton addVoucher,
      @NonNull AppBarLayout appbar,
      @NonNull EndlessRecyclerview epoxyList,
      @NonNull ProgressBar progress,
      @NonNull JallavoToolbar toolbar) {
    this.rootView = rootView;
    this.addVoucher = addVoucher;
    this.epoxyList = epoxyList;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYouVouchersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYouVouchersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind casts to
    // ConstraintLayout; a given parent only contributes layout params before the optional manual
    // addView.
    View root = inflater.inflate(R.layout.fragment_you_vouchers, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYouVouchersBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the exception can name the missing view.
    int id;
    missingId: {
      // A failed lookup breaks out with id still set, so a layout without progress reports
      // progress, having already passed addVoucher, appbar and epoxy_list.
      id = R.id.addVoucher;
      JallavoButton addVoucher = ViewBindings.findChildViewById(rootView, id);
      if (addVoucher == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.epoxy_list;
      EndlessRecyclerview epoxyList = ViewBindings.findChildViewById(rootView, id);
      if (epoxyList == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      JallavoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout, even when all five
      // children were found.
      return new FragmentYouVouchersBinding((ConstraintLayout) rootView, addVoucher, appbar,
          epoxyList, progress, toolbar);
    }
    // getResourceName renders the failed id as package:type/entry, e.g. a missing epoxy_list gives
    // a message ending in ":id/epoxy_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
