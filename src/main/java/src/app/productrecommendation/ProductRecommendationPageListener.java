package app.productrecommendation;

import androidx.viewpager2.widget.ViewPager2;

import me.jallavo.onboarding.ui.productrecommendation.ProductRecommendationFragment;

/**
 * Keeps the fragment and the page position this transformer was created for.
 */
public final class ProductRecommendationPageListener implements ViewPager2.PageTransformer {
  public final ProductRecommendationFragment fragment;

  public final int position;

  public ProductRecommendationPageListener(ProductRecommendationFragment fragment, int position) {
    this.fragment = fragment;
    this.position = position;
  }
}
