/*
 * Binds the kds_kube_postal_code layout, a ConstraintLayout, and exposes its postal-code text
 * field, with the root available through getRoot. Creation goes from inflate to bind. bind checks
 * five ids in order before building the binding, so a partially matching layout never yields an
 * instance.
 */
package me.jallavo.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fedshi.res.R;

import me.jallavo.design.widget.JallavoInputLayout;
import me.jallavo.design.widget.JallavoTextField;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KdsKubePostalCodeBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Taken from id postal_code, which bind requires to be a JallavoTextField.
   */
  public final JallavoTextField postalCode;

  @Override
  public View getRoot() {
    return this.rootView;
  }

  public KdsKubePostalCodeBinding(ConstraintLayout rootView, View divider,
      View divider2, JallavoTextField postalCode,
      JallavoInputLayout postalCodeLayout, TextView title) {
    this.rootView = rootView;
    this.postalCode = postalCode;
  }

  /**
   * Shortcut with no parent and no attaching, for callers that add the root themselves.
   */
  public static KdsKubePostalCodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static KdsKubePostalCodeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kds_kube_postal_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static KdsKubePostalCodeBinding bind(View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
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

      id = R.id.postal_code;
      JallavoTextField postalCode = (JallavoTextField) ViewBindings.findChildViewById(rootView, id);
      if (postalCode == null) {
        break missingId;
      }

      // postal_code_layout must exist and be a JallavoInputLayout even though only postal_code is
      // exposed; a wrong type throws ClassCastException from the cast.
      id = R.id.postal_code_layout;
      JallavoInputLayout postalCodeLayout = (JallavoInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (postalCodeLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new KdsKubePostalCodeBinding((ConstraintLayout) rootView, divider, divider2,
          postalCode, postalCodeLayout, title);
    }
    // Example: with divider present but divider2 absent, the block exits while id is
    // R.id.divider2, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
