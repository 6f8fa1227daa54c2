package app.collection;

/**
 * Declares no methods. BannerSliderModel implements it, and its setters return this type.
 */
public interface BannerSliderModelBuilder {
}
