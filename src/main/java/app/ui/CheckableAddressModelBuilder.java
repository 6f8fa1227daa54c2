package app.ui;

/**
 * Declares no methods. CheckableAddressModel implements it, and its setters return this type.
 */
public interface CheckableAddressModelBuilder {
}
