package app.product.widget;

/** The chaining form of ReviewToolbarModel (Epoxy generates it as ReviewToolbarModel_ in the original build). */
public class ReviewToolbarModel_ extends ReviewToolbarModel {
    @Override
    public ReviewToolbarModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    public ReviewToolbarModel_ rate(Double v) {
        onMutation(); this.rate = v;
        return this;
    }

    public ReviewToolbarModel_ reviewTotal(String v) {
        onMutation(); this.reviewTotal = v;
        return this;
    }
}
