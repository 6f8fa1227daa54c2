package app.product.widget;

/** The chaining form of JallavoDescriptionModel (Epoxy generates it as DescriptionModel_ in the original build). */
public class DescriptionModel_ extends JallavoDescriptionModel {
    @Override
    public DescriptionModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    public DescriptionModel_ setDescription(CharSequence v) {
        super.setDescription(v);
        return this;
    }
}
