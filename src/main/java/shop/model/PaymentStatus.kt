/*
 * Payment states, each carrying a display label separate from its constant name.
 */
package shop.model

@Suppress("EnumEntryName")
enum class PaymentStatus(val label: String) {
    INITIALIZED("Initialized"), IN_GATEWAY("In Gateway"), FAILED("Failed"), FINALIZED("Finalized");
}
