/*
 * Binds the kds_kube_review_toolbar layout, a ConstraintLayout holding a rate label, a rating bar
 * and a review count, to typed fields. Both inflate overloads end in bind, which looks up each
 * view by id once, so a caller gets either a fully filled binding or an exception naming the first
 * absent view.
 */
package me.jallavo.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fedshi.res.R;

import me.jallavo.design.widget.JallavoTrustPilotRatingBar;

import androidx.viewbinding.ViewBinding;

import util.ViewUtils;

public final class KdsKubeReviewToolbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView rate;

  @NonNull
  public final JallavoTrustPilotRatingBar ratingBar;

  @NonNull
  public final TextView reviewCount;

  public KdsKubeReviewToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView rate, @NonNull JallavoTrustPilotRatingBar ratingBar,
      @NonNull TextView reviewCount) {
    this.rootView = rootView;
    this.rate = rate;
    this.ratingBar = ratingBar;
    this.reviewCount = reviewCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KdsKubeReviewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KdsKubeReviewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout params
    // from it, and attachment happens only through the addView below; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.kds_kube_review_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KdsKubeReviewToolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this block with id still holding that view's id, so a missing
    // rating bar leaves id at R.id.ratingbar and the message below names it.
    missingId: {
      id = R.id.rate;
      TextView rate = ViewUtils.findChildView(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      JallavoTrustPilotRatingBar ratingbar = ViewUtils.findChildView(rootView, id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.reviewCount;
      TextView reviewCount = ViewUtils.findChildView(rootView, id);
      if (reviewCount == null) {
        break missingId;
      }

      return new KdsKubeReviewToolbarBinding((ConstraintLayout) rootView, rate, ratingbar,
          reviewCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
