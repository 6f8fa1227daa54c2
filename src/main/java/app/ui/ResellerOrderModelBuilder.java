/*
 * Marker interface that ResellerOrderModel_ implements and returns from its setters.
 */
package app.ui;

public interface ResellerOrderModelBuilder {}
