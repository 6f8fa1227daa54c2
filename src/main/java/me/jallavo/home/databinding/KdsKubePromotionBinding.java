/*
 * Inflates or wraps the kds_kube_promotion layout, a card whose required children are a background
 * image, discount text, a shapeable image and a title. inflate inflates detached, adds the view to
 * the parent if asked and calls bind. bind checks the four children by id in a fixed order and
 * throws at the first one missing. Only the discount text, image and title remain as fields
 * alongside the card root.
 */
package me.jallavo.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fedshi.res.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class KdsKubePromotionBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextView discountPercentage;

  @NonNull
  public final ShapeableImageView promotionImage;

  @NonNull
  public final TextView promotionTitle;

  /**
   * bind passes the bgGradiant image in after checking that it exists, but no field keeps it.
   */
  public KdsKubePromotionBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView bgGradiant, @NonNull TextView discountPercentage,
      @NonNull ShapeableImageView promotionImage, @NonNull TextView promotionTitle) {
    this.rootView = rootView;
    this.discountPercentage = discountPercentage;
    this.promotionImage = promotionImage;
    this.promotionTitle = promotionTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KdsKubePromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KdsKubePromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only provides layout params until addView below.
    View root = inflater.inflate(R.layout.kds_kube_promotion, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KdsKubePromotionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The lookup order is bg_gradiant, discount_percentage, promotion_image, promotion_title. If
    // the layout lacks promotion_image, the first two lookups succeed, the break leaves id at
    // promotion_image, and the exception names it. The title is never checked in that case.
    missingId: {
      id = R.id.bg_gradiant;
      ImageView bgGradiant = ViewBindings.findChildViewById(rootView, id);
      if (bgGradiant == null) {
        break missingId;
      }

      id = R.id.discount_percentage;
      TextView discountPercentage = ViewBindings.findChildViewById(rootView, id);
      if (discountPercentage == null) {
        break missingId;
      }

      id = R.id.promotion_image;
      ShapeableImageView promotionImage = ViewBindings.findChildViewById(rootView, id);
      if (promotionImage == null) {
        break missingId;
      }

      id = R.id.promotion_title;
      TextView promotionTitle = ViewBindings.findChildViewById(rootView, id);
      if (promotionTitle == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root element is a MaterialCardView.
      return new KdsKubePromotionBinding((MaterialCardView) rootView, bgGradiant,
          discountPercentage, promotionImage, promotionTitle);
    }
    // The resource name of the failing id, rather than its raw number, goes into the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
