/*
 * Implements OrderRepository on top of an Apollo GraphQL client. Each method builds a generated
 * query or mutation from its arguments, sends it through store.query or store.mutate, calls
 * execute() to get a Result, and maps the response data into shop models inside Result.map.
 * Mutations return an ApprovalStatus or a Boolean, while queries return a single model, a Base64
 * file or a paginated list. The paginated methods share one flow: page and pageSize go into the
 * request, and the server total together with page.nextPage(total) builds PaginatedData. The only
 * state is the injected ApolloClient, so no method needs to be called before another.
 */
package app.repository

import network.execute
import api.request.CancelOrderItemReason as CancelOrderItemReason2
import api.request.CancelOrderItemRequest
import api.request.CancelOrderRequest
import api.request.CancelOrderShipmentRequest
import api.request.ChangeDeliveryDaySelectableDatesRequest
import api.request.ChangeNextDeliveryDayRequest
import api.request.DateRange
import api.request.DeliveryOrderShipmentListRequest
import api.request.ExportOrderConfirmationRequest
import api.request.ExportResellerOrderConfirmationRequest
import api.request.GetRefundTypesForCancelingOrderShipmentRequest
import api.request.OrderFilterByInput
import api.request.OrderItemListRequest
import api.request.OrderListRequest
import api.request.UpcomingProfitsOrdersListRequest
import app.graphql.CancelOrderItemMutation
import app.graphql.CancelOrderMutation
import app.graphql.CancelOrderShipmentMutation
import app.graphql.ChangeNextDeliveryDayMutation
import app.graphql.ExportOrderConfirmationQuery
import app.graphql.ExportOrderReceiptQuery
import app.graphql.ExportPayoutReceiptQuery
import app.graphql.ExportResellerOrderConfirmationQuery
import app.graphql.GetDeliveredOrderShipmentsQuery
import app.graphql.GetNextDeliveryOrderShipmentsQuery
import app.graphql.GetOrderItemRefundTypeQuery
import app.graphql.GetOrderItemsQuery
import app.graphql.GetOrderQuery
import app.graphql.GetOrdersQuery
import app.graphql.GetSelectableDaysForChangeDeliveryQuery
import app.graphql.GetUpcomingProfitsQuery
import app.graphql.OrderShipmentRefundTypeQuery
import app.graphql.PauseOrderItemMutation
import app.graphql.ResumeOrderItemMutation
import app.mapping.nextPage
import app.mapping.toApprovalStatus
import app.mapping.toCancelReason
import app.mapping.toDateFormatter
import app.mapping.toExportRequest
import app.mapping.toGeoPoint
import app.mapping.toItemModel
import app.mapping.toMoney
import app.mapping.toOrderModel
import app.mapping.toPaymentKind
import app.mapping.toPaymentModel
import app.mapping.toPaymentState
import app.mapping.toStatusInfo
import app.mapping.toSubOrderModel
import app.productrecommendation.toAddress
import me.jallavo.bases.FID
import me.jallavo.bases.Money
import me.jallavo.bases.PagedRequest
import me.jallavo.bases.PaginatedData
import me.jallavo.bases.Result
import me.jallavo.entities.RefundType
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import receipt.OrderRepository
import shop.model.ApprovalStatus
import shop.model.AvailableShippingDates
import shop.model.CancelOrderItemReason
import shop.model.FileBase64
import shop.model.Order
import shop.model.OrderDetail
import shop.model.OrderItem
import shop.model.OrderShipment
import calendar.Calendar2

/**
 * All requests go through this one injected client, and the class keeps no other fields, so
 * results are not cached between calls.
 */
class OrderRepoImpl(private val store: ApolloClient) : OrderRepository {
    override suspend fun cancelOrder(orderId: FID): Result<ApprovalStatus> {
        return store.mutate(
                CancelOrderMutation(
                    CancelOrderRequest(
                        orderId,
                    )
                )
            ).execute().map {
            // Only the mutation's status field is read and converted with toApprovalStatus, so
            // callers get the mapped status rather than an updated order.
            it.cancelOrder.status.toApprovalStatus()
        }
    }

    /**
     * The domain CancelOrderItemReason is rebuilt as the request type imported under the alias
     * CancelOrderItemReason2, because both types share a simple name. The reason code goes through
     * toCancelReason, image and description are wrapped with Input.optional, and the refund method
     * becomes a payment kind through toPaymentKind.
     */
    override suspend fun cancelOrderItem(
        orderItemId: FID,
        reason: CancelOrderItemReason,
        refundType: CancelOrderItemReason.RefundMethod
    ): Result<ApprovalStatus> {
        return store.mutate(
                CancelOrderItemMutation(
                    CancelOrderItemRequest(
                        orderItemId,
                        CancelOrderItemReason2(
                            reason.reason.toCancelReason(),
                            Input.optional(reason.image),
                            Input.optional(reason.description)
                        ),
                        refundType.toPaymentKind()
                    )
                )
            ).execute().map { it.cancelOrderItem.status.toApprovalStatus() }
    }

    /**
     * Builds the same reason object as cancelOrderItem, but targets a whole shipment. The
     * orderItemIds list names which items of that shipment are cancelled and is sent as given.
     */
    override suspend fun cancelOrderShipment(
        orderShipmentId: FID,
        reason: CancelOrderItemReason,
        refundType: CancelOrderItemReason.RefundMethod,
        orderItemIds: List<FID>
    ): Result<ApprovalStatus> {
        return store.mutate(
                CancelOrderShipmentMutation(
                    CancelOrderShipmentRequest(
                        orderShipmentId,
                        CancelOrderItemReason2(
                            reason.reason.toCancelReason(),
                            Input.optional(reason.image),
                            Input.optional(reason.description)
                        ),
                        refundType.toPaymentKind(),
                        orderItemIds
                    )
                )
            ).execute().map { it.cancelOrderShipment.status.toApprovalStatus() }
    }

    /**
     * date is nullable: a null Calendar2 sends a null date string, and otherwise its dateString
     * property is sent. The Boolean result is the mutation's own changeNextDeliveryDay field.
     */
    override suspend fun changeNextDeliveryDay(
        orderShipmentId: FID,
        orderItemId: FID,
        date: Calendar2?
    ): Result<Boolean> {
        return store.mutate(
                ChangeNextDeliveryDayMutation(
                    ChangeNextDeliveryDayRequest(
                        orderShipmentId,
                        orderItemId,
                        date?.dateString
                    )
                )
            ).execute().map { it.changeNextDeliveryDay }
    }

    /**
     * page.page and page.pageSize are wrapped with Input.optional, and the same request type is
     * reused by getNextDeliveryShipments.
     */
    override suspend fun getDeliveredShipments(page: PagedRequest): Result<PaginatedData<List<OrderShipment>>> {
        return store.query(
                GetDeliveredOrderShipmentsQuery(
                    DeliveryOrderShipmentListRequest(Input.optional(page.page), Input.optional(page.pageSize))
                )
            ).execute().map {
            // The total comes from the server count, not from the size of the mapped list. For
            // example, a page of 3 entries where one is null yields 2 items, yet the total and the
            // nextPage value still use the server's figure.
            val total = it.deliveredOrderShipments.deliveredTotal
            val paginated = PaginatedData(
                total,
                it.deliveredOrderShipments.deliveredOrderShipments.mapNotNull {
                    it?.fragments?.orderShipmentFragment?.toSubOrderModel()
                },
                page.nextPage(total)
            )
            paginated
        }
    }

    override suspend fun getNextDeliveryShipments(page: PagedRequest): Result<PaginatedData<List<OrderShipment>>> {
        return store.query(
                GetNextDeliveryOrderShipmentsQuery(
                    DeliveryOrderShipmentListRequest(Input.optional(page.page), Input.optional(page.pageSize))
                )
            ).execute().map {
            // Same flow as getDeliveredShipments, but the count is read from the total field of
            // the next-delivery response.
            val total = it.nextDeliveryOrderShipments.total
            val paginated = PaginatedData(
                total,
                it.nextDeliveryOrderShipments.nextDeliveryOrderShipments.orEmpty().mapNotNull {
                    it?.fragments?.orderShipmentFragment?.toSubOrderModel()
                },
                page.nextPage(total)
            )
            paginated
        }
    }

    override suspend fun getOrder(orderId: FID): Result<OrderDetail> {
        // The first map only unwraps the order detail fragment from the response, so the second
        // map can work on the fragment's fields alone.
        return store.query(GetOrderQuery(orderId)).execute().map {
            it.order.fragments.orderDetailFragment
        }.map {
            // commission, resellingPrice, voucherAmount and discountCodeAmount fall back to
            // Money(0.0) when null, so an order without a voucher shows a zero voucher amount.
            // retryPaymentAvailable falls back to false. orderItems and
            // orderItemsGroupedByShipments stay null when the response lists are null, and
            // resellerDeliveryStatusDisplayedInfo is set to null in every case.
            OrderDetail(
                id = it.orderId,
                payablePrice = it.payablePrice.toMoney(),
                paidTotal = it.paidTotal.toMoney(),
                shipmentPrice = it.shipmentPrice.toMoney(),
                commission = it.commission?.toMoney() ?: Money(0.0),
                resellingPrice = it.resellingPrice?.toMoney() ?: Money(0.0),
                resellerNote = it.resellerNote,
                createdAt = it.createdAt.toDateFormatter(),
                deliveryAddress = it.deliveryAddress,
                voucherAmount = it.voucherAmount?.toMoney() ?: Money(0.0),
                discountCodeAmount = it.discountCodeAmount?.toMoney() ?: Money(0.0),
                paymentStatus = it.paymentStatus.toPaymentState(),
                orderItems = it.orderItems?.map {
                    it.fragments.orderItemFragment.toOrderModel()
                },
                orderItemsGroupedByShipments = it.orderItemsGroupedByShipments?.map {
                    it.fragments.orderItemOrderShipmentFragment.toItemModel()
                },
                cancelable = it.cancelable?.fragments?.resultWithReasonFragment?.toGeoPoint(),
                shipmentDeliveryAddress = it.shipmentDeliveryAddress?.fragments?.addressFragment?.toAddress(),
                shipmentNumber = it.shipmentNumber,
                retryPaymentAvailable = it.retryPaymentAvailable ?: false,
                resellerDeliveryStatus = it.deliveryStatusDisplay?.fragments?.deliveryStatusDisplayFragment?.toStatusInfo(),
                resellerDeliveryStatusDisplayedInfo = null
            )
        }
    }

    /**
     * The returned file is the fileBase64Fragment converted with toExportRequest, the same
     * conversion the other export methods use.
     */
    override suspend fun getOrderConfirmationReceiptFile(shipmentAddressId: ULong): Result<FileBase64> {
        // The export is requested without voucher and with no delivery configs, so it depends only
        // on the shipment address.
        return store.query(
                ExportOrderConfirmationQuery(
                    ExportOrderConfirmationRequest(
                        useVoucher = false,
                        deliveryConfig = emptyList(),
                        // not defined, so no billing address is sent
                        billingAddressID = Input.absent(),
                        shipmentAddressID = Input.optional(shipmentAddressId)
                    )
                )
            ).execute().map { it.exportOrderConfirmation.fragments.fileBase64Fragment.toExportRequest() }
    }

    /**
     * RefundType receives voucher and then cash by position, so swapping the two arguments would
     * swap the refund options shown to the user.
     */
    override suspend fun getOrderItemRefundType(orderItemId: FID): Result<RefundType> {
        return store.query(
                GetOrderItemRefundTypeQuery(orderItemId)
            ).execute().map {
            RefundType(
                it.getRefundTypesForCancelingOrderItem.voucher,
                it.getRefundTypesForCancelingOrderItem.cash,
            )
        }
    }

    /**
     * orderId and valid are nullable filters, and valid is sent as the request's isSubscription
     * field. Both filters and the two page values are wrapped with Input.optional.
     */
    override suspend fun getOrderItems(
        page: PagedRequest,
        orderId: FID?,
        valid: Boolean?
    ): Result<PaginatedData<List<OrderItem>>> {
        return store.query(
                GetOrderItemsQuery(
                    body = OrderItemListRequest(
                        orderID = Input.optional(orderId),
                        isSubscription = Input.optional(valid),
                        page = Input.optional(page.page),
                        pageSize = Input.optional(page.pageSize)
                    )
                )
            ).execute().map {
            // Paging works as in the shipment lists: the server total drives both PaginatedData
            // and nextPage, and null entries are dropped from the items.
            val total = it.orderItems.total
            val paginated = PaginatedData(
                total,
                it.orderItems.orderItems.mapNotNull { it?.fragments?.orderItemFragment?.toOrderModel() },
                page.nextPage(total)
            )
            paginated
        }
    }

    /**
     * Sends only the order id and converts the response file with the same toExportRequest mapping
     * as the other receipt exports.
     */
    override suspend fun getOrderReceiptFile(orderId: FID): Result<FileBase64> {
        return store.query(ExportOrderReceiptQuery(orderId)).execute()
            .map { it.exportOrderReceipt.fragments.fileBase64Fragment.toExportRequest() }
    }

    /**
     * Uses the same voucher-then-cash RefundType mapping as getOrderItemRefundType, but asks about
     * a shipment and the listed items within it.
     */
    override suspend fun getOrderShipmentRefundType(
        orderShipmentId: FID,
        orderItemIds: List<FID>
    ): Result<RefundType> {
        return store.query(
                OrderShipmentRefundTypeQuery(
                    GetRefundTypesForCancelingOrderShipmentRequest(orderShipmentId, orderItemIds)
                )
            ).execute().map {
            RefundType(
                it.getRefundTypesForCancelingOrderShipment.voucher,
                it.getRefundTypesForCancelingOrderShipment.cash,
            )
        }
    }

    override suspend fun getOrders(page: PagedRequest): Result<PaginatedData<List<Order>>> {
        return store.query(
                GetOrdersQuery(
                    OrderListRequest(
                        filterBy = Input.optional(OrderFilterByInput(duration = Input.optional(DateRange.ALL))),
                        page = Input.optional(page.page),
                        pageSize = Input.optional(page.pageSize),
                    )
                )
            ).execute().map {
            val total = it.orders.total
            PaginatedData(
                total,
                it.orders.orders.map {
                    it?.fragments?.orderFragment?.toPaymentModel()
                }.filterNotNull(),
                page.nextPage(total)
            )
        }
    }

    /**
     * Takes a reseller transaction id rather than an order id and returns the payout receipt as a
     * Base64 file.
     */
    override suspend fun getPayoutReceiptFile(resellerTransactionId: FID): Result<FileBase64> {
        return store.query(ExportPayoutReceiptQuery(resellerTransactionId)).execute()
            .map { it.exportPayoutReceipt.fragments.fileBase64Fragment.toExportRequest() }
    }

    override suspend fun getResellerOrderConfirmationReceiptFile(
        shipmentAddressId: ULong,
        passPromotionToCustomer: Boolean,
        passDiscountToCustomer: Boolean
    ): Result<FileBase64> {
        // Unlike getOrderConfirmationReceiptFile, the shipment address id and both pass-through
        // flags are sent as plain values rather than Input wrappers, so this request carries all
        // three on every call.
        return store.query(
                ExportResellerOrderConfirmationQuery(
                    ExportResellerOrderConfirmationRequest(
                        shipmentAddressID = shipmentAddressId,
                        passPromotionToCustomer = passPromotionToCustomer,
                        passDiscountToCustomer = passDiscountToCustomer
                    )
                )
            ).execute().map { it.exportResellerOrderConfirmation.fragments.fileBase64Fragment.toExportRequest() }
    }

    override suspend fun getSelectableDaysForChangeDelivery(
        orderShipmentId: FID,
        orderItemId: FID
    ): Result<List<AvailableShippingDates>> {
        return store.query(
                GetSelectableDaysForChangeDeliveryQuery(
                    ChangeDeliveryDaySelectableDatesRequest(
                        orderShipmentId,
                        orderItemId
                    )
                )
            ).execute().map {
            // Each selectable date maps one to one to AvailableShippingDates. date is required and
            // formatted with toDateFormatter; deliveryDate may be null and then stays null.
            // isAvailable and reason are passed through unchanged.
            it.selectableDatesForChangeDeliveryDay.map { item ->
                AvailableShippingDates(
                    date = item.date.toDateFormatter(),
                    deliveryDate = item.deliveryDate?.toDateFormatter(),
                    isAvailable = item.isAvailable,
                    reason = item.reason
                )
            }
        }
    }

    override suspend fun getUpcomingProfits(page: PagedRequest): Result<PaginatedData<List<Order>>> {
        // page.page and page.pageSize are passed by position as plain values, unlike the
        // Input-wrapped paging of the other list queries.
        return store.query(
                GetUpcomingProfitsQuery(
                    UpcomingProfitsOrdersListRequest(
                        page.page,
                        page.pageSize
                    )
                )
            ).execute().map {
            val total = it.upcomingProfitsOrders.total
            val paginated = PaginatedData(
                total,
                it.upcomingProfitsOrders.orders.mapNotNull {
                    it?.fragments?.orderFragment?.toPaymentModel()
                },
                page.nextPage(total)
            )
            paginated
        }
    }

    override suspend fun pauseOrderItem(orderItemId: FID): Result<Boolean> {
        // Sends only the order item id and returns the mutation's pauseOrderItem Boolean as the
        // result.
        return store.mutate(PauseOrderItemMutation(orderItemId)).execute().map { it.pauseOrderItem }
    }

    override suspend fun resumeOrderItem(id: FID): Result<Boolean> {
        // Mirrors pauseOrderItem: it sends only the id and returns the resumeOrderItem Boolean.
        return store.mutate(ResumeOrderItemMutation(id)).execute().map { it.resumeOrderItem }
    }
}
