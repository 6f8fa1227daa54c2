/*
 * Builder type that ReviewToolbarModel returns from withId; it declares no methods.
 */
package app.product.widget;

public interface ReviewToolbarModelBuilder {}
