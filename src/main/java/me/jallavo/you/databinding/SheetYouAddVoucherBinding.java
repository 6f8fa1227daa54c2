/*
 * Binds the sheet_you_add_voucher layout, a ConstraintLayout containing:
 */
package me.jallavo.you.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fedshi.res.R;

import me.jallavo.design.widget.JallavoButton;
import me.jallavo.design.widget.JallavoInputLayout;
import me.jallavo.design.widget.JallavoTextField;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SheetYouAddVoucherBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final JallavoButton cancel;

  @NonNull
  public final JallavoButton confirm;

  @NonNull
  public final JallavoTextField voucher;

  @NonNull
  public final JallavoInputLayout voucherLayout;

  public SheetYouAddVoucherBinding(@NonNull ConstraintLayout rootView,
      @NonNull JallavoButton cancel, @NonNull JallavoButton confirm, @NonNull View divider,
      @NonNull View divider2, @NonNull ImageView img, @NonNull TextView subtitle,
      @NonNull TextView title, @NonNull JallavoTextField voucher,
      @NonNull JallavoInputLayout voucherLayout) {
    this.root = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.voucher = voucher;
    this.voucherLayout = voucherLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static SheetYouAddVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetYouAddVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params without attaching, and attaching happens below through
    // addView. attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.sheet_you_add_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetYouAddVoucherBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id set to that view's id.
    int id;
    missingId: {
      id = R.id.cancel;
      // The buttons are cast to the design-library button type, so a plain button with this id in
      // the layout would throw ClassCastException.
      JallavoButton cancel = (JallavoButton) ViewBindings.findChildViewById(rootView, R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      JallavoButton confirm = (JallavoButton) ViewBindings.findChildViewById(rootView, R.id.confirm);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.divider;
      // Both dividers are fetched as plain View with no cast. Only a missing id can fail here.
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, R.id.divider2);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img);
      if (img == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.subtitle);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.voucher;
      // The text field and its input layout are looked up separately from rootView, so the field
      // is found by its own id rather than through the input layout.
      JallavoTextField voucher = (JallavoTextField) ViewBindings.findChildViewById(rootView, R.id.voucher);
      if (voucher == null) {
        break missingId;
      }

      id = R.id.voucher_layout;
      JallavoInputLayout voucherLayout = (JallavoInputLayout) ViewBindings.findChildViewById(rootView, R.id.voucher_layout);
      if (voucherLayout == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root must be a ConstraintLayout.
      return new SheetYouAddVoucherBinding((ConstraintLayout) rootView, cancel, confirm, divider,
          divider2, img, subtitle, title, voucher, voucherLayout);
    }
    // Converts the id of the first absent view into its resource name. For example, if
    // voucher_layout is missing after the other eight were found, the message ends with
    // ":id/voucher_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
