/*
 * Binds the promotion counter layout to typed fields. inflate builds the view tree from the layout
 * resource and hands its root to bind. bind looks up each required child by id in a fixed order
 * and builds the binding only when every lookup succeeds. The first id that is not found ends the
 * lookups and is reported by resource name in a NullPointerException. The same root
 * ConstraintLayout is stored as both rootView and container.
 */
package me.jallavo.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fedshi.res.R;

public final class KdsKubePromotionCounterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView days;

  @NonNull
  public final TextView hrs;

  @NonNull
  public final TextView min;

  public KdsKubePromotionCounterBinding(
      @NonNull ConstraintLayout rootView, @NonNull TextView days,
      @NonNull LinearLayout daysLayout, @NonNull TextView hrs, @NonNull LinearLayout hrsLayout,
      @NonNull TextView min, @NonNull LinearLayout minLayout,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    // When built by bind, rootView and container hold the same ConstraintLayout, so either field
    // reaches the root.
    this.container = container;
    this.days = days;
    this.hrs = hrs;
    this.min = min;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KdsKubePromotionCounterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KdsKubePromotionCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the addView call below does. When attachToParent is true,
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.kds_kube_promotion_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KdsKubePromotionCounterBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the failed id. The return
    // at the end of the block is reached only when all six lookups succeed.
    missingId: {
      id = R.id.days;
      TextView days = ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
        break missingId;
      }

      id = R.id.daysLayout;
      LinearLayout daysLayout = ViewBindings.findChildViewById(rootView, id);
      if (daysLayout == null) {
        break missingId;
      }

      id = R.id.hrs;
      TextView hrs = ViewBindings.findChildViewById(rootView, id);
      if (hrs == null) {
        break missingId;
      }

      id = R.id.hrsLayout;
      LinearLayout hrsLayout = ViewBindings.findChildViewById(rootView, id);
      if (hrsLayout == null) {
        break missingId;
      }

      id = R.id.min;
      TextView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.minLayout;
      LinearLayout minLayout = ViewBindings.findChildViewById(rootView, id);
      if (minLayout == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; any other type throws ClassCastException here,
      // after the child lookups have passed.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new KdsKubePromotionCounterBinding(container, days, daysLayout, hrs, hrsLayout, min,
          minLayout, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
