/*
 * Binds the empty-basket layout and exposes only its root view. The inflate methods inflate the
 * layout and pass the root to bind. Bind still requires the text, image and button children to be
 * present and throws on the first one that is missing.
 */
package me.jallavo.basket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fedshi.res.R;

import me.jallavo.design.widget.JallavoButton;

import util.ViewUtils;

public final class KdsKubeEmptyBasketBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;


  /**
   * The three child views are accepted so bind can require them, but only the root is kept;
   * callers that need those children must look them up on the root.
   */
  public KdsKubeEmptyBasketBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView empty, @NonNull ImageView emptyImageview,
      @NonNull JallavoButton kdsEmptyBasketButton) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KdsKubeEmptyBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KdsKubeEmptyBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters without attaching; attaching through
    // addView requires a non-null parent.
    View root = inflater.inflate(R.layout.kds_kube_empty_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KdsKubeEmptyBasketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in the order empty, emptyImageview, kds_empty_basket_button; breaking out leaves
    // id set to the first one not found.
    missingId: {
      id = R.id.empty;
      TextView empty = (TextView) ViewUtils.findChildView(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.emptyImageview;
      ImageView emptyImageview = (ImageView) ViewUtils.findChildView(rootView, id);
      if (emptyImageview == null) {
        break missingId;
      }

      id = R.id.kds_empty_basket_button;
      JallavoButton kdsEmptyBasketButton = (JallavoButton) ViewUtils.findChildView(rootView, id);
      if (kdsEmptyBasketButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException once all three
      // children have been found.
      return new KdsKubeEmptyBasketBinding((ConstraintLayout) rootView, empty, emptyImageview,
          kdsEmptyBasketButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
