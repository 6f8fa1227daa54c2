package app.collection;

/**
 * Declares no methods. PromotionsModel implements it, and its setters return this type.
 */
public interface PromotionsModelBuilder {
}
