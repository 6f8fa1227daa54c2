/*
 * Binds the kds_kube_reseller_description layout, a ConstraintLayout, to its copy and show-more
 * buttons and a read-more description view. inflate builds the tree and passes it to bind. bind
 * resolves copy, description and show_more in that order and returns a binding only when all three
 * exist.
 */
package me.jallavo.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fedshi.res.R;

import me.jallavo.design.widget.JallavoButton;
import me.jallavo.design.widget.JallavoReadMoreTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KdsKubeResellerDescriptionBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final JallavoButton copy;

  public final JallavoReadMoreTextView description;

  public final JallavoButton showMore;

  @Override
  public View getRoot() {
    return this.rootView;
  }

  public KdsKubeResellerDescriptionBinding(ConstraintLayout rootView,
      JallavoButton copy, JallavoReadMoreTextView description,
      JallavoButton showMore) {
    this.rootView = rootView;
    this.copy = copy;
    this.description = description;
    this.showMore = showMore;
  }

  /**
   * Passes a null parent and no attaching, so the caller places the returned root.
   */
  public static KdsKubeResellerDescriptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static KdsKubeResellerDescriptionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets its layout params apply to the root before the
    // optional addView.
    View root = inflater.inflate(R.layout.kds_kube_reseller_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * description must be a JallavoReadMoreTextView, and copy and show_more must be JallavoButton.
   * Otherwise the casts throw ClassCastException.
   */
  public static KdsKubeResellerDescriptionBinding bind(View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.copy;
      JallavoButton copy = (JallavoButton) ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.description;
      JallavoReadMoreTextView description = (JallavoReadMoreTextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.show_more;
      JallavoButton showMore = (JallavoButton) ViewBindings.findChildViewById(rootView, id);
      if (showMore == null) {
        break missingId;
      }

      // Only reached after all three lookups succeed; the root itself is cast to ConstraintLayout.
      return new KdsKubeResellerDescriptionBinding((ConstraintLayout) rootView, copy, description,
          showMore);
    }
    // Example: if copy is found but description is missing, id stays at R.id.description, so the
    // message names description and show_more is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
