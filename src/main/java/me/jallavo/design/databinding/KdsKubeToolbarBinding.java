/*
 * Inflates or binds the toolbar layout and exposes two of its JallavoButtons, toolbarButton3 and
 * toolbarIcon, plus three title TextViews. bind requires nine children (a LinearLayout, four
 * JallavoButtons, a TextView, a ShapeableImageView and two more TextViews), checked in that order.
 * The LinearLayout, the first two buttons and the rich image must be present for bind to succeed
 * but are not exposed as fields.
 */
package me.jallavo.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fedshi.res.R;
import com.google.android.material.imageview.ShapeableImageView;

import me.jallavo.design.widget.JallavoButton;

public final class KdsKubeToolbarBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Of the three toolbar buttons, only this one is reachable from the binding.
   */
  public final JallavoButton toolbarButton3;

  public final JallavoButton toolbarIcon;

  public final TextView toolbarNormalTitle;

  public final TextView toolbarRichSubtitle;

  public final TextView toolbarRichTitle;

  public KdsKubeToolbarBinding(ConstraintLayout rootView, LinearLayout linearLayout,
      JallavoButton toolbarButton1, JallavoButton toolbarButton2,
      JallavoButton toolbarButton3, JallavoButton toolbarIcon,
      TextView toolbarNormalTitle, ShapeableImageView toolbarRichImage,
      TextView toolbarRichSubtitle, TextView toolbarRichTitle) {
    this.rootView = rootView;
    this.toolbarButton3 = toolbarButton3;
    this.toolbarIcon = toolbarIcon;
    this.toolbarNormalTitle = toolbarNormalTitle;
    this.toolbarRichSubtitle = toolbarRichSubtitle;
    this.toolbarRichTitle = toolbarRichTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static KdsKubeToolbarBinding inflate(LayoutInflater inflater) {
    // Calls the three-argument overload with null and false, so the toolbar root is returned
    // without a parent.
    return inflate(inflater, null, false);
  }

  public static KdsKubeToolbarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With a null parent the inflater cannot apply parent layout params to the root; passing a
    // parent supplies them even when attachToParent is false.
    View root = inflater.inflate(R.layout.kds_kube_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static KdsKubeToolbarBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // linearLayout is the first of nine lookups, so its absence is reported before anything
      // else.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_button_1;
      // toolbar_button_1 through toolbar_icon must be JallavoButton views. A different type fails
      // with ClassCastException, not the missing-view error.
      JallavoButton toolbarButton1 = ViewBindings.findChildViewById(rootView, id);
      if (toolbarButton1 == null) {
        break missingId;
      }

      id = R.id.toolbar_button_2;
      JallavoButton toolbarButton2 = ViewBindings.findChildViewById(rootView, id);
      if (toolbarButton2 == null) {
        break missingId;
      }

      id = R.id.toolbar_button_3;
      JallavoButton toolbarButton3 = ViewBindings.findChildViewById(rootView, id);
      if (toolbarButton3 == null) {
        break missingId;
      }

      id = R.id.toolbar_icon;
      JallavoButton toolbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIcon == null) {
        break missingId;
      }

      id = R.id.toolbar_normal_title;
      TextView toolbarNormalTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNormalTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_rich_image;
      // toolbar_rich_image must be a ShapeableImageView; a view of another type throws
      // ClassCastException at this assignment.
      ShapeableImageView toolbarRichImage = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRichImage == null) {
        break missingId;
      }

      id = R.id.toolbar_rich_subtitle;
      TextView toolbarRichSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRichSubtitle == null) {
        break missingId;
      }

      id = R.id.toolbar_rich_title;
      TextView toolbarRichTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRichTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException after all nine
      // lookups.
      return new KdsKubeToolbarBinding((ConstraintLayout) rootView, linearLayout, toolbarButton1,
          toolbarButton2, toolbarButton3, toolbarIcon, toolbarNormalTitle, toolbarRichImage,
          toolbarRichSubtitle, toolbarRichTitle);
    }
    // For example, if every view through toolbar_normal_title is found but toolbar_rich_image is
    // not, id is R.id.toolbar_rich_image and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
