package app.ui;

/**
 * Declares no methods. SpaceModel implements it, and its setters return this type.
 */
public interface SpaceModelBuilder {
}
