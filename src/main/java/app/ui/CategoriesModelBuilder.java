package app.ui;

/**
 * Declares no methods. CategoriesModel implements it, and its setters return this type.
 */
public interface CategoriesModelBuilder {
}
