/*
 * Binds the two TextViews of the kds_kube_delivery_list_item layout, deliveryDate and status,
 * under a ConstraintLayout root. The inflate overloads create the tree and pass it on to bind.
 * bind requires both ids to resolve and otherwise throws, naming the id that was missing.
 */
package me.jallavo.design.databinding;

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

public final class KdsKubeDeliveryListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView deliveryDate;

  @NonNull
  public final TextView status;

  public KdsKubeDeliveryListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deliveryDate, @NonNull TextView status) {
    this.rootView = rootView;
    this.deliveryDate = deliveryDate;
    this.status = status;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KdsKubeDeliveryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KdsKubeDeliveryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false sets up layout params without attaching. A true
    // attachToParent needs a non-null parent for addView below.
    View root = inflater.inflate(R.layout.kds_kube_delivery_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KdsKubeDeliveryListItemBinding bind(@NonNull View rootView) {
    int id;
    // deliveryDate is checked before status. If deliveryDate is absent, the block exits with id
    // still R.id.deliveryDate, and status is not searched.
    missingId: {
      id = R.id.deliveryDate;
      TextView deliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDate == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new KdsKubeDeliveryListItemBinding((ConstraintLayout) rootView, deliveryDate, status);
    }
    // getResourceName renders the failing id as a package:type/entry name, such as one ending in
    // id/status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
