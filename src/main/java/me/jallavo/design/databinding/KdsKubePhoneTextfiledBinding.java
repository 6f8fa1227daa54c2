/*
 * Binds the kds_kube_phone_textfiled layout, a FrameLayout root holding two EditText fields
 * (county_code and phone_number), a divider, an edit label and an input box. inflate creates the
 * tree and calls bind. bind requires all five children before casting the root and building the
 * binding. The binding keeps everything except the input box as final fields.
 */
package me.jallavo.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fedshi.res.R;

public final class KdsKubePhoneTextfiledBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EditText countyCode;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView edit;

  @NonNull
  public final EditText phoneNumber;

  /**
   * inputBox is accepted but not stored. The other four children and the root become fields.
   */
  public KdsKubePhoneTextfiledBinding(@NonNull FrameLayout rootView,
      @NonNull EditText countyCode, @NonNull View divider, @NonNull TextView edit,
      @NonNull LinearLayout inputBox, @NonNull EditText phoneNumber) {
    this.rootView = rootView;
    this.countyCode = countyCode;
    this.divider = divider;
    this.edit = edit;
    this.phoneNumber = phoneNumber;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KdsKubePhoneTextfiledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KdsKubePhoneTextfiledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kds_kube_phone_textfiled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KdsKubePhoneTextfiledBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Five ids are checked in this order. If divider and phone_number were both missing, the
      // exception would name divider, because it comes first.
      id = R.id.county_code;
      EditText countyCode = ViewBindings.findChildViewById(rootView, id);
      if (countyCode == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      // input_box must be present for binding to succeed, even though no field keeps it.
      id = R.id.input_box;
      LinearLayout inputBox = ViewBindings.findChildViewById(rootView, id);
      if (inputBox == null) {
        break missingId;
      }

      id = R.id.phone_number;
      EditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      // The cast to FrameLayout follows all five lookups. A root of another type throws a
      // ClassCastException rather than the missing-view error.
      return new KdsKubePhoneTextfiledBinding((FrameLayout) rootView, countyCode, divider, edit,
          inputBox, phoneNumber);
    }
    // Converts the numeric id of the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
