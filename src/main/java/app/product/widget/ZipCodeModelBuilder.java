/*
 * Empty interface that ZipCodeModel implements; it declares no methods.
 */
package app.product.widget;

public interface ZipCodeModelBuilder {
}
