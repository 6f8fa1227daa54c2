/*
 * Binds an order card layout whose root is a CardView, exposing nine children as fields: text
 * views for address, count, duration, duration title, order id, price and status, plus two
 * buttons. inflate builds the view tree from the layout and passes it to bind, which finds every
 * child by id in declaration order and throws on the first absent one. Only a complete set reaches
 * the constructor, so a binding returned by bind has no null field.
 */
package me.jallavo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.fedshi.res.R;

import me.jallavo.design.widget.JallavoButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KdsKubeOrderBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView duration;

  @NonNull
  public final JallavoButton durationIcon;

  @NonNull
  public final TextView durationTitle;

  @NonNull
  public final JallavoButton more;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView status;

  public KdsKubeOrderBinding(@NonNull CardView rootView, @NonNull TextView address,
      @NonNull TextView count, @NonNull TextView duration, @NonNull JallavoButton durationIcon,
      @NonNull TextView durationTitle, @NonNull JallavoButton more, @NonNull TextView orderId,
      @NonNull TextView price, @NonNull TextView status) {
    this.rootView = rootView;
    this.address = address;
    this.count = count;
    this.duration = duration;
    this.durationIcon = durationIcon;
    this.durationTitle = durationTitle;
    this.more = more;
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
  public static KdsKubeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied until it is added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KdsKubeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the card pick up the parent's layout params
    // before the optional addView below.
    View root = inflater.inflate(R.layout.kds_kube_order, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KdsKubeOrderBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Lookups run address, count, duration, duration_icon, duration_title, more, orderId, price,
    // status; if both price and status are absent, id is R.id.price at the break, so only price is
    // reported.
    missingId: {
      id = R.id.address;
      TextView address = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.duration_icon;
      JallavoButton durationIcon = (JallavoButton) ViewBindings.findChildViewById(rootView, id);
      if (durationIcon == null) {
        break missingId;
      }

      id = R.id.duration_title;
      TextView durationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (durationTitle == null) {
        break missingId;
      }

      id = R.id.more;
      JallavoButton more = (JallavoButton) ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.orderId;
      TextView orderId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The root must be a CardView; any other root makes this cast throw ClassCastException.
      return new KdsKubeOrderBinding((CardView) rootView, address, count, duration, durationIcon,
          durationTitle, more, orderId, price, status);
    }
    // getResourceName converts the id into package:id/entry text, so the exception message names
    // the layout id, for example ending in id/orderId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
