package app.basket.ui;

/** The builder interface Epoxy makes for BasketItemModel; the model's setters return it. */
public interface BasketItemModelBuilder {
}
