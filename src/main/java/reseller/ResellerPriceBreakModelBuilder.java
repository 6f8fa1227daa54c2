package reseller;

/**
 * Declares no methods. ResellerPriceBreakModel implements it, and its setters return this type.
 */
public interface ResellerPriceBreakModelBuilder {
}
