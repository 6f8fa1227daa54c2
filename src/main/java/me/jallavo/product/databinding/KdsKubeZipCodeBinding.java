/*
 * Binds the kds_kube_zip_code layout, a ConstraintLayout with area, deliverable and zipCode text
 * views, and exposes the root and the zipCode view as fields. Either inflate overload delegates to
 * bind, which requires all three text views to be present and throws naming the first one not
 * found.
 */
package me.jallavo.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fedshi.res.R;

import androidx.viewbinding.ViewBinding;

import util.ViewUtils;

public final class KdsKubeZipCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView zipCode;

  public KdsKubeZipCodeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView area,
      @NonNull TextView deliverable, @NonNull TextView zipCode) {
    this.rootView = rootView;
    this.zipCode = zipCode;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KdsKubeZipCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KdsKubeZipCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params are generated from parent when one is given; attaching is left to the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.kds_kube_zip_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KdsKubeZipCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // area and deliverable are required as well as zipCode; for example, a layout with zipCode but
    // no deliverable throws with R.id.deliverable.
    missingId: {
      id = R.id.area;
      TextView area = ViewUtils.findChildView(rootView, id);
      if (area == null) {
        break missingId;
      }

      id = R.id.deliverable;
      TextView deliverable = ViewUtils.findChildView(rootView, id);
      if (deliverable == null) {
        break missingId;
      }

      id = R.id.zipCode;
      TextView zipCode = ViewUtils.findChildView(rootView, id);
      if (zipCode == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new KdsKubeZipCodeBinding((ConstraintLayout) rootView, area, deliverable, zipCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
