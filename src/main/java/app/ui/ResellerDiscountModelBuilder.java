/*
 * Empty interface; it declares no methods for implementers to provide.
 */
package app.ui;

public interface ResellerDiscountModelBuilder {
}
