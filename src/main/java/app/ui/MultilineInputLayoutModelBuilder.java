package app.ui;

/**
 * Declares no methods. MultilineInputLayoutModel implements it, and its setters return this type.
 */
public interface MultilineInputLayoutModelBuilder {
}
