/*
 * Builds typed access to the views of the row_onboarding_product layout. The inflate methods
 * create the view tree and hand it to bind, which finds each required child by ID through
 * ViewUtils.findChildView and stops at the first one that is absent. The constructor receives
 * every found view but keeps only the card root, image, price, title and view-product button, and
 * getRoot returns that card.
 */
package me.jallavo.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.fedshi.res.R;
import com.google.android.material.card.MaterialCardView;

import me.jallavo.design.widget.JallavoButton;

import util.ViewUtils;

/**
 * A view binding object class for the view elements in the row_onboarding_product.xml layout file.
 */
public final class RowOnboardingProductBinding implements ViewBinding {
  /**
   * The root view hierarchy of the row_onboarding_product.xml layout file.
   */
  @NonNull
  public final MaterialCardView root;

  /**
   * The child view of {@code root} with {@code R.id.image} ID value.
   */
  @NonNull
  public final ImageView image;

  /**
   * The child view of {@code root} with {@code R.id.price} ID value.
   */
  @NonNull
  public final TextView price;

  /**
   * The child view of {@code root} with {@code R.id.title} ID value.
   */
  @NonNull
  public final TextView title;

  /**
   * The child view of {@code root} with {@code R.id.view_product} ID value.
   */
  @NonNull
  public final JallavoButton viewProduct;

  /**
   * The calorie, color, duration, guideline, rate and rateIcon arguments are accepted but not
   * stored, so bind's lookups for them only check that they are present.
   */
  public RowOnboardingProductBinding(@NonNull MaterialCardView rootView, @NonNull TextView calorie,
      @NonNull MaterialCardView color, @NonNull TextView duration, @NonNull Guideline endGuide,
      @NonNull ImageView image, @NonNull TextView price, @NonNull TextView rate,
      @NonNull ImageView rateIcon, @NonNull Guideline startGuide, @NonNull TextView title,
      @NonNull JallavoButton viewProduct) {
    this.root = rootView;
    this.image = image;
    this.price = price;
    this.title = title;
    this.viewProduct = viewProduct;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static RowOnboardingProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the row is inflated without layout params from a parent
    // and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOnboardingProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the addView call below, while the parent still supplies
    // layout params. When attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.row_onboarding_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs the same checks whether or not the row was attached.
    return bind(root);
  }

  @NonNull
  public static RowOnboardingProductBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Before each lookup, id is set to the ID being searched for, so a break leaves id holding the
    // child that was missing.
    missingId: {
      id = R.id.calorie;
      TextView calorie = ViewUtils.findChildView(rootView, R.id.calorie);
      if (calorie == null) {
        break missingId;
      }

      // The color view is the root itself rather than a looked-up child; a root that is not a
      // MaterialCardView makes this cast throw ClassCastException.
      MaterialCardView color = (MaterialCardView) rootView;

      id = R.id.duration;
      TextView duration = ViewUtils.findChildView(rootView, R.id.duration);
      if (duration == null) {
        break missingId;
      }

      id = R.id.end_guide;
      Guideline endGuide = ViewUtils.findChildView(rootView, R.id.end_guide);
      if (endGuide == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewUtils.findChildView(rootView, R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewUtils.findChildView(rootView, R.id.price);
      if (price == null) {
        break missingId;
      }

      id = R.id.rate;
      TextView rate = ViewUtils.findChildView(rootView, R.id.rate);
      if (rate == null) {
        break missingId;
      }

      id = R.id.rate_icon;
      ImageView rateIcon = ViewUtils.findChildView(rootView, R.id.rate_icon);
      if (rateIcon == null) {
        break missingId;
      }

      id = R.id.start_guide;
      Guideline startGuide = ViewUtils.findChildView(rootView, R.id.start_guide);
      if (startGuide == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewUtils.findChildView(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_product;
      JallavoButton viewProduct = ViewUtils.findChildView(rootView, R.id.view_product);
      if (viewProduct == null) {
        break missingId;
      }

      // This is reached only when all ten lookups return non-null views.
      return new RowOnboardingProductBinding((MaterialCardView) rootView, calorie, color, duration,
          endGuide, image, price, rate, rateIcon, startGuide, title, viewProduct);
    }
    // getResourceName turns the int ID into its "package:type/entry" name, so a missing price view
    // is reported by its price entry instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
