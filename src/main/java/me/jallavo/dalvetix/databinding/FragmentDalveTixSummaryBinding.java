/*
 * Wraps the inflated checkout-summary layout and gives typed, non-null references to its button
 * row, confirm and share buttons, list, progress bar and toolbar. Callers either inflate the
 * layout through one of the two inflate methods, both of which end in bind, or pass an
 * already-inflated root to bind directly. bind looks up each child by id in a fixed order and
 * builds the object only when every lookup succeeds. The first view not found stops the lookups
 * with an exception that names that view's resource. The fields are final and set once in the
 * constructor, so one instance stays tied to one view tree.
 */
package me.jallavo.dalvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.fedshi.res.R;
import com.google.android.material.appbar.AppBarLayout;

import me.jallavo.design.widget.JallavoButton;
import me.jallavo.design.widget.JallavoToolbar;

import androidx.viewbinding.ViewBinding;
import util.ViewUtils;

public final class FragmentDalveTixSummaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final JallavoButton confirmButton;

  @NonNull
  public final EpoxyRecyclerView epoxyList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final JallavoButton shareButton;

  @NonNull
  public final JallavoToolbar toolbar;

  /**
   * Receives views that bind has already found in one tree; it does no lookups or checks of its
   * own.
   */
  public FragmentDalveTixSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull LinearLayout buttonLayout,
      @NonNull JallavoButton confirmButton, @NonNull EpoxyRecyclerView epoxyList,
      @NonNull ProgressBar progressBar, @NonNull JallavoButton shareButton,
      @NonNull JallavoToolbar toolbar) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.confirmButton = confirmButton;
    this.epoxyList = epoxyList;
    this.progressBar = progressBar;
    this.shareButton = shareButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDalveTixSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the view is created detached and without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDalveTixSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return this layout's own root instead of parent, while a
    // non-null parent still supplies layout params; attaching is then done by hand, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_reseller_checkout_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDalveTixSummaryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, and success returns from
    // inside, so code after the block runs only when a view is absent.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) ViewUtils.findChildView(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.button_layout;
      LinearLayout buttonLayout = (LinearLayout) ViewUtils.findChildView(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.confirm;
      JallavoButton confirmButton = (JallavoButton) ViewUtils.findChildView(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.epoxy_list;
      EpoxyRecyclerView epoxyList = (EpoxyRecyclerView) ViewUtils.findChildView(rootView, id);
      if (epoxyList == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progressBar = (ProgressBar) ViewUtils.findChildView(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.share;
      JallavoButton shareButton = (JallavoButton) ViewUtils.findChildView(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      JallavoToolbar toolbar = (JallavoToolbar) ViewUtils.findChildView(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type fails here with
      // ClassCastException even after all lookups pass.
      return new FragmentDalveTixSummaryBinding((ConstraintLayout) rootView, appbar,
          buttonLayout, confirmButton, epoxyList, progressBar, shareButton, toolbar);
    }
    // Example: if R.id.progress is absent, id still holds that value after the break, so the
    // message names the progress resource rather than an earlier one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
