/*
 * Kinds of static content, each mapped to a lowercase string value, with UNKNOWN as a separate
 * entry.
 */
package shop.model

enum class StaticContentType(
    val value: String
) {
    ALLERGY("allergy"),
    DELIVERY("delivery"),
    FAQ("faq"),
    DELIVERY_POLICY("delivery_policy"),
    RETURN_POLICY("return_policy"),
    RESELLER_AGREEMENT("reseller_agreement"),
    PAYOUT_POLICY("payout_policy"),
    PRIVACY_POLICY("privacy_policy"),
    TERMS_AND_CONDITIONS("terms_and_conditions"),
    UNKNOWN("uknown")
}
