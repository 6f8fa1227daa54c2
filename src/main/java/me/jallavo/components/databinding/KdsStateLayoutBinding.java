/*
 * Binds a state layout whose FrameLayout root holds a progress bar and a result area with an
 * image, a title, a subtitle, and fill and outline buttons. Either inflate overload inflates the
 * layout, attaches it to a parent only on request, and hands the root to bind. bind resolves seven
 * children by id in a fixed order. It stops at the first one missing and throws with its resource
 * name; otherwise it constructs the binding from the views it found.
 */
package me.jallavo.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fedshi.res.R;

import me.jallavo.design.widget.JallavoButton;
import me.jallavo.design.widget.JallavoJustifiedTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** A view binding class for the view hierarchy specified by {@code kds_state_layout.xml}. */
public final class KdsStateLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to FrameLayout without a check, so any other root
   * type fails with ClassCastException.
   */
  @NonNull public final FrameLayout root;

  @NonNull public final JallavoButton kdsStateLayoutFillButton;

  @NonNull public final ImageView kdsStateLayoutImage;

  @NonNull public final JallavoButton kdsStateLayoutOutlineButton;

  @NonNull public final ProgressBar kdsStateLayoutProgress;

  @NonNull public final ConstraintLayout kdsStateLayoutResultLayout;

  @NonNull public final JallavoJustifiedTextView kdsStateLayoutSubtitle;

  @NonNull public final TextView kdsStateLayoutTitle;

  public KdsStateLayoutBinding(
      @NonNull FrameLayout rootView,
      @NonNull JallavoButton kds_state_layout_fill_button,
      @NonNull ImageView kds_state_layout_image,
      @NonNull JallavoButton kds_state_layout_outline_button,
      @NonNull ProgressBar kds_state_layout_progress,
      @NonNull ConstraintLayout kds_state_layout_result_layout,
      @NonNull FrameLayout loadingResultFrame,
      @NonNull JallavoJustifiedTextView kds_state_layout_subtitle,
      @NonNull TextView kds_state_layout_title) {
    this.root = rootView;
    this.kdsStateLayoutFillButton = kds_state_layout_fill_button;
    this.kdsStateLayoutImage = kds_state_layout_image;
    this.kdsStateLayoutOutlineButton = kds_state_layout_outline_button;
    this.kdsStateLayoutProgress = kds_state_layout_progress;
    this.kdsStateLayoutResultLayout = kds_state_layout_result_layout;
    this.kdsStateLayoutSubtitle = kds_state_layout_subtitle;
    this.kdsStateLayoutTitle = kds_state_layout_title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static KdsStateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the inflated root has no layout params taken
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KdsStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root get layout params suited to parent.
    // The separate addView means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.kds_state_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KdsStateLayoutBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so a missing view can be reported by name.
    int id;
    // A break exits with id set to the lookup that failed. For example, if
    // kds_state_layout_progress is absent, the fill button, image and outline button have already
    // been found. id then holds the progress id, and the result layout, subtitle and title are
    // never looked up.
    missingId: {
      id = R.id.kds_state_layout_fill_button;
      // A view found under this id but of another type fails the cast with ClassCastException
      // rather than being reported as missing.
      JallavoButton kdsStateLayoutFillButton = (JallavoButton) ViewBindings.findChildViewById(rootView, id);
      if (kdsStateLayoutFillButton == null) {
        break missingId;
      }

      id = R.id.kds_state_layout_image;
      ImageView kdsStateLayoutImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (kdsStateLayoutImage == null) {
        break missingId;
      }

      id = R.id.kds_state_layout_outline_button;
      JallavoButton kdsStateLayoutOutlineButton = (JallavoButton) ViewBindings.findChildViewById(rootView, id);
      if (kdsStateLayoutOutlineButton == null) {
        break missingId;
      }

      id = R.id.kds_state_layout_progress;
      ProgressBar kdsStateLayoutProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (kdsStateLayoutProgress == null) {
        break missingId;
      }

      id = R.id.kds_state_layout_result_layout;
      ConstraintLayout kdsStateLayoutResultLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (kdsStateLayoutResultLayout == null) {
        break missingId;
      }

      // The root itself serves as this frame, so there is no lookup and id is left unchanged; the
      // cast repeats the FrameLayout requirement on the root.
      FrameLayout loadingResultFrame = (FrameLayout) rootView;

      id = R.id.kds_state_layout_subtitle;
      JallavoJustifiedTextView kdsStateLayoutSubtitle = (JallavoJustifiedTextView) ViewBindings.findChildViewById(rootView, id);
      if (kdsStateLayoutSubtitle == null) {
        break missingId;
      }

      id = R.id.kds_state_layout_title;
      TextView kdsStateLayoutTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (kdsStateLayoutTitle == null) {
        break missingId;
      }

      return new KdsStateLayoutBinding((FrameLayout) rootView, kdsStateLayoutFillButton,
          kdsStateLayoutImage, kdsStateLayoutOutlineButton, kdsStateLayoutProgress,
          kdsStateLayoutResultLayout, loadingResultFrame, kdsStateLayoutSubtitle,
          kdsStateLayoutTitle);
    }
    // getResourceName turns the id stored at the break into its full package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
