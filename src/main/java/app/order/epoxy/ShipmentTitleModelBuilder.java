package app.order.epoxy;

/** The Epoxy builder interface of {@link ShipmentTitleModel}: its setters return this type. Declares no methods. */
public interface ShipmentTitleModelBuilder {
}
