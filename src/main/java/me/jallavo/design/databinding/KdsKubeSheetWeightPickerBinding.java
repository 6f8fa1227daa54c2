/*
 * Inflates or binds the weight picker sheet layout and exposes its wheel picker, selected-item
 * background view and switch button. bind looks up the three children in that order, casts the
 * root to ConstraintLayout and returns a binding, or throws a NullPointerException naming the
 * first child not found. Every looked-up view is also stored as a field.
 */
package me.jallavo.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fedshi.res.R;

import me.jallavo.design.widget.JallavoSwitchButton;
import me.jallavo.design.widget.JallavoWheelPicker;

public final class KdsKubeSheetWeightPickerBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final JallavoWheelPicker picker;

  public final View selectedItemBackground;

  public final JallavoSwitchButton weightType;

  public KdsKubeSheetWeightPickerBinding(ConstraintLayout rootView,
      JallavoWheelPicker picker, View selectedItemBackground,
      JallavoSwitchButton weightType) {
    this.rootView = rootView;
    this.picker = picker;
    this.selectedItemBackground = selectedItemBackground;
    this.weightType = weightType;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static KdsKubeSheetWeightPickerBinding inflate(LayoutInflater inflater) {
    // Same as the three-argument overload with no parent, so the result is detached.
    return inflate(inflater, null, false);
  }

  public static KdsKubeSheetWeightPickerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kds_kube_sheet_weight_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static KdsKubeSheetWeightPickerBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.picker;
      // The view under R.id.picker must be a JallavoWheelPicker and the one under R.id.weight_type
      // a JallavoSwitchButton; a wrong type throws ClassCastException at assignment rather than
      // the missing-view error.
      JallavoWheelPicker picker = ViewBindings.findChildViewById(rootView, id);
      if (picker == null) {
        break missingId;
      }

      id = R.id.selected_item_background;
      View selectedItemBackground = ViewBindings.findChildViewById(rootView, id);
      if (selectedItemBackground == null) {
        break missingId;
      }

      id = R.id.weight_type;
      JallavoSwitchButton weightType = ViewBindings.findChildViewById(rootView, id);
      if (weightType == null) {
        break missingId;
      }

      return new KdsKubeSheetWeightPickerBinding((ConstraintLayout) rootView, picker,
          selectedItemBackground, weightType);
    }
    // If picker and selected_item_background exist but weight_type does not, id is
    // R.id.weight_type here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
