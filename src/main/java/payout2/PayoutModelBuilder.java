package payout2;

/** The builder type PayoutModel's setters return (Epoxy generates it in the original build). */
public interface PayoutModelBuilder {
}
