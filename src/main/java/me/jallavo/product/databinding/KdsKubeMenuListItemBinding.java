/*
 * Binds a kds_kube_menu_list_item layout, whose root is a MaterialCardView, to typed fields for
 * its description, food image and title. inflate builds the view tree and hands it to bind. bind
 * finds each child by id in a fixed order, stops at the first absent one, and constructs the
 * binding only after all are found. Instances hold final references to the views, so each binding
 * belongs to one inflated tree.
 */
package me.jallavo.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fedshi.res.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KdsKubeMenuListItemBinding implements ViewBinding {
  public final MaterialCardView rootView;

  public final TextView description;

  public final ShapeableImageView food;

  public final TextView title;

  @Override
  public View getRoot() {
    return this.rootView;
  }

  public KdsKubeMenuListItemBinding(MaterialCardView rootView, ImageView arrow,
      TextView description, ShapeableImageView food,
      View gradiantBackground, TextView rate, TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.food = food;
    this.title = title;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container, and the caller must
   * add it somewhere.
   */
  public static KdsKubeMenuListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static KdsKubeMenuListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kds_kube_menu_list_item, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static KdsKubeMenuListItemBinding bind(View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // All six ids are required, including arrow, gradiant_background and rate, which have no
      // public field; any one missing fails the bind.
      id = R.id.arrow;
      ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.food;
      ShapeableImageView food = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (food == null) {
        break missingId;
      }

      id = R.id.gradiant_background;
      View gradiantBackground = ViewBindings.findChildViewById(rootView, id);
      if (gradiantBackground == null) {
        break missingId;
      }

      id = R.id.rate;
      TextView rate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root is a MaterialCardView; otherwise this throws
      // ClassCastException.
      return new KdsKubeMenuListItemBinding((MaterialCardView) rootView, arrow, description, food, gradiantBackground, rate, title);
    }
    // Example: if arrow and description are found but food is absent, id still holds R.id.food, so
    // food's resource name goes into the message and no later id is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
