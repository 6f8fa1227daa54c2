package cancellation

/** A cancellation request of the orders screens; [Target] is what it cancels: one order item, or a shipment. */
class CancelRequest {
    enum class Target { ORDER_ITEM, SHIPMENT }
}
