package app.product.widget;

/** The chaining form of ReviewModel (Epoxy generates it as ReviewModel_ in the original build). */
public class ReviewModel_ extends ReviewModel {
    @Override
    public ReviewModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    public ReviewModel_ review(shop.model.Review v) {
        setReview(v);
        return this;
    }
}
