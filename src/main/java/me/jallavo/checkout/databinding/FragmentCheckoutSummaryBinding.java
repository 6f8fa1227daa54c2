/*
 * Gives typed access to the summary checkout layout. inflate loads fragment_checkout_summary and
 * passes the root to bind, which requires six children by id and throws a NullPointerException
 * naming the first one missing. Only btnPay, reportLayout and toolbar, plus the ConstraintLayout
 * root, are kept in final fields.
 */
package me.jallavo.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fedshi.res.R;
import com.google.android.material.appbar.AppBarLayout;

import me.jallavo.checkout.ui.common.CheckoutReportLayout;
import me.jallavo.design.widget.JallavoButton;
import me.jallavo.design.widget.JallavoToolbar;

import androidx.viewbinding.ViewBinding;
import util.ViewUtils;

public final class FragmentCheckoutSummaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final JallavoButton btnPay;

  @NonNull
  public final CheckoutReportLayout reportLayout;

  @NonNull
  public final JallavoToolbar toolbar;

  /**
   * appbar, lPay and summaryTitle are accepted but not stored, so they have no field even though
   * bind requires them.
   */
  public FragmentCheckoutSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull JallavoButton btnPay,
      @NonNull FrameLayout lPay, @NonNull CheckoutReportLayout reportLayout,
      @NonNull TextView summaryTitle, @NonNull JallavoToolbar toolbar) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.reportLayout = reportLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and attaches below only if asked, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_checkout_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutSummaryBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out with its id.
    int id;
    // id is set before each lookup, so a break leaves the failing id in it. For example, if
    // report_layout is missing, appbar, btnPay and lPay were found and id is R.id.report_layout.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) ViewUtils.findChildView(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnPay;
      JallavoButton btnPay = (JallavoButton) ViewUtils.findChildView(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.lPay;
      FrameLayout lPay = (FrameLayout) ViewUtils.findChildView(rootView, id);
      if (lPay == null) {
        break missingId;
      }

      id = R.id.report_layout;
      CheckoutReportLayout reportLayout = (CheckoutReportLayout) ViewUtils.findChildView(rootView, id);
      if (reportLayout == null) {
        break missingId;
      }

      id = R.id.summary_title;
      TextView summaryTitle = (TextView) ViewUtils.findChildView(rootView, id);
      if (summaryTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      JallavoToolbar toolbar = (JallavoToolbar) ViewUtils.findChildView(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root cast throws ClassCastException if the
      // layout's top element is not a ConstraintLayout.
      return new FragmentCheckoutSummaryBinding((ConstraintLayout) rootView, appbar, btnPay,
          lPay, reportLayout, summaryTitle, toolbar);
    }
    // Resolves the int id to its resource name for the message, for example a name ending in
    // id/btnPay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
