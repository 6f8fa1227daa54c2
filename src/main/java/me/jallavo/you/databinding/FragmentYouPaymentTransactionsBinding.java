/*
 * Binds the fragment_you_payment_transactions layout, exposing its list, progress bar and toolbar
 * under a ConstraintLayout root. inflate builds the tree, then bind finds the app bar, the list,
 * the progress bar and the toolbar in that order. bind throws naming the first of these that is
 * missing.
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
import me.jallavo.design.widget.JallavoToolbar;

public final class FragmentYouPaymentTransactionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Despite the field name, this is the view with id epoxy_list, the same id the bookmarks,
   * payouts and upcoming profits bindings use for their lists.
   */
  @NonNull
  public final EndlessRecyclerview recyclerView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final JallavoToolbar toolbar;

  public FragmentYouPaymentTransactionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull EndlessRecyclerview recyclerView,
      @NonNull ProgressBar progress, @NonNull JallavoToolbar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYouPaymentTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYouPaymentTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_you_payment_transactions, parent, false);
    // The root is added here rather than by passing true to inflate, so that bind receives the
    // inflated root rather than the parent. A null parent here throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYouPaymentTransactionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.epoxy_list;
      // findChildViewById searches only the views below rootView, so an id placed on the root
      // itself would not be found.
      EndlessRecyclerview recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      return new FragmentYouPaymentTransactionsBinding((ConstraintLayout) rootView, appbar,
          recyclerView, progress, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
