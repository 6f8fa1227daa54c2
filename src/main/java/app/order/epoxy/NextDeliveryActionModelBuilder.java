package app.order.epoxy;

/** The Epoxy builder interface of {@link NextDeliveryActionModel}: its setters return this type. Declares no methods. */
public interface NextDeliveryActionModelBuilder {
}
