/*
 * View binding for the date picker dialog layout, whose root is a LinearLayout; only that root is
 * held, and no child views are looked up.
 */
package com.wdullaer.materialdatetimepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fedshi.res.R;

public final class MdtpDatePickerDialogV2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public MdtpDatePickerDialogV2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MdtpDatePickerDialogV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MdtpDatePickerDialogV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view by hand afterwards; when attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.mdtp_date_picker_dialog_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MdtpDatePickerDialogV2Binding bind(@NonNull View rootView) {
    // The annotation does not stop a null at runtime, so this check gives a NullPointerException
    // naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a LinearLayout.
    return new MdtpDatePickerDialogV2Binding((LinearLayout) rootView);
  }
}
