/*
 * Binds the kds_kube_payment layout, a CardView whose text views hold address, creation time,
 * order id, price and status. Both inflate overloads only produce the root and pass it to bind,
 * which resolves six ids in a fixed order and throws on the first absent one. The more image is
 * required in the layout but not kept as a field.
 */
package me.jallavo.you.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fedshi.res.R;

public final class KdsKubePaymentBinding implements ViewBinding {
  @NonNull public final CardView rootView;

  @NonNull public final TextView address;

  @NonNull public final TextView createdAt;

  @NonNull public final TextView orderId;

  @NonNull public final TextView price;

  @NonNull public final TextView status;

  /**
   * more is accepted but not stored, so code wanting that image must find it through rootView.
   */
  public KdsKubePaymentBinding(
      @NonNull CardView rootView,
      @NonNull TextView address,
      @NonNull TextView createdAt,
      @NonNull ImageView more,
      @NonNull TextView orderId,
      @NonNull TextView price,
      @NonNull TextView status) {
    this.rootView = rootView;
    this.address = address;
    this.createdAt = createdAt;
    this.orderId = orderId;
    this.price = price;
    this.status = status;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KdsKubePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KdsKubePaymentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the CardView root itself for bind's cast; parent, when present, provides
    // layout params, and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.kds_kube_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KdsKubePaymentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      // The id is createAt while the field is createdAt, so a missing view here is reported as
      // createAt.
      id = R.id.createAt;
      TextView createdAt = ViewBindings.findChildViewById(rootView, id);
      if (createdAt == null) {
        break missingId;
      }

      // more is checked like the kept views; a layout without it fails here even though the
      // binding never exposes it.
      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.orderId;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // Casts the root to CardView; another root type throws ClassCastException after all six
      // children were found.
      return new KdsKubePaymentBinding((CardView) rootView, address, createdAt, more, orderId,
          price, status);
    }
    // getResourceName gives package:type/entry, so a missing orderId yields a message ending in
    // ":id/orderId".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
