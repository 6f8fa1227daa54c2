/*
 * View binding for the year label layout, whose root view is itself a
 * TextViewWithCircularIndicator. No child lookup is needed, so the same view serves as both the
 * root and the yearLabel argument.
 */
package com.wdullaer.materialdatetimepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fedshi.res.R;

import com.wdullaer.materialdatetimepicker.date.TextViewWithCircularIndicator;

public final class MdtpYearLabelTextViewBinding implements ViewBinding {
  @NonNull
  public final TextViewWithCircularIndicator rootView;

  public MdtpYearLabelTextViewBinding(@NonNull TextViewWithCircularIndicator rootView,
      @NonNull TextViewWithCircularIndicator yearLabel) {
    // The yearLabel argument is not stored, since it is the same object as rootView.
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MdtpYearLabelTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MdtpYearLabelTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches afterwards only on request, with parent then required to be
    // non-null.
    View root = inflater.inflate(R.layout.mdtp_year_label_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MdtpYearLabelTextViewBinding bind(@NonNull View rootView) {
    // An explicit null check, since the annotation does not block a null at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a TextViewWithCircularIndicator.
    TextViewWithCircularIndicator view = (TextViewWithCircularIndicator) rootView;
    return new MdtpYearLabelTextViewBinding(view, view);
  }
}
