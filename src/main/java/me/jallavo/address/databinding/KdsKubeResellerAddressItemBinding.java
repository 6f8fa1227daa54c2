/*
 * Binds a reseller address row, a LinearLayout holding a checkable address item and a delete
 * button, to typed fields. inflate inflates kds_kube_reseller_address_item and hands the root to
 * bind. bind requires both ids and throws a NullPointerException naming the first one missing.
 */
package me.jallavo.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fedshi.res.R;

import me.jallavo.address.resellerui.JallavoAddressCheckableItem;
import me.jallavo.design.widget.JallavoButton;

import androidx.viewbinding.ViewBinding;
import util.ViewUtils;

public final class KdsKubeResellerAddressItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The layout must declare a JallavoAddressCheckableItem under this id, or the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final JallavoAddressCheckableItem checkable;

  /**
   * Delete button for the row; bind fails when the layout has no view with this id.
   */
  @NonNull
  public final JallavoButton delete;

  public KdsKubeResellerAddressItemBinding(@NonNull LinearLayout rootView,
      @NonNull JallavoAddressCheckableItem checkable, @NonNull JallavoButton delete) {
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
  public static KdsKubeResellerAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KdsKubeResellerAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; attaching happens in the addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.kds_kube_reseller_address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KdsKubeResellerAddressItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.checkable;
      // checkable is looked up before delete, so if both are absent the error names checkable.
      JallavoAddressCheckableItem checkable = (JallavoAddressCheckableItem) ViewUtils.findChildView(rootView, id);
      if (checkable == null) {
        break missingId;
      }

      id = R.id.delete;
      JallavoButton delete = (JallavoButton) ViewUtils.findChildView(rootView, id);
      if (delete == null) {
        break missingId;
      }

      // Unlike the ConstraintLayout roots elsewhere in this package, this row's root must be a
      // LinearLayout, or the cast throws.
      return new KdsKubeResellerAddressItemBinding((LinearLayout) rootView, checkable, delete);
    }
    // Converts the failing id to its full resource name for the message, for example one ending in
    // id/delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
