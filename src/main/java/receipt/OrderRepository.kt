/*
 * Declares the suspend order operations, each returning a Result. Every list is read a page at a
 * time: it takes a PagedRequest and answers with PaginatedData. Each cancel call answers with an
 * ApprovalStatus and each receipt call with a FileBase64. Orders, items and shipments are keyed by
 * FID, while shipment addresses use a ULong.
 */
package receipt

import me.jallavo.bases.FID
import me.jallavo.bases.PagedRequest
import me.jallavo.bases.PaginatedData
import me.jallavo.bases.Result
import me.jallavo.entities.RefundType
import shop.model.ApprovalStatus
import shop.model.AvailableShippingDates
import shop.model.CancelOrderItemReason
import shop.model.FileBase64
import shop.model.Order
import shop.model.OrderDetail
import shop.model.OrderItem
import shop.model.OrderShipment
import calendar.Calendar2

/** What OrderRepository offers its callers; implemented by OrderRepoImpl. */
interface OrderRepository {
    suspend fun cancelOrder(orderId: FID): Result<ApprovalStatus>

    /**
     * Item and shipment cancellation both take a reason and a RefundMethod; getOrderItemRefundType
     * and getOrderShipmentRefundType answer with a RefundType for the same kinds of ids.
     */
    suspend fun cancelOrderItem(orderItemId: FID, reason: CancelOrderItemReason, refundType: CancelOrderItemReason.RefundMethod ): Result<ApprovalStatus>

    /**
     * The shipment call also names the order items concerned in orderItemIds.
     */
    suspend fun cancelOrderShipment(orderShipmentId: FID, reason: CancelOrderItemReason, refundType: CancelOrderItemReason.RefundMethod, orderItemIds: List<FID> ): Result<ApprovalStatus>

    /**
     * The date is nullable; getSelectableDaysForChangeDelivery takes the same shipment and item
     * ids and answers with the available days.
     */
    suspend fun changeNextDeliveryDay(orderShipmentId: FID, orderItemId: FID, date: Calendar2? ): Result<Boolean>

    suspend fun getDeliveredShipments(page: PagedRequest): Result<PaginatedData<List<OrderShipment>>>

    suspend fun getNextDeliveryShipments(page: PagedRequest): Result<PaginatedData<List<OrderShipment>>>

    suspend fun getOrder(orderId: FID): Result<OrderDetail>

    suspend fun getOrderConfirmationReceiptFile(shipmentAddressId: ULong): Result<FileBase64>

    suspend fun getOrderItemRefundType(orderItemId: FID): Result<RefundType>

    /**
     * orderId and valid are both optional arguments beside the page.
     */
    suspend fun getOrderItems(page: PagedRequest, orderId: FID?, valid: Boolean? ): Result<PaginatedData<List<OrderItem>>>

    suspend fun getOrderReceiptFile(orderId: FID): Result<FileBase64>

    suspend fun getOrderShipmentRefundType(orderShipmentId: FID, orderItemIds: List<FID> ): Result<RefundType>

    suspend fun getOrders(page: PagedRequest): Result<PaginatedData<List<Order>>>

    suspend fun getPayoutReceiptFile(resellerTransactionId: FID): Result<FileBase64>

    /**
     * The reseller variant adds two flags for passing the promotion and the discount to the
     * customer, which checkout also takes.
     */
    suspend fun getResellerOrderConfirmationReceiptFile(shipmentAddressId: ULong, passPromotionToCustomer: Boolean, passDiscountToCustomer: Boolean ): Result<FileBase64>

    suspend fun getSelectableDaysForChangeDelivery(orderShipmentId: FID, orderItemId: FID ): Result<List<AvailableShippingDates>>

    suspend fun getUpcomingProfits(page: PagedRequest): Result<PaginatedData<List<Order>>>

    /**
     * Pause and resume each take one order item id and answer with a Boolean.
     */
    suspend fun pauseOrderItem(orderItemId: FID): Result<Boolean>

    suspend fun resumeOrderItem(id: FID): Result<Boolean>
}
