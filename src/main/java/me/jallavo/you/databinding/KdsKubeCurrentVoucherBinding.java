/*
 * Binds the kds_kube_current_voucher layout under a CardView root and exposes only its
 * voucherAmount text. bind checks currentVoucher and then voucherAmount; currentVoucher must exist
 * in the layout but no field keeps it.
 */
package me.jallavo.you.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fedshi.res.R;

public final class KdsKubeCurrentVoucherBinding implements ViewBinding {
  @NonNull public final CardView rootView;

  @NonNull public final TextView voucherAmount;

  /**
   * currentVoucher is taken but not stored; code that needs that LinearLayout must find it under
   * rootView.
   */
  public KdsKubeCurrentVoucherBinding(
      @NonNull CardView rootView, @NonNull LinearLayout currentVoucher,
      @NonNull TextView voucherAmount) {
    this.rootView = rootView;
    this.voucherAmount = voucherAmount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KdsKubeCurrentVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KdsKubeCurrentVoucherBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the CardView root itself, which bind's cast
    // depends on; attaching to a non-null parent follows by hand.
    View root = inflater.inflate(R.layout.kds_kube_current_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KdsKubeCurrentVoucherBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the exception can name the missing view.
    int id;
    missingId: {
      // The id names here match the field names, so a failure reports currentVoucher or
      // voucherAmount exactly as written in code.
      id = R.id.currentVoucher;
      LinearLayout currentVoucher = ViewBindings.findChildViewById(rootView, id);
      if (currentVoucher == null) {
        break missingId;
      }

      id = R.id.voucherAmount;
      TextView voucherAmount = ViewBindings.findChildViewById(rootView, id);
      if (voucherAmount == null) {
        break missingId;
      }

      // Casts the root to CardView; a layout with another root type throws ClassCastException.
      return new KdsKubeCurrentVoucherBinding((CardView) rootView, currentVoucher, voucherAmount);
    }
    // Builds the message from the resource name of the id that failed, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
