package app.payment.epoxy;

/** The builder type PaymentTransactionModel's setters return (Epoxy generates it in the original build). */
public interface PaymentTransactionModelBuilder {
}
