package app.product.widget;

/** The chaining form of AlsoLikeTitleModel (Epoxy generates it as AlsoLikeTitleModel_ in the original build). */
public class AlsoLikeTitleModel_ extends AlsoLikeTitleModel {
    @Override
    public AlsoLikeTitleModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }
}
