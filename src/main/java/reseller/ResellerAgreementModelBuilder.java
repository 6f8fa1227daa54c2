package reseller;

/**
 * Declares no methods. ResellerAgreementModel implements it, and its setters return this type.
 */
public interface ResellerAgreementModelBuilder {
}
