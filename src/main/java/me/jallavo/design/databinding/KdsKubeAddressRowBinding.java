/*
 * Binds an address row layout whose ConstraintLayout root holds a title and an address TextView.
 * bind looks up address, then title, and throws with the resource name of the first one missing;
 * otherwise it builds the binding. The container field is the root itself rather than a looked-up
 * child.
 */
package me.jallavo.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fedshi.res.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** A view binding class for the view hierarchy specified by {@code kds_kube_address_row.xml}. */
public final class KdsKubeAddressRowBinding implements ViewBinding {
  @NonNull public final ConstraintLayout root;

  @NonNull public final TextView address;

  /**
   * Refers to the same object as root, because bind passes the root for both arguments.
   */
  @NonNull public final ConstraintLayout container;

  @NonNull public final TextView title;

  public KdsKubeAddressRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull ConstraintLayout container, @NonNull TextView title) {
    this.root = rootView;
    this.address = address;
    this.container = container;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static KdsKubeAddressRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KdsKubeAddressRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the row layout params suited to parent. The addView
    // below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.kds_kube_address_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KdsKubeAddressRowBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so a missing view can be reported by name.
    int id;
    // If address is missing, the break leaves id at R.id.address and title is never looked up. If
    // only title is missing, the message names title.
    missingId: {
      id = R.id.address;
      TextView address = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      // The root stands in as the container, so no lookup happens and id keeps R.id.address; the
      // cast also requires a ConstraintLayout root.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new KdsKubeAddressRowBinding((ConstraintLayout) rootView, address, container, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
