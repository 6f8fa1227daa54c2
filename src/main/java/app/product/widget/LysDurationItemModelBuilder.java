package app.product.widget;

/**
 * Return type of the plan duration model's setter, so calls can be chained. It declares no methods.
 */
public interface LysDurationItemModelBuilder {
}
