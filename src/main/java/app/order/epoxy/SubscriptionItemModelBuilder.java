package app.order.epoxy;

/** The Epoxy builder interface of {@link SubscriptionItemModel}: its setters return this type. Declares no methods. */
public interface SubscriptionItemModelBuilder {
}
