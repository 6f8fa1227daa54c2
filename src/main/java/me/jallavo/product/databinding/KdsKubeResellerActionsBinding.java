/*
 * Binds the kds_kube_reseller_actions layout, a LinearLayout holding a bookmark JallavoButton and
 * a category breadcrumbs TextView. inflate feeds bind, which looks up both ids in order and throws
 * a NullPointerException naming the first one that is absent.
 */
package me.jallavo.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fedshi.res.R;

import me.jallavo.design.widget.JallavoButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KdsKubeResellerActionsBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final JallavoButton bookmark;

  /**
   * Filled from id category_breadcrumbs; bind checks it only after bookmark is found.
   */
  public final TextView categoryBreadcrumbs;

  @Override
  public View getRoot() {
    return this.rootView;
  }

  public KdsKubeResellerActionsBinding(LinearLayout rootView,
      JallavoButton bookmark, TextView categoryBreadcrumbs) {
    this.rootView = rootView;
    this.bookmark = bookmark;
    this.categoryBreadcrumbs = categoryBreadcrumbs;
  }

  public static KdsKubeResellerActionsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static KdsKubeResellerActionsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kds_kube_reseller_actions, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static KdsKubeResellerActionsBinding bind(View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bookmark;
      JallavoButton bookmark = (JallavoButton) ViewBindings.findChildViewById(rootView, id);
      if (bookmark == null) {
        break missingId;
      }

      id = R.id.category_breadcrumbs;
      TextView categoryBreadcrumbs = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (categoryBreadcrumbs == null) {
        break missingId;
      }

      // The root cast assumes kds_kube_reseller_actions has a LinearLayout root; anything else
      // throws ClassCastException.
      return new KdsKubeResellerActionsBinding((LinearLayout) rootView, bookmark,
          categoryBreadcrumbs);
    }
    // Example: if bookmark is absent, the block exits at once with id equal to R.id.bookmark, and
    // category_breadcrumbs is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
