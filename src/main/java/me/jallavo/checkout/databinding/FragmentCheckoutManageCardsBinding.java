/*
 * Gives typed access to the manage-cards checkout layout. inflate loads
 * fragment_checkout_manage_cards and passes the root to bind, which requires eight children by id
 * and throws a NullPointerException naming the first one missing. The root and six of those
 * children are kept in final fields; the others are only checked for presence.
 */
package me.jallavo.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fedshi.res.R;
import com.google.android.material.appbar.AppBarLayout;

import me.jallavo.design.widget.JallavoButton;
import me.jallavo.design.widget.JallavoFillableItem;
import me.jallavo.design.widget.JallavoToolbar;

import androidx.viewbinding.ViewBinding;
import util.ViewUtils;

public final class FragmentCheckoutManageCardsBinding implements ViewBinding {
  /**
   * Top element of the layout, cast from View in bind; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final JallavoButton confirm;

  /**
   * Bound from R.id.divider1 and kept as a plain View, so any widget type under that id is
   * accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final JallavoFillableItem fillable;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final JallavoToolbar toolbar;

  /**
   * appbar and confirmLayout are accepted but not stored, so bind requires them yet the holder
   * exposes no field for either.
   */
  public FragmentCheckoutManageCardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull JallavoButton confirm,
      @NonNull FrameLayout confirmLayout, @NonNull View divider,
      @NonNull JallavoFillableItem fillable, @NonNull ProgressBar progress,
      @NonNull RecyclerView recycler, @NonNull JallavoToolbar toolbar) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.divider = divider;
    this.fillable = fillable;
    this.progress = progress;
    this.recycler = recycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutManageCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutManageCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent only supplies layout params. Attaching happens below
    // when requested, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_checkout_manage_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutManageCardsBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out with its id.
    int id;
    // id tracks the lookup in progress, so after a break it names the view that was null. For
    // example, it is R.id.fillable if appbar, confirm, confirm_layout and divider1 were all found.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) ViewUtils.findChildView(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.confirm;
      JallavoButton confirm = (JallavoButton) ViewUtils.findChildView(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.confirm_layout;
      FrameLayout confirmLayout = (FrameLayout) ViewUtils.findChildView(rootView, id);
      if (confirmLayout == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider = ViewUtils.findChildView(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fillable;
      JallavoFillableItem fillable = (JallavoFillableItem) ViewUtils.findChildView(rootView, id);
      if (fillable == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewUtils.findChildView(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewUtils.findChildView(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      JallavoToolbar toolbar = (JallavoToolbar) ViewUtils.findChildView(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached once all eight views are found. Casting the root throws ClassCastException if
      // the layout's top element is not a ConstraintLayout.
      return new FragmentCheckoutManageCardsBinding((ConstraintLayout) rootView, appbar, confirm,
          confirmLayout, divider, fillable, progress, recycler, toolbar);
    }
    // Resolves the int id to its resource name for the exception message, so a missing recycler
    // reports a name ending in id/recycler rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
