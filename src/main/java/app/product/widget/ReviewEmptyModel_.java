package app.product.widget;

/** The chaining form of ReviewEmptyModel (Epoxy generates it as ReviewEmptyModel_ in the original build). */
public class ReviewEmptyModel_ extends ReviewEmptyModel {
    @Override
    public ReviewEmptyModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }
}
