/*
 * Binds the sheet_product_calendar layout, whose ConstraintLayout root holds a calendar view, a
 * chip group with one-, four- and eight-week chips, a post_code_title text, a postalCode text and
 * its LinearLayout, a star_fill image, a start-date title, and views with ids divider, divider_top
 * and start_delivery_date_divider. bind resolves these thirteen children by id in a fixed order
 * and constructs the binding only once all are found, throwing otherwise with the first missing
 * id's name. The binding exposes the root, the calendar, the three chips, the postal code text and
 * layout, and the start-date title and divider.
 */
package me.jallavo.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fedshi.res.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import me.jallavo.orderdatepicker.date.CalendarView;

import androidx.viewbinding.ViewBinding;

import util.ViewUtils;

public final class SheetProductCalendarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final Chip eightWeekChip;

  @NonNull
  public final Chip fourWeekChip;

  @NonNull
  public final Chip oneWeekChip;

  @NonNull
  public final TextView postalCode;

  @NonNull
  public final LinearLayout postalCodeLayout;

  @NonNull
  public final TextView startDateDeliveryTitle;

  @NonNull
  public final View startDeliveryDateDivider;

  /**
   * The thirteen views arrive here in the same order that bind looks them up. The list includes
   * three Chips, three TextViews and three plain Views, so swapping two arguments of the same type
   * in the call in bind would still compile.
   */
  public SheetProductCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView calendar, @NonNull ChipGroup chipGroup, @NonNull View divider,
      @NonNull View dividerTop, @NonNull Chip eightWeekChip, @NonNull Chip fourWeekChip,
      @NonNull Chip oneWeekChip, @NonNull TextView postCodeTitle, @NonNull TextView postalCode,
      @NonNull LinearLayout postalCodeLayout, @NonNull ImageView starFill,
      @NonNull TextView startDateDeliveryTitle, @NonNull View startDeliveryDateDivider) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.eightWeekChip = eightWeekChip;
    this.fourWeekChip = fourWeekChip;
    this.oneWeekChip = oneWeekChip;
    this.postalCode = postalCode;
    this.postalCodeLayout = postalCodeLayout;
    this.startDateDeliveryTitle = startDateDeliveryTitle;
    this.startDeliveryDateDivider = startDeliveryDateDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetProductCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached, and its layout_* attributes have no parent to
    // build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetProductCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.sheet_product_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetProductCalendarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each null lookup breaks out with id set to that view's id; for instance, if every view up to
    // postalCode exists but postalCodeLayout does not, id is R.id.postalCodeLayout and the last
    // three ids are never looked up.
    missingId: {
      id = R.id.calendar;
      CalendarView calendar = ViewUtils.findChildView(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.chip_group;
      ChipGroup chipGroup = ViewUtils.findChildView(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewUtils.findChildView(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_top;
      View dividerTop = ViewUtils.findChildView(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.eight_week_chip;
      Chip eightWeekChip = ViewUtils.findChildView(rootView, id);
      if (eightWeekChip == null) {
        break missingId;
      }

      id = R.id.four_week_chip;
      Chip fourWeekChip = ViewUtils.findChildView(rootView, id);
      if (fourWeekChip == null) {
        break missingId;
      }

      id = R.id.one_week_chip;
      Chip oneWeekChip = ViewUtils.findChildView(rootView, id);
      if (oneWeekChip == null) {
        break missingId;
      }

      id = R.id.post_code_title;
      TextView postCodeTitle = ViewUtils.findChildView(rootView, id);
      if (postCodeTitle == null) {
        break missingId;
      }

      id = R.id.postalCode;
      TextView postalCode = ViewUtils.findChildView(rootView, id);
      if (postalCode == null) {
        break missingId;
      }

      id = R.id.postalCodeLayout;
      LinearLayout postalCodeLayout = ViewUtils.findChildView(rootView, id);
      if (postalCodeLayout == null) {
        break missingId;
      }

      id = R.id.star_fill;
      ImageView starFill = ViewUtils.findChildView(rootView, id);
      if (starFill == null) {
        break missingId;
      }

      id = R.id.start_date_delivery_title;
      TextView startDateDeliveryTitle = ViewUtils.findChildView(rootView, id);
      if (startDateDeliveryTitle == null) {
        break missingId;
      }

      id = R.id.start_delivery_date_divider;
      View startDeliveryDateDivider = ViewUtils.findChildView(rootView, id);
      if (startDeliveryDateDivider == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new SheetProductCalendarBinding((ConstraintLayout) rootView, calendar, chipGroup,
          divider, dividerTop, eightWeekChip, fourWeekChip, oneWeekChip, postCodeTitle,
          postalCode, postalCodeLayout, starFill, startDateDeliveryTitle,
          startDeliveryDateDivider);
    }
    // The resolved resource name, in package:type/entry form, is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
