/*
 * Chainable setter interface for the reseller description model; each unprefixed default forwards
 * to its set method and returns the builder. Its description, plain description and expand values
 * match the properties of the same names on ResellerDescriptionView.
 */
package app.product.widget;

/**
 * Builder of the reseller description model (Epoxy-generated in the original build).
 */
public interface OfferItemReader {
    OfferItemReader withId(CharSequence id);

    OfferItemReader setPlainDescription(CharSequence plainDescription);

    OfferItemReader setDescription(CharSequence description);

    OfferItemReader setExpand(boolean expand);

    default OfferItemReader plainDescription(CharSequence plainDescription) {
        return setPlainDescription(plainDescription);
    }

    default OfferItemReader description(CharSequence description) {
        return setDescription(description);
    }

    default OfferItemReader expand(boolean expand) {
        return setExpand(expand);
    }
}
