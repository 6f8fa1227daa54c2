/*
 * Inflates or binds the text field input layout and exposes its text and title TextViews. bind
 * looks up text, then title, and constructs the binding only when both exist under a
 * ConstraintLayout root.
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

public final class KdsKubeTextFiledInputLayoutBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView text;

  public final TextView title;

  public KdsKubeTextFiledInputLayoutBinding(ConstraintLayout rootView,
      TextView text, TextView title) {
    this.rootView = rootView;
    this.text = text;
    this.title = title;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static KdsKubeTextFiledInputLayoutBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root is left detached and built without parent layout params.
    return inflate(inflater, null, false);
  }

  public static KdsKubeTextFiledInputLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kds_kube_text_filed_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static KdsKubeTextFiledInputLayoutBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Both views must be TextViews; any other type fails with ClassCastException on assignment,
      // not with the missing-view error.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new KdsKubeTextFiledInputLayoutBinding((ConstraintLayout) rootView, text, title);
    }
    // Reports text whenever it is missing, whether or not title is present, since text is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
