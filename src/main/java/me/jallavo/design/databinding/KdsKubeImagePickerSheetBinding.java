/*
 * Binds the kds_kube_image_picker_sheet layout, a LinearLayout root holding three rows (camera,
 * gallery and remove), each made of a layout, an icon and a title. The rows are separated by a
 * divider. inflate creates the view tree and delegates to bind. bind requires all ten child views
 * to exist before it builds the binding. The binding exposes only the root, the three row layouts
 * and the divider. Callers typically attach click handling to those layouts.
 */
package me.jallavo.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fedshi.res.R;

public final class KdsKubeImagePickerSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout cameraLayout;

  @NonNull
  public final View galleryDivider;

  @NonNull
  public final RelativeLayout galleryLayout;

  @NonNull
  public final RelativeLayout removeLayout;

  /**
   * Only the root, the three row layouts and the divider become fields. The icon and title views
   * are still required by bind, so a layout lacking any of them fails before this constructor
   * runs.
   */
  public KdsKubeImagePickerSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cameraIcon, @NonNull RelativeLayout cameraLayout,
      @NonNull TextView cameraTitle, @NonNull View galleryDivider, @NonNull ImageView galleryIcon,
      @NonNull RelativeLayout galleryLayout, @NonNull TextView galleryTitle,
      @NonNull ImageView removeIcon, @NonNull RelativeLayout removeLayout,
      @NonNull TextView removeTitle) {
    this.rootView = rootView;
    this.cameraLayout = cameraLayout;
    this.galleryDivider = galleryDivider;
    this.galleryLayout = galleryLayout;
    this.removeLayout = removeLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KdsKubeImagePickerSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KdsKubeImagePickerSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false, so the inflated root, not the
    // parent, reaches bind.
    View root = inflater.inflate(R.layout.kds_kube_image_picker_sheet, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KdsKubeImagePickerSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Ten ids are checked in this order. If both camera_title and remove_icon were missing, the
      // exception would name camera_title, because it is looked up first.
      id = R.id.camera_icon;
      ImageView cameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (cameraIcon == null) {
        break missingId;
      }

      id = R.id.camera_layout;
      RelativeLayout cameraLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraLayout == null) {
        break missingId;
      }

      id = R.id.camera_title;
      TextView cameraTitle = ViewBindings.findChildViewById(rootView, id);
      if (cameraTitle == null) {
        break missingId;
      }

      id = R.id.gallery_divider;
      View galleryDivider = ViewBindings.findChildViewById(rootView, id);
      if (galleryDivider == null) {
        break missingId;
      }

      id = R.id.gallery_icon;
      ImageView galleryIcon = ViewBindings.findChildViewById(rootView, id);
      if (galleryIcon == null) {
        break missingId;
      }

      id = R.id.gallery_layout;
      RelativeLayout galleryLayout = ViewBindings.findChildViewById(rootView, id);
      if (galleryLayout == null) {
        break missingId;
      }

      id = R.id.gallery_title;
      TextView galleryTitle = ViewBindings.findChildViewById(rootView, id);
      if (galleryTitle == null) {
        break missingId;
      }

      id = R.id.remove_icon;
      ImageView removeIcon = ViewBindings.findChildViewById(rootView, id);
      if (removeIcon == null) {
        break missingId;
      }

      id = R.id.remove_layout;
      RelativeLayout removeLayout = ViewBindings.findChildViewById(rootView, id);
      if (removeLayout == null) {
        break missingId;
      }

      id = R.id.remove_title;
      TextView removeTitle = ViewBindings.findChildViewById(rootView, id);
      if (removeTitle == null) {
        break missingId;
      }

      // The cast happens only after every lookup succeeds. A root that is not a LinearLayout
      // throws a ClassCastException here instead of the missing-view error.
      return new KdsKubeImagePickerSheetBinding((LinearLayout) rootView, cameraIcon, cameraLayout,
          cameraTitle, galleryDivider, galleryIcon, galleryLayout, galleryTitle, removeIcon,
          removeLayout, removeTitle);
    }
    // The id left over from the last failed lookup is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
