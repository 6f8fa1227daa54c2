package app.ui;

/**
 * Declares no methods. TitleModel implements it, and its setters return this type.
 */
public interface TitleModelBuilder {
}
