/*
 * Contract that BaseReviewsFragment.inject casts its component to for injecting ReviewsFragment.
 */
package app.reviews;

import me.jallavo.product.ui.allreviews.ReviewsFragment;

public interface ReviewsFragmentInjector {
  void injectReviewsFragment(ReviewsFragment reviewsFragment);
}
