/*
 * Binds the kds_kube_empty_state layout, a ConstraintLayout root holding a JallavoButton, a
 * description TextView and an ImageView, into three final fields. inflate creates the tree and
 * calls bind. bind looks up the button, then the description, then the image, and throws on the
 * first that is missing.
 */
package me.jallavo.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fedshi.res.R;

import me.jallavo.design.widget.JallavoButton;

public final class KdsKubeEmptyStateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final JallavoButton kdsEmptyBasketButton;

  @NonNull
  public final TextView kdsEmptyBasketDescription;

  @NonNull
  public final ImageView kdsEmptyBasketImageview;

  /**
   * Parameters without the kds prefix map onto the kds-prefixed fields in order: button, then
   * description, then image view. The constructor checks nothing, so bind is the path that
   * guarantees each view exists.
   */
  public KdsKubeEmptyStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull JallavoButton emptyBasketButton, @NonNull TextView emptyBasketDescription,
      @NonNull ImageView emptyBasketImageView) {
    this.rootView = rootView;
    this.kdsEmptyBasketButton = emptyBasketButton;
    this.kdsEmptyBasketDescription = emptyBasketDescription;
    this.kdsEmptyBasketImageview = emptyBasketImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KdsKubeEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KdsKubeEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent's layout params. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.kds_kube_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KdsKubeEmptyStateBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the failing lookup. For example, a layout missing only
    // kds_empty_basket_imageview gets past the button and description, then stops with that id.
    missingId: {
      id = R.id.kds_empty_basket_button;
      JallavoButton emptyBasketButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyBasketButton == null) {
        break missingId;
      }

      id = R.id.kds_empty_basket_description;
      TextView emptyBasketDescription = ViewBindings.findChildViewById(rootView, id);
      if (emptyBasketDescription == null) {
        break missingId;
      }

      id = R.id.kds_empty_basket_imageview;
      ImageView emptyBasketImageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyBasketImageView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // after all three lookups succeed.
      return new KdsKubeEmptyStateBinding((ConstraintLayout) rootView, emptyBasketButton,
          emptyBasketDescription, emptyBasketImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
