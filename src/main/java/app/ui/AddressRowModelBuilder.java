/*
 * Marker interface with no methods; it only names a type.
 */
package app.ui;

public interface AddressRowModelBuilder {
}
