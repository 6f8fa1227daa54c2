/*
 * Binds an order shipment card with a CardView root showing the name, subscription, address,
 * delivery dates, and cancel and change delivery buttons. bind searches nine ids in a fixed order,
 * throws on the first absent one, and otherwise passes all of them to the constructor. The clock
 * and location icons must be present for bind to succeed, yet no field exposes them.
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

public final class KdsKubeOrderShipmentBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final JallavoButton cancel;

  @NonNull
  public final JallavoButton changeDelivery;

  @NonNull
  public final TextView deliveredAt;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nextDeliveryDate;

  @NonNull
  public final TextView subscription;

  /**
   * Takes nine child views and keeps seven; clock and location can be reached only by searching
   * rootView.
   */
  public KdsKubeOrderShipmentBinding(@NonNull CardView rootView, @NonNull TextView address,
      @NonNull JallavoButton cancel, @NonNull JallavoButton changeDelivery,
      @NonNull ImageView clock, @NonNull TextView deliveredAt, @NonNull ImageView location,
      @NonNull TextView name, @NonNull TextView nextDeliveryDate,
      @NonNull TextView subscription) {
    this.rootView = rootView;
    this.address = address;
    this.cancel = cancel;
    this.changeDelivery = changeDelivery;
    this.deliveredAt = deliveredAt;
    this.name = name;
    this.nextDeliveryDate = nextDeliveryDate;
    this.subscription = subscription;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KdsKubeOrderShipmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container-specific layout params, so the caller attaches the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KdsKubeOrderShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the layout params only, since attachToRoot is false; adding is done explicitly
    // below.
    View root = inflater.inflate(R.layout.kds_kube_order_shipment, parent, false);
    // True with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KdsKubeOrderShipmentBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // With clock absent, id equals R.id.clock when the block is left, even if later views such as
    // location are also absent.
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
      // The result is passed to the constructor but not kept in a field; a null here still aborts
      // binding.
      ImageView clock = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.delivered_at;
      TextView deliveredAt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deliveredAt == null) {
        break missingId;
      }

      id = R.id.location;
      ImageView location = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.next_delivery_date;
      TextView nextDeliveryDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nextDeliveryDate == null) {
        break missingId;
      }

      id = R.id.subscription;
      TextView subscription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subscription == null) {
        break missingId;
      }

      // Requires a CardView root; any other root type makes this cast throw ClassCastException.
      return new KdsKubeOrderShipmentBinding((CardView) rootView, address, cancel, changeDelivery,
          clock, deliveredAt, location, name, nextDeliveryDate, subscription);
    }
    // Produces package:id/entry text for the message, which in the example above ends in id/clock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
