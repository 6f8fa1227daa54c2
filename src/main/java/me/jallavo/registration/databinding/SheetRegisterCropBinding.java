/*
 * Inflates and binds the registration crop sheet, exposing the crop view, the flip, rotation and
 * zoom buttons, and a Material zoom slider. The inflate overloads build the tree and pass it to
 * bind. bind checks six IDs in order and returns the binding only when all exist; otherwise it
 * throws, naming the first absent ID.
 */
package me.jallavo.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fedshi.res.R;
import com.google.android.material.slider.Slider;

import me.jallavo.cropview.CropView;
import me.jallavo.design.widget.JallavoButton;

import androidx.viewbinding.ViewBinding;

public final class SheetRegisterCropBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final CropView cropView;

  public final JallavoButton flipVertically;

  public final JallavoButton rotation;

  public final JallavoButton zoomIn;

  public final JallavoButton zoomOut;

  /**
   * A Material Components Slider. The view with ID zoom_slider must be that class or a subclass,
   * or bind's cast throws ClassCastException.
   */
  public final Slider zoomSlider;

  public SheetRegisterCropBinding(ConstraintLayout rootView, CropView cropView,
      JallavoButton flipVertically, JallavoButton rotation,
      JallavoButton zoomIn, JallavoButton zoomOut, Slider zoomSlider) {
    this.rootView = rootView;
    this.cropView = cropView;
    this.flipVertically = flipVertically;
    this.rotation = rotation;
    this.zoomIn = zoomIn;
    this.zoomOut = zoomOut;
    this.zoomSlider = zoomSlider;
  }

  // Root view of the inflated layout.
  @Override
  public View getRoot() {
    return rootView;
  }

  public static SheetRegisterCropBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  public static SheetRegisterCropBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the ConstraintLayout root. The addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sheet_register_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SheetRegisterCropBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to the ID just searched. For
    // example, an absent crop_view is reported before any absent button.
    missingId: {
      id = R.id.crop_view;
      // ViewBindings is written with its full package name here instead of an import. It is the
      // same androidx.viewbinding class either way.
      CropView cropView = (CropView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cropView == null) {
        break missingId;
      }

      id = R.id.flip_vertically;
      JallavoButton flipVertically = (JallavoButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (flipVertically == null) {
        break missingId;
      }

      id = R.id.rotation;
      JallavoButton rotation = (JallavoButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rotation == null) {
        break missingId;
      }

      id = R.id.zoom_in;
      JallavoButton zoomIn = (JallavoButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (zoomIn == null) {
        break missingId;
      }

      id = R.id.zoom_out;
      JallavoButton zoomOut = (JallavoButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (zoomOut == null) {
        break missingId;
      }

      id = R.id.zoom_slider;
      Slider zoomSlider = (Slider) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (zoomSlider == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind receives a tree whose top view is not a
      // ConstraintLayout.
      return new SheetRegisterCropBinding((ConstraintLayout) rootView, cropView, flipVertically,
          rotation, zoomIn, zoomOut, zoomSlider);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry name, so an
    // absent slider yields a name ending in id/zoom_slider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
