package app.product.widget;

/**
 * Return type of the description model's setter, so calls can be chained. It declares no methods.
 */
public interface DescriptionModelBuilder {
}
