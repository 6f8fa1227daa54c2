/*
 * View binding for the day picker group layout, with a FrameLayout root. Inflation ends in bind.
 * bind looks up the next-month and previous-month arrow buttons in that order and stops at the
 * first one missing. The constructor accepts both arrows but stores only the root.
 */
package com.wdullaer.materialdatetimepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fedshi.res.R;

public final class MdtpDaypickerGroupBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Both arrows are required by bind but are not kept in fields.
   */
  public MdtpDaypickerGroupBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton mdtpNextMonthArrow, @NonNull ImageButton mdtpPreviousMonthArrow) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MdtpDaypickerGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MdtpDaypickerGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, then added to parent only when asked; a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.mdtp_daypicker_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MdtpDaypickerGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mdtp_next_month_arrow;
      // The next-month arrow is checked first, so a layout lacking both arrows reports this id.
      ImageButton mdtpNextMonthArrow = ViewBindings.findChildViewById(rootView, id);
      if (mdtpNextMonthArrow == null) {
        break missingId;
      }

      id = R.id.mdtp_previous_month_arrow;
      // Reached only once the next arrow is found; a miss here reports the previous-month id.
      ImageButton mdtpPreviousMonthArrow = ViewBindings.findChildViewById(rootView, id);
      if (mdtpPreviousMonthArrow == null) {
        break missingId;
      }

      return new MdtpDaypickerGroupBinding((FrameLayout) rootView, mdtpNextMonthArrow,
          mdtpPreviousMonthArrow);
    }
    // Turns the failed id into its resource name for the exception message, for example the full
    // name of mdtp_previous_month_arrow when only that arrow is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
