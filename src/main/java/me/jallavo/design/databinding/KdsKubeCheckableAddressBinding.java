/*
 * Binds the kds_kube_checkable_address layout, a LinearLayout root with a JallavoCheckableItem
 * under id checkable and a JallavoButton under id delete. Both inflate overloads produce the root
 * and pass it to bind. bind returns a binding only when both views are found, and otherwise throws
 * with the resource name of the first missing id.
 */
package me.jallavo.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fedshi.res.R;

import me.jallavo.design.widget.JallavoButton;
import me.jallavo.design.widget.JallavoCheckableItem;

public final class KdsKubeCheckableAddressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final JallavoCheckableItem checkable;

  @NonNull
  public final JallavoButton delete;

  public KdsKubeCheckableAddressBinding(@NonNull LinearLayout rootView,
      @NonNull JallavoCheckableItem checkable, @NonNull JallavoButton delete) {
    this.rootView = rootView;
    this.checkable = checkable;
    this.delete = delete;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KdsKubeCheckableAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KdsKubeCheckableAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent to the inflater while passing false keeps attaching under the caller's
    // control; the parent then needs to be non-null only when attachToParent is true.
    View root = inflater.inflate(R.layout.kds_kube_checkable_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KdsKubeCheckableAddressBinding bind(@NonNull View rootView) {
    int id;
    // Checks run checkable first, then delete. A break leaves id on the failing one, so a missing
    // delete produces a message ending in id/delete.
    missingId: {
      id = R.id.checkable;
      JallavoCheckableItem checkable = ViewBindings.findChildViewById(rootView, id);
      if (checkable == null) {
        break missingId;
      }

      id = R.id.delete;
      JallavoButton delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; binding a view of another type throws
      // ClassCastException after both lookups succeed.
      return new KdsKubeCheckableAddressBinding((LinearLayout) rootView, checkable, delete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
