package app.product.widget;

/**
 * Builder of the product title model (Epoxy-generated in the original build).
 */
public interface TitleModelBuilder {
    TitleModelBuilder setTitle(CharSequence title);

    TitleModelBuilder setSubtitle(CharSequence subtitle);

    TitleModelBuilder setKey(CharSequence key);

    default TitleModelBuilder title(CharSequence title) {
        return setTitle(title);
    }

    default TitleModelBuilder subtitle(CharSequence subtitle) {
        return setSubtitle(subtitle);
    }

    default TitleModelBuilder key(CharSequence key) {
        return setKey(key);
    }
}
