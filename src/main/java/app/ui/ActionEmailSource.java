package app.ui;

/** The builder interface Epoxy makes for JallavoEmptyStateModel; the model's setters return it. */
public interface ActionEmailSource {
}
