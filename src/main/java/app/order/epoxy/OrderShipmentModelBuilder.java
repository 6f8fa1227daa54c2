package app.order.epoxy;

/** The Epoxy builder interface of {@link OrderShipmentModel}: its setters return this type. Declares no methods. */
public interface OrderShipmentModelBuilder {
}
