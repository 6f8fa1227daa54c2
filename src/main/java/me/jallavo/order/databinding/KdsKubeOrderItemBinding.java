/*
 * Binds an order item card: a CardView root holding address, price, status, title and payment date
 * texts, clock and location icons, a divider, and cancel, change delivery, pause and resume
 * buttons. Either inflate overload finishes in bind, which looks up fourteen ids in a fixed
 * sequence and throws for the first one missing. When all are found they go to the constructor,
 * which stores each one, so every field is set on a binding returned by bind.
 */
package me.jallavo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.fedshi.res.R;

import me.jallavo.design.widget.JallavoButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KdsKubeOrderItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final JallavoButton cancel;

  @NonNull
  public final JallavoButton changeDelivery;

  @NonNull
  public final ImageView clock;

  /**
   * Typed as plain View, so any widget with id divider satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView location;

  @NonNull
  public final TextView nextPaymentDate;

  /**
   * Bound from id next_payment_date_x, a separate view from nextPaymentDate, and both must exist.
   */
  @NonNull
  public final TextView nextPaymentDateX;

  @NonNull
  public final JallavoButton pause;

  @NonNull
  public final TextView paymentDay;

  @NonNull
  public final TextView price;

  @NonNull
  public final JallavoButton resume;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  public KdsKubeOrderItemBinding(@NonNull CardView rootView, @NonNull TextView address,
      @NonNull JallavoButton cancel, @NonNull JallavoButton changeDelivery, @NonNull ImageView clock,
      @NonNull View divider, @NonNull ImageView location, @NonNull TextView nextPaymentDate,
      @NonNull TextView nextPaymentDateX, @NonNull JallavoButton pause, @NonNull TextView paymentDay,
      @NonNull TextView price, @NonNull JallavoButton resume, @NonNull TextView status,
      @NonNull TextView title) {
    // Every argument goes into the field of the same name; no argument is dropped.
    this.rootView = rootView;
    this.address = address;
    this.cancel = cancel;
    this.changeDelivery = changeDelivery;
    this.clock = clock;
    this.divider = divider;
    this.location = location;
    this.nextPaymentDate = nextPaymentDate;
    this.nextPaymentDateX = nextPaymentDateX;
    this.pause = pause;
    this.paymentDay = paymentDay;
    this.price = price;
    this.resume = resume;
    this.status = status;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KdsKubeOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, which leaves attaching and layout params to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KdsKubeOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from it without
    // adding the card yet.
    View root = inflater.inflate(R.layout.kds_kube_order_item, parent, false);
    // addView is called directly on parent, so true here requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KdsKubeOrderItemBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // id is updated before each search; if cancel and pause were both missing, id holds
    // R.id.cancel at the break because cancel is checked second.
    missingId: {
      id = R.id.address;
      TextView address = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.cancel;
      JallavoButton cancel = (JallavoButton) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.change_delivery;
      JallavoButton changeDelivery = (JallavoButton) ViewBindings.findChildViewById(rootView, id);
      if (changeDelivery == null) {
        break missingId;
      }

      id = R.id.clock;
      ImageView clock = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.divider;
      // No cast is needed because the field type is View; only a null result stops binding.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.location;
      ImageView location = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.next_payment_date;
      TextView nextPaymentDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nextPaymentDate == null) {
        break missingId;
      }

      id = R.id.next_payment_date_x;
      TextView nextPaymentDateX = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nextPaymentDateX == null) {
        break missingId;
      }

      id = R.id.pause;
      JallavoButton pause = (JallavoButton) ViewBindings.findChildViewById(rootView, id);
      if (pause == null) {
        break missingId;
      }

      id = R.id.payment_day;
      TextView paymentDay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentDay == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.resume;
      JallavoButton resume = (JallavoButton) ViewBindings.findChildViewById(rootView, id);
      if (resume == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast needs rootView to be a CardView; any other root throws ClassCastException here.
      return new KdsKubeOrderItemBinding((CardView) rootView, address, cancel, changeDelivery, clock,
          divider, location, nextPaymentDate, nextPaymentDateX, pause, paymentDay, price, resume,
          status, title);
    }
    // The id is mapped to its package:id/entry resource name so the NullPointerException message
    // identifies the missing view, for example ending in id/cancel in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
