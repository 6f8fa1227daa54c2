package app.ui;

/**
 * Declares no methods. ProgressModel implements it, and its setters return this type.
 */
public interface ProgressModelBuilder {
}
