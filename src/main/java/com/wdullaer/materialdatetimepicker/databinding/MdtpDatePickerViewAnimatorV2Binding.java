/*
 * View binding for the date picker view animator layout, with a FrameLayout root. Both inflate
 * overloads end in bind. bind requires a child with id mdtp_animator before it builds the binding,
 * and throws a NullPointerException naming that id when the child is absent. The animator found is
 * handed to the constructor, but only the root is stored.
 */
package com.wdullaer.materialdatetimepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fedshi.res.R;

import me.jallavo.orderdatepicker.date.AccessibleDateAnimator;

public final class MdtpDatePickerViewAnimatorV2Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public MdtpDatePickerViewAnimatorV2Binding(@NonNull FrameLayout rootView,
      @NonNull AccessibleDateAnimator mdtpAnimator) {
    // mdtpAnimator is accepted so that bind can prove it exists, yet no field keeps it.
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MdtpDatePickerViewAnimatorV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MdtpDatePickerViewAnimatorV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToParent false and added to the parent afterwards, so bind
    // always receives the inflated root itself.
    View root = inflater.inflate(R.layout.mdtp_date_picker_view_animator_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MdtpDatePickerViewAnimatorV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mdtp_animator;
      // Searches below the root for the id; a null result means the layout lacks the animator.
      AccessibleDateAnimator mdtpAnimator = ViewBindings.findChildViewById(rootView, id);
      if (mdtpAnimator == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new MdtpDatePickerViewAnimatorV2Binding((FrameLayout) rootView, mdtpAnimator);
    }
    // id still holds the resource that failed, so the message gives its full name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
