/*
 * Turns the kds_kube_applied_discount_list_sheet tree, rooted in a CoordinatorLayout, into typed
 * fields for a discount text field, its input layout, an action button, a done button and an Epoxy
 * list. inflate builds the tree and passes it to bind. bind resolves each required ID in a fixed
 * order and either returns a fully populated binding or throws, naming the first absent view.
 */
package me.jallavo.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.fedshi.res.R;

import me.jallavo.design.widget.JallavoButton;
import me.jallavo.design.widget.JallavoInputLayout;
import me.jallavo.design.widget.JallavoTextField;

public final class KdsKubeAppliedDiscountListSheetBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final JallavoTextField discount;

  @NonNull
  public final JallavoButton discountAction;

  @NonNull
  public final JallavoInputLayout discountLayout;

  @NonNull
  public final JallavoButton done;

  /**
   * Found under kds_discount_recycler, the same ID that KdsKubeDiscountListSheetBinding reads as a
   * plain RecyclerView; here the view must be an EpoxyRecyclerView.
   */
  @NonNull
  public final EpoxyRecyclerView discountRecycler;

  /**
   * Four arguments share the JallavoButton or View type, so swapping two still compiles; keep the
   * order in line with bind.
   */
  public KdsKubeAppliedDiscountListSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull JallavoTextField discount, @NonNull JallavoButton discountAction,
      @NonNull JallavoInputLayout discountLayout, @NonNull View divider, @NonNull JallavoButton done,
      @NonNull ImageView img, @NonNull EpoxyRecyclerView discountRecycler,
      @NonNull TextView space, @NonNull TextView title) {
    this.rootView = rootView;
    this.discount = discount;
    this.discountAction = discountAction;
    this.discountLayout = discountLayout;
    this.done = done;
    this.discountRecycler = discountRecycler;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KdsKubeAppliedDiscountListSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KdsKubeAppliedDiscountListSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kds_kube_applied_discount_list_sheet, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KdsKubeAppliedDiscountListSheetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.discount;
      // The generic lookup casts to the declared type on assignment, so a view of another class
      // under this ID throws ClassCastException, not the missing-ID message.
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

      // divider, img, space and title must resolve too; a layout that drops any of them makes bind
      // throw.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.done;
      JallavoButton done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.kds_discount_recycler;
      EpoxyRecyclerView discountRecycler = ViewBindings.findChildViewById(rootView, id);
      if (discountRecycler == null) {
        break missingId;
      }

      id = R.id.space;
      // space must be a TextView or a subclass, since the assignment casts it like every other
      // lookup here.
      TextView space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout for this cast; the arguments follow the constructor's
      // order, which the compiler checks only by type.
      return new KdsKubeAppliedDiscountListSheetBinding((CoordinatorLayout) rootView, discount,
          discountAction, discountLayout, divider, done, img, discountRecycler, space, title);
    }
    // Example: with everything present except title, all earlier lookups pass, the last one breaks
    // out, and the message ends in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
