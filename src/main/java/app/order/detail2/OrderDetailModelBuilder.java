package app.order.detail2;

/** The Epoxy builder interface of {@link OrderDetailModel}: its setters return this type. Declares no methods. */
public interface OrderDetailModelBuilder {
}
