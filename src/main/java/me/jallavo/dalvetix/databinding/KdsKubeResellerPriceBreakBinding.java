/*
 * Binds the reseller price-break layout and gives the root as a content layout, along with the
 * LinearLayout that holds the prices. bind checks the title and then the prices layout by id,
 * throwing on the first one it does not find. The root is taken directly as contentLayout, so that
 * field and rootView are one object.
 */
package me.jallavo.dalvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fedshi.res.R;

import androidx.viewbinding.ViewBinding;
import util.ViewUtils;

public final class KdsKubeResellerPriceBreakBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout pricesLayout;

  public KdsKubeResellerPriceBreakBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView kdsResellerPriceBreakTitle, @NonNull ConstraintLayout contentLayout,
      @NonNull LinearLayout pricesLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.pricesLayout = pricesLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KdsKubeResellerPriceBreakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KdsKubeResellerPriceBreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout's own root comes back; with attachToParent true, parent must
    // be non-null for the addView call.
    View root = inflater.inflate(R.layout.kds_kube_reseller_price_break, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KdsKubeResellerPriceBreakBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // Checked first, so when both views are absent the exception names the title.
      id = R.id.kds_reseller_price_break_title;
      TextView kdsResellerPriceBreakTitle = (TextView) ViewUtils.findChildView(rootView, id);
      if (kdsResellerPriceBreakTitle == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it cannot trigger the missing-view path; a
      // root that is not a ConstraintLayout fails here before prices_layout is checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.prices_layout;
      LinearLayout pricesLayout = (LinearLayout) ViewUtils.findChildView(rootView, id);
      if (pricesLayout == null) {
        break missingId;
      }

      return new KdsKubeResellerPriceBreakBinding((ConstraintLayout) rootView,
          kdsResellerPriceBreakTitle, contentLayout, pricesLayout);
    }
    // The message joins a fixed prefix with the resource name of the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
