package app.product.widget;

/**
 * Builder of the "also like" header (Epoxy-generated in the original build).
 */
public interface AlsoLikeTitleModelBuilder {
    AlsoLikeTitleModelBuilder setTitle(CharSequence title);

    default AlsoLikeTitleModelBuilder title(CharSequence title) {
        return setTitle(title);
    }
}
