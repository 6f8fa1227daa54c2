/*
 * Gives typed access to the views of the add-card checkout layout. inflate loads
 * fragment_checkout_add_card and hands the root to bind. bind looks up every required child by id,
 * and either builds the holder or throws a NullPointerException naming the first id it could not
 * find. All fields are final and set once in the constructor, so a holder stays tied to the one
 * view tree it was bound from.
 */
package me.jallavo.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fedshi.res.R;
import com.google.android.material.appbar.AppBarLayout;

import me.jallavo.design.widget.JallavoButton;
import me.jallavo.design.widget.JallavoDropDown;
import me.jallavo.design.widget.JallavoInputLayout;
import me.jallavo.design.widget.JallavoTextField;
import me.jallavo.design.widget.JallavoToolbar;

import androidx.viewbinding.ViewBinding;
import util.ViewUtils;

public final class FragmentCheckoutAddCardBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns. bind gets it by casting, so the
   * layout's top element must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under R.id.add_card as a JallavoButton. In the payment layout the same id name resolves
   * to a JallavoFillableItem, so each binding casts to what its own layout holds.
   */
  @NonNull
  public final JallavoButton addCard;

  @NonNull
  public final TextView cardError;

  @NonNull
  public final JallavoTextField cardLabel;

  @NonNull
  public final JallavoInputLayout cardLabelLayout;

  @NonNull
  public final JallavoTextField cardNumber;

  @NonNull
  public final JallavoInputLayout cardNumberLayout;

  @NonNull
  public final ImageView cardStatus;

  @NonNull
  public final ImageView checkbox;

  /**
   * The cvv2, card number, card label and date inputs are each held alongside a matching Layout
   * field, so both the input and its layout can be reached from the holder.
   */
  @NonNull
  public final JallavoTextField cvv2;

  @NonNull
  public final JallavoInputLayout cvv2Layout;

  @NonNull
  public final JallavoDropDown date;

  @NonNull
  public final JallavoInputLayout dateLayout;

  @NonNull
  public final TextView terms;

  @NonNull
  public final JallavoToolbar toolbar;

  /**
   * Takes sixteen views but stores only fourteen. addLayout and appbar are accepted and then
   * dropped, so the holder has no field for either, even though bind requires both to exist.
   */
  public FragmentCheckoutAddCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull JallavoButton addCard, @NonNull FrameLayout addLayout, @NonNull AppBarLayout appbar,
      @NonNull TextView cardError, @NonNull JallavoTextField cardLabel,
      @NonNull JallavoInputLayout cardLabelLayout, @NonNull JallavoTextField cardNumber,
      @NonNull JallavoInputLayout cardNumberLayout, @NonNull ImageView cardStatus,
      @NonNull ImageView checkbox, @NonNull JallavoTextField cvv2,
      @NonNull JallavoInputLayout cvv2Layout, @NonNull JallavoDropDown date,
      @NonNull JallavoInputLayout dateLayout, @NonNull TextView terms,
      @NonNull JallavoToolbar toolbar) {
    this.rootView = rootView;
    this.addCard = addCard;
    this.cardError = cardError;
    this.cardLabel = cardLabel;
    this.cardLabelLayout = cardLabelLayout;
    this.cardNumber = cardNumber;
    this.cardNumberLayout = cardNumberLayout;
    this.cardStatus = cardStatus;
    this.checkbox = checkbox;
    this.cvv2 = cvv2;
    this.cvv2Layout = cvv2Layout;
    this.date = date;
    this.dateLayout = dateLayout;
    this.terms = terms;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; passing parent still lets it build layout params
    // for the root. Attaching, if requested, happens on the next lines, and with attachToParent
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_checkout_add_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutAddCardBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out with its id.
    int id;
    // id is assigned before each lookup and never after a failure, so when a break leaves this
    // block it still holds the id that came back null. Example: if add_card and add_layout are
    // found but appbar is not, the checks stop there and id equals R.id.appbar.
    missingId: {
      id = R.id.add_card;
      // Each cast relies on the layout: a view that exists under this id but has another type
      // throws ClassCastException instead of the missing-view error.
      JallavoButton addCard = (JallavoButton) ViewUtils.findChildView(rootView, id);
      if (addCard == null) {
        break missingId;
      }

      id = R.id.add_layout;
      FrameLayout addLayout = (FrameLayout) ViewUtils.findChildView(rootView, id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) ViewUtils.findChildView(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.card_error;
      TextView cardError = (TextView) ViewUtils.findChildView(rootView, id);
      if (cardError == null) {
        break missingId;
      }

      id = R.id.card_label;
      JallavoTextField cardLabel = (JallavoTextField) ViewUtils.findChildView(rootView, id);
      if (cardLabel == null) {
        break missingId;
      }

      id = R.id.card_label_layout;
      JallavoInputLayout cardLabelLayout = (JallavoInputLayout) ViewUtils.findChildView(rootView, id);
      if (cardLabelLayout == null) {
        break missingId;
      }

      id = R.id.card_number;
      JallavoTextField cardNumber = (JallavoTextField) ViewUtils.findChildView(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.card_number_layout;
      JallavoInputLayout cardNumberLayout = (JallavoInputLayout) ViewUtils.findChildView(rootView, id);
      if (cardNumberLayout == null) {
        break missingId;
      }

      id = R.id.card_status;
      ImageView cardStatus = (ImageView) ViewUtils.findChildView(rootView, id);
      if (cardStatus == null) {
        break missingId;
      }

      id = R.id.checkbox;
      ImageView checkbox = (ImageView) ViewUtils.findChildView(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.cvv2;
      JallavoTextField cvv2 = (JallavoTextField) ViewUtils.findChildView(rootView, id);
      if (cvv2 == null) {
        break missingId;
      }

      id = R.id.cvv2_layout;
      JallavoInputLayout cvv2Layout = (JallavoInputLayout) ViewUtils.findChildView(rootView, id);
      if (cvv2Layout == null) {
        break missingId;
      }

      id = R.id.date;
      JallavoDropDown date = (JallavoDropDown) ViewUtils.findChildView(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_layout;
      JallavoInputLayout dateLayout = (JallavoInputLayout) ViewUtils.findChildView(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.terms;
      TextView terms = (TextView) ViewUtils.findChildView(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.toolbar;
      JallavoToolbar toolbar = (JallavoToolbar) ViewUtils.findChildView(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The root cast throws ClassCastException if
      // the layout's top element is not a ConstraintLayout.
      return new FragmentCheckoutAddCardBinding((ConstraintLayout) rootView, addCard, addLayout,
          appbar, cardError, cardLabel, cardLabelLayout, cardNumber, cardNumberLayout, cardStatus,
          checkbox, cvv2, cvv2Layout, date, dateLayout, terms, toolbar);
    }
    // getResourceName turns the int id back into its full package:type/entry name. A missing terms
    // view is therefore reported as Missing required view with ID: followed by the package and
    // id/terms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
