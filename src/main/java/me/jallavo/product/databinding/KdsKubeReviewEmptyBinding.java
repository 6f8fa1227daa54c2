/*
 * Binds the kds_kube_review_empty layout, a LinearLayout that must contain an emptyImg ImageView.
 * bind checks that single child directly, with no labeled block, and throws an error naming it
 * when it is absent.
 */
package me.jallavo.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fedshi.res.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KdsKubeReviewEmptyBinding implements ViewBinding {
  public final LinearLayout rootView;

  @Override
  public View getRoot() {
    return this.rootView;
  }

  public KdsKubeReviewEmptyBinding(LinearLayout rootView, ImageView emptyImg) {
    this.rootView = rootView;
  }

  public static KdsKubeReviewEmptyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static KdsKubeReviewEmptyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params, then attaches only if asked.
    View root = inflater.inflate(R.layout.kds_kube_review_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static KdsKubeReviewEmptyBinding bind(View rootView) {
    ImageView emptyImg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.emptyImg);
    if (emptyImg == null) {
      // The message carries emptyImg's full resource name, taken from getResourceName.
      String missingId = rootView.getResources().getResourceName(R.id.emptyImg);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));}

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new KdsKubeReviewEmptyBinding((LinearLayout) rootView, emptyImg);
  }
}
