package app.ui;

/**
 * Declares no methods. JallavoEmptyStateModel implements it, and its setters return this type.
 */
public interface EmptyStateModelBuilder {
}
