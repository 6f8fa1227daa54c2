/*
 * Binds the kds_kube_social_actions layout, whose LinearLayout root holds bookmark, chat, forward,
 * like and rate_trust_pilot buttons, a fill_space view and three text labels. bind looks up all
 * nine children by id in a fixed order and builds the binding only when every one is found;
 * otherwise it throws with the name of the first missing id. The binding exposes the root plus six
 * of the views as fields.
 */
package me.jallavo.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fedshi.res.R;

import me.jallavo.design.widget.JallavoButton;

import androidx.viewbinding.ViewBinding;

import util.ViewUtils;

public final class KdsKubeSocialActionsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final JallavoButton bookmark;

  @NonNull
  public final JallavoButton forward;

  @NonNull
  public final JallavoButton like;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final TextView reviewRate;

  @NonNull
  public final TextView reviewTotal;

  /**
   * Argument order must match the call in bind. Five parameters are JallavoButtons and three are
   * TextViews, so a swapped pair would still compile.
   */
  public KdsKubeSocialActionsBinding(@NonNull LinearLayout rootView,
      @NonNull JallavoButton bookmark, @NonNull JallavoButton chat, @NonNull View fillSpace,
      @NonNull JallavoButton forward, @NonNull JallavoButton like, @NonNull TextView likeCount,
      @NonNull JallavoButton ratePilotTrust, @NonNull TextView reviewRate,
      @NonNull TextView reviewTotal) {
    this.rootView = rootView;
    this.bookmark = bookmark;
    this.forward = forward;
    this.like = like;
    this.likeCount = likeCount;
    this.reviewRate = reviewRate;
    this.reviewTotal = reviewTotal;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KdsKubeSocialActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated detached and without layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KdsKubeSocialActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets layout params come from it; the addView
    // below attaches only when asked and throws if parent is null.
    View root = inflater.inflate(R.layout.kds_kube_social_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KdsKubeSocialActionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookups run in constructor-argument order, and the first null breaks here with id unchanged:
    // if like_count is missing while bookmark through like exist, the exception names
    // R.id.like_count and the remaining three ids are never checked.
    missingId: {
      id = R.id.bookmark;
      JallavoButton bookmark = ViewUtils.findChildView(rootView, id);
      if (bookmark == null) {
        break missingId;
      }

      id = R.id.chat;
      JallavoButton chat = ViewUtils.findChildView(rootView, id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.fill_space;
      View fillSpace = ViewUtils.findChildView(rootView, id);
      if (fillSpace == null) {
        break missingId;
      }

      id = R.id.forward;
      JallavoButton forward = ViewUtils.findChildView(rootView, id);
      if (forward == null) {
        break missingId;
      }

      id = R.id.like;
      JallavoButton like = ViewUtils.findChildView(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.like_count;
      TextView likeCount = ViewUtils.findChildView(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.rate_trust_pilot;
      JallavoButton ratePilotTrust = ViewUtils.findChildView(rootView, id);
      if (ratePilotTrust == null) {
        break missingId;
      }

      id = R.id.reviewRate;
      TextView reviewRate = ViewUtils.findChildView(rootView, id);
      if (reviewRate == null) {
        break missingId;
      }

      id = R.id.reviewTotal;
      TextView reviewTotal = ViewUtils.findChildView(rootView, id);
      if (reviewTotal == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws ClassCastException before any
      // binding exists.
      return new KdsKubeSocialActionsBinding((LinearLayout) rootView, bookmark, chat, fillSpace,
          forward, like, likeCount, ratePilotTrust, reviewRate, reviewTotal);
    }
    // getResourceName yields the package:type/entry form of the id, which becomes the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
