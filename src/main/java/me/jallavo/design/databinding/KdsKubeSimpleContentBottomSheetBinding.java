/*
 * Inflates or binds the simple content bottom sheet, keeping its root ConstraintLayout and content
 * TextView. bind requires content, divider and divider2, checked in that order, before
 * constructing the binding; the dividers must be present but are not held on the instance.
 */
package me.jallavo.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fedshi.res.R;

public final class KdsKubeSimpleContentBottomSheetBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView content;

  public KdsKubeSimpleContentBottomSheetBinding(ConstraintLayout rootView,
      TextView content, View divider, View divider2) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static KdsKubeSimpleContentBottomSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static KdsKubeSimpleContentBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kds_kube_simple_content_bottom_sheet, parent, false);
    // With attachToParent true, parent must be non-null; addView then appends the root as its last
    // child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static KdsKubeSimpleContentBottomSheetBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // content is checked first, so a layout missing both content and a divider reports content.
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new KdsKubeSimpleContentBottomSheetBinding((ConstraintLayout) rootView, content,
          divider, divider2);
    }
    // Builds the message from the resource name of the id that failed, then throws a
    // NullPointerException instead of returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
