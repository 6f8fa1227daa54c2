/*
 * Fixed set of delivery carrier kinds that a DeliveryProvider refers to.
 */
package shop.model

enum class DeliveryCarrier {
    MAX_OPTRA,
    MAX_OPTRA_PREMIUM,
    DPD,
}
