/*
 * Declares an empty interface with no methods, constants or supertypes.
 */
package app.product.widget;

public interface ModelMarker {
}
