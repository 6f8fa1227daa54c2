package app.ui;

/** The Epoxy builder interface of {@link AmountRowModel}: its setters return this type. Declares no methods. */
public interface AmountRowModelBuilder {
}
