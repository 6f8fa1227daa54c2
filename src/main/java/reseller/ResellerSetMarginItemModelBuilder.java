package reseller;

/**
 * Declares no methods. ResellerSetMarginItemModel implements it, and its setters return this type.
 */
public interface ResellerSetMarginItemModelBuilder {
}
