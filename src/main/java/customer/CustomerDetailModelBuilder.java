package customer;

/**
 * Declares no methods. CustomerDetailModel implements it, and its setters return this type.
 */
public interface CustomerDetailModelBuilder {
}
