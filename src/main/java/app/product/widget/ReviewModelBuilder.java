package app.product.widget;

import shop.model.Review;

/**
 * Builder of the review row model (Epoxy-generated in the original build).
 */
public interface ReviewModelBuilder {
    ReviewModelBuilder withId(CharSequence id);

    ReviewModelBuilder setReview(Review review);

    default ReviewModelBuilder review(Review review) {
        return setReview(review);
    }
}
