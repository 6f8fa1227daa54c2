/*
 * Holds typed references to the five views of a checkable address item: name, phone, address,
 * combined city-district text and a start icon. bind requires each id under the root and a
 * ConstraintLayout root, and throws otherwise. inflate inflates kds_kube_address_checkable_item
 * and then binds it.
 */
package me.jallavo.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fedshi.res.R;

import androidx.viewbinding.ViewBinding;
import util.ViewUtils;

public final class KdsKubeAddressCheckableItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  /**
   * A single TextView for city and district together; the binding sets no text, so callers fill in
   * the combined value.
   */
  @NonNull
  public final TextView cityDistrict;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final ImageView startIcon;

  public KdsKubeAddressCheckableItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address, @NonNull TextView cityDistrict, @NonNull TextView name,
      @NonNull TextView phone, @NonNull ImageView startIcon) {
    this.rootView = rootView;
    this.address = address;
    this.cityDistrict = cityDistrict;
    this.name = name;
    this.phone = phone;
    this.startIcon = startIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KdsKubeAddressCheckableItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KdsKubeAddressCheckableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the item root; the addView below needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.kds_kube_address_checkable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KdsKubeAddressCheckableItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    // The ids are checked in the order address, city_district, name, phone, start_icon, and the
    // first one missing is the one reported.
    missingId: {
      id = R.id.address;
      TextView address = (TextView) ViewUtils.findChildView(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.city_district;
      TextView cityDistrict = (TextView) ViewUtils.findChildView(rootView, id);
      if (cityDistrict == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewUtils.findChildView(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = (TextView) ViewUtils.findChildView(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.start_icon;
      ImageView startIcon = (ImageView) ViewUtils.findChildView(rootView, id);
      if (startIcon == null) {
        break missingId;
      }

      // All five lookups have passed here; the root must be a ConstraintLayout for this cast to
      // succeed.
      return new KdsKubeAddressCheckableItemBinding((ConstraintLayout) rootView, address,
          cityDistrict, name, phone, startIcon);
    }
    // getResourceName yields the full package:type/entry name of the failing id, for example one
    // ending in id/phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
