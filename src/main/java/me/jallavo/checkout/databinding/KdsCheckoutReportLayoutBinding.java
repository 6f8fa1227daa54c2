/*
 * Turns the kds_checkout_report_layout tree, a ConstraintLayout root with a divider and a title
 * and value text pair, into typed fields. inflate builds the tree and passes it to bind. bind
 * resolves the three child IDs in order and throws, naming the first absent one.
 */
package me.jallavo.checkout.databinding;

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

public final class KdsCheckoutReportLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View and found under kds_checkout_divider, so callers get only View methods on
   * it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView reportTitle;

  @NonNull
  public final TextView reportValue;

  public KdsCheckoutReportLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull TextView reportTitle, @NonNull TextView reportValue) {
    this.rootView = rootView;
    this.divider = divider;
    this.reportTitle = reportTitle;
    this.reportValue = reportValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KdsCheckoutReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KdsCheckoutReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kds_checkout_report_layout, parent, false);
    // Attaching needs a non-null parent; attachToParent true with null throws NullPointerException
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KdsCheckoutReportLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.kds_checkout_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.kds_checkout_report_title;
      TextView reportTitle = ViewBindings.findChildViewById(rootView, id);
      if (reportTitle == null) {
        break missingId;
      }

      id = R.id.kds_checkout_report_value;
      TextView reportValue = ViewBindings.findChildViewById(rootView, id);
      if (reportValue == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; a root that is not a ConstraintLayout then
      // fails this cast.
      return new KdsCheckoutReportLayoutBinding((ConstraintLayout) rootView, divider, reportTitle,
          reportValue);
    }
    // Example: if kds_checkout_report_value is absent, the first two lookups pass, the third
    // breaks out, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
