/*
 * Gives typed access to the shipping checkout layout. inflate loads fragment_checkout_shipping and
 * passes the root to bind, which requires thirteen children by id in order and throws a
 * NullPointerException naming the first one missing. Nine of them and the ConstraintLayout root
 * are kept in final fields. appbar, lContinue and the two input layouts are only checked for
 * presence.
 */
package me.jallavo.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fedshi.res.R;
import com.google.android.material.appbar.AppBarLayout;

import me.jallavo.checkout.ui.common.CheckoutReportLayout;
import me.jallavo.design.widget.JallavoButton;
import me.jallavo.design.widget.JallavoFillableItem;
import me.jallavo.design.widget.JallavoInputLayout;
import me.jallavo.design.widget.JallavoMultilineTextField;
import me.jallavo.design.widget.JallavoPhoneTextField;
import me.jallavo.design.widget.JallavoToolbar;

import androidx.viewbinding.ViewBinding;
import util.ViewUtils;

public final class FragmentCheckoutShippingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The billing address, shipment address and delivery views are all JallavoFillableItem, found
   * under add_billing_address, add_shipment_address and delivery.
   */
  @NonNull
  public final JallavoFillableItem addBillingAddress;

  @NonNull
  public final JallavoFillableItem addShipmentAddress;

  @NonNull
  public final JallavoButton btnContinue;

  /**
   * Plain ImageView under R.id.checkbox, the same id and type as in the add-card binding.
   */
  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final JallavoFillableItem delivery;

  /**
   * note and shippingNumber are kept without the noteLayout and shippingNumberLayout views that
   * bind also finds. The add-card binding, by contrast, keeps a layout field beside each text
   * field.
   */
  @NonNull
  public final JallavoMultilineTextField note;

  @NonNull
  public final CheckoutReportLayout reportLayout;

  @NonNull
  public final JallavoPhoneTextField shippingNumber;

  @NonNull
  public final JallavoToolbar toolbar;

  /**
   * Takes thirteen views but stores nine. appbar, lContinue, noteLayout and shippingNumberLayout
   * are dropped once bind has confirmed they exist.
   */
  public FragmentCheckoutShippingBinding(@NonNull ConstraintLayout rootView,
      @NonNull JallavoFillableItem addBillingAddress, @NonNull JallavoFillableItem addShipmentAddress,
      @NonNull AppBarLayout appbar, @NonNull JallavoButton btnContinue, @NonNull ImageView checkbox,
      @NonNull JallavoFillableItem delivery, @NonNull FrameLayout lContinue,
      @NonNull JallavoMultilineTextField note, @NonNull JallavoInputLayout noteLayout,
      @NonNull CheckoutReportLayout reportLayout, @NonNull JallavoPhoneTextField shippingNumber,
      @NonNull JallavoInputLayout shippingNumberLayout, @NonNull JallavoToolbar toolbar) {
    this.rootView = rootView;
    this.addBillingAddress = addBillingAddress;
    this.addShipmentAddress = addShipmentAddress;
    this.btnContinue = btnContinue;
    this.checkbox = checkbox;
    this.delivery = delivery;
    this.note = note;
    this.reportLayout = reportLayout;
    this.shippingNumber = shippingNumber;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutShippingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent only supplies layout params. addView below requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_checkout_shipping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutShippingBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out with its id.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the failing id. For
    // example, if note_layout is missing, the eight earlier lookups succeeded and id is
    // R.id.note_layout.
    missingId: {
      id = R.id.add_billing_address;
      JallavoFillableItem addBillingAddress = (JallavoFillableItem) ViewUtils.findChildView(rootView, id);
      if (addBillingAddress == null) {
        break missingId;
      }

      id = R.id.add_shipment_address;
      JallavoFillableItem addShipmentAddress = (JallavoFillableItem) ViewUtils.findChildView(rootView, id);
      if (addShipmentAddress == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) ViewUtils.findChildView(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      JallavoButton btnContinue = (JallavoButton) ViewUtils.findChildView(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.checkbox;
      ImageView checkbox = (ImageView) ViewUtils.findChildView(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.delivery;
      JallavoFillableItem delivery = (JallavoFillableItem) ViewUtils.findChildView(rootView, id);
      if (delivery == null) {
        break missingId;
      }

      id = R.id.lContinue;
      FrameLayout lContinue = (FrameLayout) ViewUtils.findChildView(rootView, id);
      if (lContinue == null) {
        break missingId;
      }

      id = R.id.note;
      // If the note id holds another widget type, this cast throws ClassCastException rather than
      // the missing-view error.
      JallavoMultilineTextField note = (JallavoMultilineTextField) ViewUtils.findChildView(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.note_layout;
      JallavoInputLayout noteLayout = (JallavoInputLayout) ViewUtils.findChildView(rootView, id);
      if (noteLayout == null) {
        break missingId;
      }

      id = R.id.report_layout;
      CheckoutReportLayout reportLayout = (CheckoutReportLayout) ViewUtils.findChildView(rootView, id);
      if (reportLayout == null) {
        break missingId;
      }

      id = R.id.shipping_number;
      JallavoPhoneTextField shippingNumber = (JallavoPhoneTextField) ViewUtils.findChildView(rootView, id);
      if (shippingNumber == null) {
        break missingId;
      }

      id = R.id.shipping_number_layout;
      JallavoInputLayout shippingNumberLayout = (JallavoInputLayout) ViewUtils.findChildView(rootView, id);
      if (shippingNumberLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      JallavoToolbar toolbar = (JallavoToolbar) ViewUtils.findChildView(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The root cast throws ClassCastException if
      // the layout's top element is not a ConstraintLayout.
      return new FragmentCheckoutShippingBinding((ConstraintLayout) rootView, addBillingAddress,
          addShipmentAddress, appbar, btnContinue, checkbox, delivery, lContinue, note, noteLayout,
          reportLayout, shippingNumber, shippingNumberLayout, toolbar);
    }
    // Turns the int id into its resource name for the message, so a missing delivery view is
    // reported by a name ending in id/delivery.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
