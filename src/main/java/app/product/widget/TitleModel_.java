package app.product.widget;

/** The chaining form of TitleModel (Epoxy generates it as TitleModel_ in the original build). */
public class TitleModel_ extends TitleModel {
    @Override
    public TitleModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    public TitleModel_ setTitle(CharSequence v) {
        super.setTitle(v);
        return this;
    }

    public TitleModel_ setSubtitle(CharSequence v) {
        super.setSubtitle(v);
        return this;
    }
}
