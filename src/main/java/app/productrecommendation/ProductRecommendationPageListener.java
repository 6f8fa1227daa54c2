package app.productrecommendation;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import me.jallavo.onboarding.ui.productrecommendation.ProductRecommendationFragment;

/**
 * Keeps the fragment and the page shift this transformer was created for.
 */
public final class ProductRecommendationPageListener implements ViewPager2.PageTransformer {
  public final ProductRecommendationFragment fragment;

  public final int position;

  public ProductRecommendationPageListener(ProductRecommendationFragment fragment, int position) {
    this.fragment = fragment;
    this.position = position;
  }

  @Override
  public void transformPage(@NonNull View page, float offset) {
    // Each page is pulled toward the centre by the shift, so its neighbours peek in at the edges.
    page.setTranslationX(-position * offset);
  }
}
