/*
 * Empty interface used as the return type of PriceListModel's chainable setter.
 */
package app.product.widget;

public interface PriceListModelBuilder {
}
