/*
 * Binds the sheet_orders_cancel_refund layout: a ConstraintLayout with a cash and a voucher
 * JallavoCheckableItem, each with a description TextView, plus two divider views. inflate builds
 * the view tree and hands it to bind, which looks up all six children in a fixed order. At the
 * first child that is missing, bind throws a NullPointerException naming it. The dividers must be
 * present for bind to succeed, but only the root, the two items and their descriptions are kept as
 * fields.
 */
package me.jallavo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fedshi.res.R;

import me.jallavo.design.widget.JallavoCheckableItem;

public final class SheetOrdersCancelRefundBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final JallavoCheckableItem cashItem;

  @NonNull
  public final TextView cashDesc;

  @NonNull
  public final JallavoCheckableItem voucherItem;

  @NonNull
  public final TextView voucherDesc;

  public SheetOrdersCancelRefundBinding(@NonNull ConstraintLayout rootView,
      @NonNull JallavoCheckableItem cashItem, @NonNull TextView cashDesc,
      @NonNull View divider, @NonNull View divider2, @NonNull JallavoCheckableItem voucherItem,
      @NonNull TextView voucherDesc) {
    this.rootView = rootView;
    this.cashItem = cashItem;
    this.cashDesc = cashDesc;
    this.voucherItem = voucherItem;
    this.voucherDesc = voucherDesc;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetOrdersCancelRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetOrdersCancelRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent given and attachToRoot false, the inflater uses parent only to create layout
    // params. Attaching happens below only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.sheet_orders_cancel_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetOrdersCancelRefundBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this block with id set to the lookup that failed. For example, if cash and
    // cash_desc are found but divider2 is absent, id is R.id.divider2 when control reaches the
    // throw. Because the order is fixed, when several views are missing the earliest one in this
    // sequence is the one reported.
    missingId: {
      id = R.id.cash;
      JallavoCheckableItem cashItem = ViewBindings.findChildViewById(rootView, id);
      if (cashItem == null) {
        break missingId;
      }

      id = R.id.cash_desc;
      TextView cashDesc = ViewBindings.findChildViewById(rootView, id);
      if (cashDesc == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.voucher;
      JallavoCheckableItem voucherItem = ViewBindings.findChildViewById(rootView, id);
      if (voucherItem == null) {
        break missingId;
      }

      id = R.id.voucher_desc;
      TextView voucherDesc = ViewBindings.findChildViewById(rootView, id);
      if (voucherDesc == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new SheetOrdersCancelRefundBinding((ConstraintLayout) rootView, cashItem, cashDesc,
          divider, divider2, voucherItem, voucherDesc);
    }
    // getResourceName returns the full package:type/entry form, so the message ends in something
    // like id/voucher_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
