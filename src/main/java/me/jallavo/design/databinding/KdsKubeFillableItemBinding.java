/*
 * Binds the kds_kube_fillable_item layout to typed fields, so callers can reach the root
 * ConstraintLayout and its six child views without repeated lookups. Both inflate overloads
 * inflate the layout and pass the new root to bind. bind resolves every child by id and builds the
 * binding. A caller that already holds an inflated view can call bind directly. Instances hold
 * only final view references and share no state.
 */
package me.jallavo.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fedshi.res.R;

public final class KdsKubeFillableItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView kdsFillableActionIcon;

  @NonNull
  public final ProgressBar kdsFillableProgress;

  @NonNull
  public final ImageView kdsFillableRedBadge;

  @NonNull
  public final ImageView kdsFillableStartIcon;

  @NonNull
  public final TextView kdsFillableSubtext;

  @NonNull
  public final TextView kdsFillableText;

  /**
   * Stores each view as given. bind is the usual caller and passes only views it has already
   * found, so a direct caller must supply the same non-null views.
   */
  public KdsKubeFillableItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView kdsFillableActionIcon, @NonNull ProgressBar kdsFillableProgress,
      @NonNull ImageView kdsFillableRedBadge, @NonNull ImageView kdsFillableStartIcon,
      @NonNull TextView kdsFillableSubtext, @NonNull TextView kdsFillableText) {
    this.rootView = rootView;
    this.kdsFillableActionIcon = kdsFillableActionIcon;
    this.kdsFillableProgress = kdsFillableProgress;
    this.kdsFillableRedBadge = kdsFillableRedBadge;
    this.kdsFillableStartIcon = kdsFillableStartIcon;
    this.kdsFillableSubtext = kdsFillableSubtext;
    this.kdsFillableText = kdsFillableText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KdsKubeFillableItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KdsKubeFillableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but always attach=false lets the inflater build layout params from the
    // parent. The call still returns the inflated root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.kds_kube_fillable_item, parent, false);
    // When attachToParent is true the parent must be non-null; with null, the addView call throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KdsKubeFillableItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The lookups run in a fixed order. When several children are missing, the one reported is
      // the earliest in this sequence, for example the action icon before the progress bar.
      id = R.id.kds_fillable_action_icon;
      ImageView kdsFillableActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (kdsFillableActionIcon == null) {
        break missingId;
      }

      id = R.id.kds_fillable_progress;
      ProgressBar kdsFillableProgress = ViewBindings.findChildViewById(rootView, id);
      if (kdsFillableProgress == null) {
        break missingId;
      }

      id = R.id.kds_fillable_red_badge;
      ImageView kdsFillableRedBadge = ViewBindings.findChildViewById(rootView, id);
      if (kdsFillableRedBadge == null) {
        break missingId;
      }

      id = R.id.kds_fillable_start_icon;
      ImageView kdsFillableStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (kdsFillableStartIcon == null) {
        break missingId;
      }

      id = R.id.kds_fillable_subtext;
      TextView kdsFillableSubtext = ViewBindings.findChildViewById(rootView, id);
      if (kdsFillableSubtext == null) {
        break missingId;
      }

      id = R.id.kds_fillable_text;
      TextView kdsFillableText = ViewBindings.findChildViewById(rootView, id);
      if (kdsFillableText == null) {
        break missingId;
      }

      // The root is cast only after all six children are found, so a root that is not a
      // ConstraintLayout ends in a ClassCastException rather than the missing-view error.
      return new KdsKubeFillableItemBinding((ConstraintLayout) rootView, kdsFillableActionIcon,
          kdsFillableProgress, kdsFillableRedBadge, kdsFillableStartIcon, kdsFillableSubtext,
          kdsFillableText);
    }
    // getResourceName turns the numeric id into its full resource name. A missing progress bar
    // therefore yields a message ending in id/kds_fillable_progress instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
