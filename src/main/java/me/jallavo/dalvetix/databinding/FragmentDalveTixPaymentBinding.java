/*
 * Inflates and binds the checkout payment layout. It exposes the discount and cash-delivery items,
 * two checkboxes with their description icons, the continue button, the list and the toolbar. The
 * inflate overloads create the tree and delegate to bind. bind looks up fourteen children in a
 * fixed order and builds the binding only when every one is present; otherwise it throws with the
 * resource name of the first absent ID.
 */
package me.jallavo.dalvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.fedshi.res.R;
import com.google.android.material.appbar.AppBarLayout;

import me.jallavo.design.widget.JallavoButton;
import me.jallavo.design.widget.JallavoFillableItem;
import me.jallavo.design.widget.JallavoToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDalveTixPaymentBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final JallavoFillableItem addDiscount;

  /**
   * Bound from the view whose ID is btnContinue, so the field name and the layout ID differ.
   */
  public final JallavoButton continueButton;

  public final JallavoFillableItem cashDelivery;

  public final CheckBox discountCheckbox;

  public final ImageView discountDescIcon;

  public final EpoxyRecyclerView epoxyList;

  public final CheckBox promotionCheckbox;

  public final ImageView promotionDescIcon;

  public final JallavoToolbar toolbar;

  /**
   * Several neighbouring parameters share a type: two CheckBoxes, two ImageViews, two
   * JallavoFillableItems and two TextViews. Swapped arguments would still compile but wire the wrong
   * view.
   */
  public FragmentDalveTixPaymentBinding(ConstraintLayout rootView,
      JallavoFillableItem addDiscount, AppBarLayout appbar,
      JallavoButton continueButton, JallavoFillableItem cashDelivery,
      CheckBox discountCheckbox, ImageView discountDescIcon,
      TextView discountTitle, View divider, EpoxyRecyclerView epoxyList,
      FrameLayout lContinue, TextView paymentTitle,
      CheckBox promotionCheckbox, ImageView promotionDescIcon,
      JallavoToolbar toolbar) {
    // Only ten of the fifteen parameters are stored. appbar, discountTitle, divider, lContinue and
    // paymentTitle are still checked by bind, so removing any of them from the layout makes bind
    // throw.
    this.rootView = rootView;
    this.addDiscount = addDiscount;
    this.continueButton = continueButton;
    this.cashDelivery = cashDelivery;
    this.discountCheckbox = discountCheckbox;
    this.discountDescIcon = discountDescIcon;
    this.epoxyList = epoxyList;
    this.promotionCheckbox = promotionCheckbox;
    this.promotionDescIcon = promotionDescIcon;
    this.toolbar = toolbar;
  }

  // Root view of the inflated layout.
  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentDalveTixPaymentBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  public static FragmentDalveTixPaymentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching and makes it return the layout root
    // itself. The manual addView that follows needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_reseller_checkout_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDalveTixPaymentBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to the ID just searched. The
    // order of the steps below therefore decides which ID is named when several are absent; for
    // example, add_discount is reported before toolbar.
    missingId: {
      id = R.id.add_discount;
      JallavoFillableItem addDiscount = (JallavoFillableItem) ViewBindings.findChildViewById(rootView, id);
      if (addDiscount == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // The local name continueButton comes from the btnContinue ID. A view with that ID that is
      // not a JallavoButton makes the cast throw ClassCastException rather than break out.
      id = R.id.btnContinue;
      JallavoButton continueButton = (JallavoButton) ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.cash_delivery;
      JallavoFillableItem cashDelivery = (JallavoFillableItem) ViewBindings.findChildViewById(rootView, id);
      if (cashDelivery == null) {
        break missingId;
      }

      id = R.id.discount_checkbox;
      CheckBox discountCheckbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (discountCheckbox == null) {
        break missingId;
      }

      id = R.id.discount_desc_icon;
      ImageView discountDescIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (discountDescIcon == null) {
        break missingId;
      }

      id = R.id.discount_title;
      TextView discountTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discountTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      // No cast is applied here, so any View type with the divider ID satisfies the check.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.epoxy_list;
      EpoxyRecyclerView epoxyList = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (epoxyList == null) {
        break missingId;
      }

      id = R.id.lContinue;
      FrameLayout lContinue = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (lContinue == null) {
        break missingId;
      }

      id = R.id.payment_title;
      TextView paymentTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentTitle == null) {
        break missingId;
      }

      id = R.id.promotion_checkbox;
      CheckBox promotionCheckbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (promotionCheckbox == null) {
        break missingId;
      }

      id = R.id.promotion_desc_icon;
      ImageView promotionDescIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (promotionDescIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      JallavoToolbar toolbar = (JallavoToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Arguments are passed in the constructor's parameter order. The root cast throws
      // ClassCastException if the tree's top view is not a ConstraintLayout.
      return new FragmentDalveTixPaymentBinding((ConstraintLayout) rootView, addDiscount,
          appbar, continueButton, cashDelivery, discountCheckbox, discountDescIcon, discountTitle,
          divider, epoxyList, lContinue, paymentTitle, promotionCheckbox, promotionDescIcon,
          toolbar);
    }
    // Reached only through a break. The message holds the full package:type/entry resource name,
    // such as a name ending in id/payment_title when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
