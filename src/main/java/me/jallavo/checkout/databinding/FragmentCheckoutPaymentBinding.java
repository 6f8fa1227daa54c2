/*
 * Gives typed access to the payment checkout layout. inflate loads fragment_checkout_payment and
 * passes the root to bind, which requires fourteen children by id in order and throws a
 * NullPointerException naming the first missing one. Nine of those views and the ConstraintLayout
 * root are kept in final fields. appbar, the two titles, the divider and lContinue are only
 * checked for presence.
 */
package me.jallavo.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fedshi.res.R;
import com.google.android.material.appbar.AppBarLayout;

import me.jallavo.checkout.ui.common.CheckoutReportLayout;
import me.jallavo.design.widget.JallavoButton;
import me.jallavo.design.widget.JallavoFillableItem;
import me.jallavo.design.widget.JallavoToolbar;

import androidx.viewbinding.ViewBinding;
import util.ViewUtils;

public final class FragmentCheckoutPaymentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under R.id.add_card but typed as a JallavoFillableItem here, whereas the add-card
   * layout's add_card is a JallavoButton; each binding casts to what its own layout holds.
   */
  @NonNull
  public final JallavoFillableItem addCard;

  @NonNull
  public final JallavoFillableItem addPromotion;

  /**
   * applyVoucher and applyVoucherTitle are looked up separately, so the switch and its label text
   * are changed through different fields.
   */
  @NonNull
  public final SwitchCompat applyVoucher;

  @NonNull
  public final TextView applyVoucherTitle;

  @NonNull
  public final JallavoButton btnContinue;

  /**
   * Bound from R.id.lSwitch; the field name does not follow the id.
   */
  @NonNull
  public final LinearLayout switchLayout;

  /**
   * Bound from R.id.recyclerview, all lower case.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same CheckoutReportLayout type as in the shipping and summary bindings, each bound from
   * R.id.report_layout in its own layout.
   */
  @NonNull
  public final CheckoutReportLayout reportLayout;

  @NonNull
  public final JallavoToolbar toolbar;

  /**
   * Accepts fourteen views but stores nine. appbar, discountTitle, divider, lContinue and
   * paymentTitle are dropped after bind has verified them.
   */
  public FragmentCheckoutPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull JallavoFillableItem addCard, @NonNull JallavoFillableItem addPromotion,
      @NonNull AppBarLayout appbar, @NonNull SwitchCompat applyVoucher,
      @NonNull TextView applyVoucherTitle, @NonNull JallavoButton btnContinue,
      @NonNull TextView discountTitle, @NonNull View divider, @NonNull FrameLayout lContinue,
      @NonNull LinearLayout switchLayout, @NonNull TextView paymentTitle,
      @NonNull RecyclerView recyclerView, @NonNull CheckoutReportLayout reportLayout,
      @NonNull JallavoToolbar toolbar) {
    this.rootView = rootView;
    this.addCard = addCard;
    this.addPromotion = addPromotion;
    this.applyVoucher = applyVoucher;
    this.applyVoucherTitle = applyVoucherTitle;
    this.btnContinue = btnContinue;
    this.switchLayout = switchLayout;
    this.recyclerView = recyclerView;
    this.reportLayout = reportLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; parent is used for layout params. It must be non-null if
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_checkout_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutPaymentBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out with its id.
    int id;
    // id is set just before each lookup, so after a break it holds the failing id. For example, if
    // divider is missing, the first seven lookups succeeded and id is R.id.divider.
    missingId: {
      id = R.id.add_card;
      JallavoFillableItem addCard = (JallavoFillableItem) ViewUtils.findChildView(rootView, id);
      if (addCard == null) {
        break missingId;
      }

      id = R.id.add_promotion;
      JallavoFillableItem addPromotion = (JallavoFillableItem) ViewUtils.findChildView(rootView, id);
      if (addPromotion == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) ViewUtils.findChildView(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.apply_voucher;
      SwitchCompat applyVoucher = (SwitchCompat) ViewUtils.findChildView(rootView, id);
      if (applyVoucher == null) {
        break missingId;
      }

      id = R.id.apply_voucher_title;
      TextView applyVoucherTitle = (TextView) ViewUtils.findChildView(rootView, id);
      if (applyVoucherTitle == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      JallavoButton btnContinue = (JallavoButton) ViewUtils.findChildView(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.discount_title;
      TextView discountTitle = (TextView) ViewUtils.findChildView(rootView, id);
      if (discountTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      // Kept as a plain View, so no cast is made and any widget type under this id passes.
      View divider = ViewUtils.findChildView(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.lContinue;
      FrameLayout lContinue = (FrameLayout) ViewUtils.findChildView(rootView, id);
      if (lContinue == null) {
        break missingId;
      }

      id = R.id.lSwitch;
      LinearLayout switchLayout = (LinearLayout) ViewUtils.findChildView(rootView, id);
      if (switchLayout == null) {
        break missingId;
      }

      id = R.id.payment_title;
      TextView paymentTitle = (TextView) ViewUtils.findChildView(rootView, id);
      if (paymentTitle == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerView = (RecyclerView) ViewUtils.findChildView(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.report_layout;
      CheckoutReportLayout reportLayout = (CheckoutReportLayout) ViewUtils.findChildView(rootView, id);
      if (reportLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      JallavoToolbar toolbar = (JallavoToolbar) ViewUtils.findChildView(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The root cast throws ClassCastException if
      // the layout's top element is not a ConstraintLayout.
      return new FragmentCheckoutPaymentBinding((ConstraintLayout) rootView, addCard, addPromotion,
          appbar, applyVoucher, applyVoucherTitle, btnContinue, discountTitle, divider, lContinue,
          switchLayout, paymentTitle, recyclerView, reportLayout, toolbar);
    }
    // Reports the failing id by resource name rather than number, for example a name ending in
    // id/lSwitch when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
