package app.product.widget;

/**
 * Type returned by the title model's setters; it declares no methods.
 */
public interface TitleWithImageModelBuilder {
}
