/*
 * Wraps the kds_kube_button layout: a FrameLayout root holding a badge TextView, a text TextView,
 * start and end ImageViews and a ProgressBar, each kept in a final field. inflate builds the tree
 * and delegates to bind. bind can also be used on a root inflated elsewhere, and it succeeds only
 * when all five ids resolve.
 */
package me.jallavo.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fedshi.res.R;

public final class KdsKubeButtonBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView kdsButtonBadge;

  @NonNull
  public final ImageView kdsButtonEndIcon;

  @NonNull
  public final ProgressBar kdsButtonProgress;

  @NonNull
  public final ImageView kdsButtonStartIcon;

  @NonNull
  public final TextView kdsButtonText;

  /**
   * The short parameter names map onto the kds-prefixed fields, badge to kdsButtonBadge, progress
   * to kdsButtonProgress and so on. The constructor does no lookup of its own and relies on bind
   * to supply views that exist.
   */
  public KdsKubeButtonBinding(@NonNull FrameLayout rootView, @NonNull TextView badge,
      @NonNull ImageView endIcon, @NonNull ProgressBar progress, @NonNull ImageView startIcon,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.kdsButtonBadge = badge;
    this.kdsButtonEndIcon = endIcon;
    this.kdsButtonProgress = progress;
    this.kdsButtonStartIcon = startIcon;
    this.kdsButtonText = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KdsKubeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KdsKubeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; adding it to the parent is left to
    // the check below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.kds_kube_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KdsKubeButtonBinding bind(@NonNull View rootView) {
    // Lookups go badge, end icon, progress, start icon, text. A break leaves id set to the first
    // of these that is missing, and that id is the one named in the exception.
    int id;
    missingId: {
      id = R.id.kds_button_badge;
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.kds_button_end_icon;
      ImageView endIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      id = R.id.kds_button_progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.kds_button_start_icon;
      ImageView startIcon = ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }

      id = R.id.kds_button_text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Building the binding needs a FrameLayout root; a root of another type throws
      // ClassCastException even when all five children are present.
      return new KdsKubeButtonBinding((FrameLayout) rootView, badge, endIcon, progress, startIcon,
          text);
    }
    // For example, if only kds_button_progress is absent, badge and end icon resolve, the third
    // lookup breaks, and the message ends in id/kds_button_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
