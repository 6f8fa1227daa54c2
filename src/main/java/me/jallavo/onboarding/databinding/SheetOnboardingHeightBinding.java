package me.jallavo.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fedshi.res.R;

import me.jallavo.design.widget.JallavoSwitchButton;
import me.jallavo.design.widget.JallavoWheelPicker;

import util.ViewUtils;

/**
 * A view binding object class for the view elements in the sheet_onboarding_height.xml layout file.
 */
public final class SheetOnboardingHeightBinding implements ViewBinding {
  /**
   * The root view hierarchy of the sheet_onboarding_height.xml layout file.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * The child view of {@code root} with {@code R.id.height_type} ID value.
   */
  @NonNull
  public final JallavoSwitchButton heightType;

  /**
   * The child view of {@code root} with {@code R.id.picker} ID value.
   */
  @NonNull
  public final JallavoWheelPicker picker;

  /**
   * The child view of {@code root} with {@code R.id.picker_inch_major} ID value.
   */
  @NonNull
  public final JallavoWheelPicker pickerInchMajor;

  /**
   * The child view of {@code root} with {@code R.id.picker_inch_minor} ID value.
   */
  @NonNull
  public final JallavoWheelPicker pickerInchMinor;

  /**
   * The child view of {@code root} with {@code R.id.selected_item_background} ID value.
   */
  @NonNull
  public final View selectedItemBackground;

  /**
   * Arguments follow the order in which bind looks the views up, and every one is stored.
   */
  public SheetOnboardingHeightBinding(@NonNull ConstraintLayout rootView,
      @NonNull JallavoSwitchButton heightType, @NonNull JallavoWheelPicker picker,
      @NonNull JallavoWheelPicker pickerInchMajor, @NonNull JallavoWheelPicker pickerInchMinor,
      @NonNull View selectedItemBackground) {
    this.root = rootView;
    this.heightType = heightType;
    this.picker = picker;
    this.pickerInchMajor = pickerInchMajor;
    this.pickerInchMinor = pickerInchMinor;
    this.selectedItemBackground = selectedItemBackground;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static SheetOnboardingHeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetOnboardingHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than parent, which
    // still supplies layout params. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.sheet_onboarding_height, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetOnboardingHeightBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A null lookup breaks out with id holding the ID being searched, so the error names the first
    // missing view. Otherwise the block ends in the constructor call.
    missingId: {
      id = R.id.height_type;
      JallavoSwitchButton heightType = ViewUtils.findChildView(rootView, R.id.height_type);
      if (heightType == null) {
        break missingId;
      }

      id = R.id.picker;
      JallavoWheelPicker picker = ViewUtils.findChildView(rootView, R.id.picker);
      if (picker == null) {
        break missingId;
      }

      id = R.id.picker_inch_major;
      JallavoWheelPicker pickerInchMajor = ViewUtils.findChildView(rootView, R.id.picker_inch_major);
      if (pickerInchMajor == null) {
        break missingId;
      }

      id = R.id.picker_inch_minor;
      JallavoWheelPicker pickerInchMinor = ViewUtils.findChildView(rootView, R.id.picker_inch_minor);
      if (pickerInchMinor == null) {
        break missingId;
      }

      id = R.id.selected_item_background;
      View selectedItemBackground = ViewUtils.findChildView(rootView, R.id.selected_item_background);
      if (selectedItemBackground == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new SheetOnboardingHeightBinding((ConstraintLayout) rootView, heightType, picker,
          pickerInchMajor, pickerInchMinor, selectedItemBackground);
    }
    // Produces the readable resource name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
