package app.order.epoxy;

/** The Epoxy builder interface of {@link OrderModel}: its setters return this type. Declares no methods. */
public interface OrderModelBuilder {
}
