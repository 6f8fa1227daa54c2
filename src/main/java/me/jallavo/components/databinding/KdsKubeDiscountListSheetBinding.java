/*
 * Turns the kds_kube_discount_list_sheet tree, a ConstraintLayout root, into typed fields for a
 * discount text field, its action button and input layout, a divider, a progress frame and a
 * RecyclerView list. Either inflate overload builds the tree and passes it to bind. bind resolves
 * each required ID in order and constructs the binding only when all of them resolve. The sheet
 * shares the discount, discount_action, discount_layout and kds_discount_recycler IDs with the
 * applied-discount sheet binding, but here the root is a ConstraintLayout and the list a plain
 * RecyclerView.
 */
package me.jallavo.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fedshi.res.R;

import me.jallavo.design.widget.JallavoButton;
import me.jallavo.design.widget.JallavoInputLayout;
import me.jallavo.design.widget.JallavoTextField;

public final class KdsKubeDiscountListSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final JallavoTextField discount;

  @NonNull
  public final JallavoButton discountAction;

  @NonNull
  public final JallavoInputLayout discountLayout;

  /**
   * Found under divider1; bind also requires divider and divider2 in the same layout.
   */
  @NonNull
  public final View divider1;

  /**
   * Frame found under kds_discount_progress_layout; bind also requires a ProgressBar under
   * kds_discount_progress.
   */
  @NonNull
  public final FrameLayout progressLayout;

  /**
   * Typed as plain RecyclerView, so an EpoxyRecyclerView or any other subclass under this ID still
   * binds.
   */
  @NonNull
  public final RecyclerView discountRecycler;

  public KdsKubeDiscountListSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull JallavoTextField discount, @NonNull JallavoButton discountAction,
      @NonNull JallavoInputLayout discountLayout, @NonNull View divider, @NonNull View divider1,
      @NonNull View divider2, @NonNull ProgressBar progress, @NonNull FrameLayout progressLayout,
      @NonNull RecyclerView discountRecycler) {
    // Three View parameters sit side by side: divider, divider1 and divider2. bind passes them in
    // that order, and a swap would still compile.
    this.rootView = rootView;
    this.discount = discount;
    this.discountAction = discountAction;
    this.discountLayout = discountLayout;
    this.divider1 = divider1;
    this.progressLayout = progressLayout;
    this.discountRecycler = discountRecycler;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KdsKubeDiscountListSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KdsKubeDiscountListSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kds_kube_discount_list_sheet, parent, false);
    // attachToParent true needs a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KdsKubeDiscountListSheetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.discount;
      JallavoTextField discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.discount_action;
      JallavoButton discountAction = ViewBindings.findChildViewById(rootView, id);
      if (discountAction == null) {
        break missingId;
      }

      id = R.id.discount_layout;
      JallavoInputLayout discountLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.kds_discount_progress;
      // A view under kds_discount_progress that is not a ProgressBar throws ClassCastException on
      // this assignment rather than the missing-ID message.
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.kds_discount_progress_layout;
      FrameLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.kds_discount_recycler;
      RecyclerView discountRecycler = ViewBindings.findChildViewById(rootView, id);
      if (discountRecycler == null) {
        break missingId;
      }

      return new KdsKubeDiscountListSheetBinding((ConstraintLayout) rootView, discount,
          discountAction, discountLayout, divider, divider1, divider2, progress, progressLayout,
          discountRecycler);
    }
    // Example: if divider2 is missing, the lookups from discount through divider1 pass, the sixth
    // breaks out, and the message names divider2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
