/*
 * Wraps the inflated shipment change-day layout and exposes its input, dropdown, button, progress
 * and toolbar views as final fields. Both inflate overloads end in bind, which looks up each
 * required child by id in a fixed order and fails on the first one that is absent. A successful
 * bind hands every found view to the constructor, so bind only returns an instance when the whole
 * set was present. Callers reach the layout through getRoot, which returns the ConstraintLayout
 * that bind received.
 */
package me.jallavo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fedshi.res.R;
import com.google.android.material.appbar.AppBarLayout;

import me.jallavo.design.widget.JallavoButton;
import me.jallavo.design.widget.JallavoDropDown;
import me.jallavo.design.widget.JallavoInputLayout;
import me.jallavo.design.widget.JallavoTextField;
import me.jallavo.design.widget.JallavoToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentShipmentChangeDayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final JallavoDropDown changeTo;

  @NonNull
  public final JallavoInputLayout changeToLayout;

  @NonNull
  public final JallavoButton confirm;

  @NonNull
  public final JallavoTextField nextDay;

  @NonNull
  public final JallavoInputLayout nextDayLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView title;

  @NonNull
  public final JallavoToolbar toolbar;

  /**
   * Takes every view bind located but keeps only nine of them, so appbar and confirmLayout can be
   * reached only by searching rootView.
   */
  public FragmentShipmentChangeDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull JallavoDropDown changeTo,
      @NonNull JallavoInputLayout changeToLayout, @NonNull JallavoButton confirm,
      @NonNull FrameLayout confirmLayout, @NonNull JallavoTextField nextDay,
      @NonNull JallavoInputLayout nextDayLayout, @NonNull ProgressBar progress,
      @NonNull TextView title, @NonNull JallavoToolbar toolbar) {
    this.rootView = rootView;
    this.changeTo = changeTo;
    this.changeToLayout = changeToLayout;
    this.confirm = confirm;
    this.nextDay = nextDay;
    this.nextDayLayout = nextDayLayout;
    this.progress = progress;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShipmentChangeDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no layout params from a container
    // and the caller has to add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShipmentChangeDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attachToRoot false, so the root's layout params are
    // built from the parent without adding the root to it; any adding happens just below.
    View root = inflater.inflate(R.layout.fragment_shipment_change_day, parent, false);
    // A true flag with a null parent makes parent.addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShipmentChangeDayBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Each step stores the id before searching, so breaking out leaves id naming the first absent
    // view; for example, with appbar present but change_to absent, the block is left at change_to
    // and the later checks never run.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.change_to;
      JallavoDropDown changeTo = (JallavoDropDown) ViewBindings.findChildViewById(rootView, id);
      if (changeTo == null) {
        break missingId;
      }

      id = R.id.change_to_layout;
      JallavoInputLayout changeToLayout = (JallavoInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (changeToLayout == null) {
        break missingId;
      }

      id = R.id.confirm;
      JallavoButton confirm = (JallavoButton) ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.confirmLayout;
      FrameLayout confirmLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (confirmLayout == null) {
        break missingId;
      }

      id = R.id.next_day;
      JallavoTextField nextDay = (JallavoTextField) ViewBindings.findChildViewById(rootView, id);
      if (nextDay == null) {
        break missingId;
      }

      id = R.id.next_day_layout;
      JallavoInputLayout nextDayLayout = (JallavoInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (nextDayLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      JallavoToolbar toolbar = (JallavoToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, otherwise this cast throws ClassCastException even
      // though every child was found.
      return new FragmentShipmentChangeDayBinding((ConstraintLayout) rootView, appbar, changeTo,
          changeToLayout, confirm, confirmLayout, nextDay, nextDayLayout, progress, title, toolbar);
    }
    // Turns the numeric id into its package:id/entry resource name, so in the example above the
    // message ends in id/change_to.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
