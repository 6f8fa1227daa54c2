/*
 * Binds the kds_kube_list_bottom_sheet layout: a ConstraintLayout root holding a
 * JallavoWheelPicker and a selected-item background view. inflate creates the tree and hands its
 * root to bind. bind requires both children and then casts the root. The binding keeps the root,
 * the picker and the background as final fields.
 */
package me.jallavo.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fedshi.res.R;

import me.jallavo.design.widget.JallavoWheelPicker;

public final class KdsKubeListBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final JallavoWheelPicker picker;

  @NonNull
  public final View selectedItemBackground;

  /**
   * Stores the views unchanged. bind passes only views it has found, and a direct caller is
   * expected to do the same.
   */
  public KdsKubeListBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull JallavoWheelPicker picker, @NonNull View selectedItemBackground) {
    this.rootView = rootView;
    this.picker = picker;
    this.selectedItemBackground = selectedItemBackground;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KdsKubeListBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KdsKubeListBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching yields correct layout params while still
    // returning the inflated root itself.
    View root = inflater.inflate(R.layout.kds_kube_list_bottom_sheet, parent, false);
    // Attaching requires a non-null parent; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KdsKubeListBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The picker is checked before the background, so if both are absent, the error names
      // picker.
      id = R.id.picker;
      JallavoWheelPicker picker = ViewBindings.findChildViewById(rootView, id);
      if (picker == null) {
        break missingId;
      }

      id = R.id.selected_item_background;
      View selectedItemBackground = ViewBindings.findChildViewById(rootView, id);
      if (selectedItemBackground == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both children are found. A root of another
      // type throws a ClassCastException here.
      return new KdsKubeListBottomSheetBinding((ConstraintLayout) rootView, picker,
          selectedItemBackground);
    }
    // Builds the message from the resource name of the id that failed, for example one ending in
    // id/selected_item_background.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
