/*
 * Wraps the inflated product-recommendation screen, whose root is a ConstraintLayout, and exposes
 * its background image, "go home" button, product pager and progress bar. inflate builds the view
 * tree and passes its root to bind. bind resolves eight children by ID, among them two guidelines
 * and two texts that are not kept afterwards. A missing child stops bind with an exception that
 * names the resource, so a constructed instance refers only to views that exist.
 */
package me.jallavo.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager2.widget.ViewPager2;

import com.fedshi.res.R;

import me.jallavo.design.widget.JallavoButton;

import androidx.viewbinding.ViewBinding;

public final class FragmentOnboardingProductRecommendationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundView;

  @NonNull
  public final JallavoButton goHomeButton;

  /**
   * A ViewPager2; callers set its adapter to page through products.
   */
  @NonNull
  public final ViewPager2 productsPager;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The two guidelines, subtitle and title arrive here because bind requires them, but they are
   * not stored, so this binding gives no access to them.
   */
  public FragmentOnboardingProductRecommendationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundView, @NonNull Guideline endGuideline,
      @NonNull JallavoButton goHomeButton, @NonNull ViewPager2 productsPager,
      @NonNull ProgressBar progressBar, @NonNull Guideline startGuideline,
      @NonNull TextView subtitleView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.goHomeButton = goHomeButton;
    this.productsPager = productsPager;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingProductRecommendationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is supplied, so root layout attributes that need a container are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingProductRecommendationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the ConstraintLayout root itself rather than
    // the parent, which bind relies on.
    View root = inflater.inflate(R.layout.fragment_onboarding_product_recommendation, parent, false);
    if (attachToParent) {
      // Calls addView on parent, so this path requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingProductRecommendationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Leaving the block by break keeps id at the failing ID for the message built after it.
    missingId: {
      id = R.id.background;
      ImageView backgroundView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.end_guide;
      // Guidelines are looked up like other views; a layout that drops either guideline makes bind
      // throw even though no field uses it.
      Guideline endGuideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.go_home;
      JallavoButton goHomeButton = (JallavoButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (goHomeButton == null) {
        break missingId;
      }

      id = R.id.products;
      ViewPager2 productsPager = (ViewPager2) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (productsPager == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.start_guide;
      Guideline startGuideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens last, so a layout with another root type fails
      // here with ClassCastException.
      return new FragmentOnboardingProductRecommendationBinding((ConstraintLayout) rootView,
          backgroundView, endGuideline, goHomeButton, productsPager, progressBar, startGuideline,
          subtitleView, titleView);
    }
    // As an example, a missing progress view yields a message ending in id/progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
