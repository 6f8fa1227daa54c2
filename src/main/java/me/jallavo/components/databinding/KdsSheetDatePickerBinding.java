/*
 * Holds typed references to the date-picker sheet: day, month and year wheel pickers plus a
 * background view under a ConstraintLayout root. Both inflate overloads end in bind, which can
 * also be called on an already inflated root. bind looks up each child id in a fixed order, then
 * either builds the binding with every view found or throws naming the first id it could not find.
 */
package me.jallavo.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fedshi.res.R;

import me.jallavo.design.widget.JallavoWheelPicker;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** A view binding class for the view hierarchy specified by {@code kds_sheet_date_picker.xml}. */
public final class KdsSheetDatePickerBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to ConstraintLayout, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull public final ConstraintLayout root;

  @NonNull public final JallavoWheelPicker pickerDay;

  @NonNull public final JallavoWheelPicker pickerMonth;

  @NonNull public final JallavoWheelPicker pickerYear;

  @NonNull public final View selectedItemBackground;

  public KdsSheetDatePickerBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull JallavoWheelPicker dayPicker,
      @NonNull JallavoWheelPicker monthPicker,
      @NonNull JallavoWheelPicker yearPicker,
      @NonNull View selectedItemBackground) {
    this.root = rootView;
    this.pickerDay = dayPicker;
    this.pickerMonth = monthPicker;
    this.pickerYear = yearPicker;
    this.selectedItemBackground = selectedItemBackground;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static KdsSheetDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KdsSheetDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params for the root from parent
    // without attaching it. Attachment happens next, only on request, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.kds_sheet_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KdsSheetDatePickerBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so a missing view can be reported by name.
    int id;
    // Each break leaves this block with id still holding the id just tried and skips the return.
    // For example, if picker_month is absent, the message names picker_month and picker_year is
    // never looked up.
    missingId: {
      id = R.id.picker_day;
      // The casts expect each id to belong to a view of the declared type; a view of another type
      // fails with ClassCastException instead of reaching the missing-id path.
      JallavoWheelPicker dayPicker = (JallavoWheelPicker) ViewBindings.findChildViewById(rootView, id);
      if (dayPicker == null) {
        break missingId;
      }

      id = R.id.picker_month;
      JallavoWheelPicker monthPicker = (JallavoWheelPicker) ViewBindings.findChildViewById(rootView, id);
      if (monthPicker == null) {
        break missingId;
      }

      id = R.id.picker_year;
      JallavoWheelPicker yearPicker = (JallavoWheelPicker) ViewBindings.findChildViewById(rootView, id);
      if (yearPicker == null) {
        break missingId;
      }

      id = R.id.selected_item_background;
      View selectedItemBackground = ViewBindings.findChildViewById(rootView, id);
      if (selectedItemBackground == null) {
        break missingId;
      }

      return new KdsSheetDatePickerBinding((ConstraintLayout) rootView, dayPicker, monthPicker,
          yearPicker, selectedItemBackground);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
