package app.ui;

public interface CategoriesModelBuilder {
}
