/*
 * Injection entry point that ProductRecommendationFragmentBase casts its component to.
 */
package app.productrecommendation;

import me.jallavo.onboarding.ui.productrecommendation.ProductRecommendationFragment;

public interface ProductRecommendationInjector {
  public abstract void inject(ProductRecommendationFragment fragment);
}
