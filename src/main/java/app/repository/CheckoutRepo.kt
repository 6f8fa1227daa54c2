/*
 * Prices carts and places or retries orders through an Apollo GraphQL client. Each method turns
 * its arguments into a request object, sends it as a mutation or query and waits on execute, then
 * maps a success payload into a shop model and returns a failure unchanged. Delivery configs are
 * converted the same way for the billing calculation and the multi-delivery checkout, with each
 * date reduced to its dateString. Amounts go through toMoney and payment transactions through
 * toPaymentEntity. The client is the only state the methods share, and they need no call order.
 */
package app.repository

import android.content.Context
import api.request.CartCalculationMultiDeliveryRequest
import api.request.CheckoutRequest
import api.request.MultiDeliveryCheckoutRequest
import api.request.PaymentSource
import api.request.CardPaymentSourceType
import api.request.RetryFailedPaymentRequest
import api.request.DeliveryConfig as RequestDeliveryConfig
import app.format.RetryFailedPayment
import app.graphql.CalculateCartBillingMultiDeliveryMutation
import app.graphql.CheckoutMultiDeliveryMutation
import app.graphql.CheckoutMutation
import app.graphql.GetLastOrderNoteQuery
import app.graphql.RetryFailedPaymentMutation
import app.mapping.toLong
import app.mapping.toMoney
import app.mapping.toPaymentEntity
import app.mapping.toShipment
import network.execute
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import me.jallavo.bases.FID
import me.jallavo.bases.Result
import receipt.CheckoutRepository
import shop.model.CartBillingDetail
import shop.model.CheckoutResult
import shop.model.DeliveryConfig

/**
 * The ApolloClient is a public property, and every method is a suspend call that goes through it
 * alone.
 */
class CheckoutRepo(context: Context, val client: ApolloClient) : CheckoutRepository {
    /**
     * Asks the server to price the cart for the given delivery configs, with or without the
     * voucher, and returns the price breakdown as a CartBillingDetail.
     */
    override suspend fun calculateCartBillingMultiDelivery(
        useVoucher: Boolean,
        deliveryConfigs: List<DeliveryConfig>,
    ): Result<CartBillingDetail> {
        val result = client.mutate(
            CalculateCartBillingMultiDeliveryMutation(
                CartCalculationMultiDeliveryRequest(
                    useVoucher = useVoucher,
                    deliveryConfig = deliveryConfigs.map {
                        // A config whose dates are null leaves the dates field out of the request.
                        // Otherwise each date is sent as its dateString, so a config with two
                        // dates sends a list of two strings.
                        RequestDeliveryConfig(
                            dates = it.dates?.map { it.dateString }?.let { Input.fromNullable(it) } ?: Input.absent(),
                            code = it.code,
                        )
                    },
                )
            )
        )
            .execute()
        // A failure from execute is returned as it is. On success, every amount field of the
        // response goes through toMoney and hasDiscount is copied across.
        return when (result) {
            is Result.Success -> with(result.data.calculateCartBillingMultiDelivery) {
                Result.Success(
                    CartBillingDetail(
                        totalAmount = totalAmount.toMoney(),
                        payablePrice = payablePrice.toMoney(),
                        discountCodeAmount = discountCodeAmount.toMoney(),
                        voucherAmount = voucherAmount.toMoney(),
                        usedVoucher = usedVoucher.toMoney(),
                        shippingCost = shippingCost.toMoney(),
                        hasDiscount = hasDiscount,
                    )
                )
            }
            is Result.Failure -> result
        }
    }

    /**
     * Places a single-delivery order and maps the server's checkout response into a
     * CheckoutResult.
     */
    override suspend fun checkout(
        gatewayId: String,
        timeScopeId: ULong?,
        deliveryProviderId: ULong?,
        deliveryConfigId: String,
        addressId: ULong,
        billingAddressId: ULong?,
        notes: String?,
        applyVoucher: Boolean,
        transactionId: String,
        passDiscountToCustomer: Boolean?,
        passPromotionToCustomer: Boolean?
    ): Result<CheckoutResult> {
        // The request is built from addressId, applyVoucher, transactionId (sent as successfulUrl)
        // and the two pass-to-customer flags. It leaves deliveryConfig out and uses the card-id
        // payment source type.
        val result = client.mutate(
            CheckoutMutation(
                body = Input.optional(
                    CheckoutRequest(
                        addressID = addressId,
                        notes = Input.optional(null),
                        billingAddressID = Input.optional(null),
                        deliveryConfig = Input.absent(),
                        timeScopeID = Input.optional(null),
                        deliveryProviderID = Input.optional(null),
                        paymentSource = Input.optional(
                            PaymentSource(
                                type = CardPaymentSourceType.CHECKOUT_CARD_ID,
                                value = ""
                            )
                        ),
                        customURL = Input.optional("https://web-api.app.example"),
                        successfulUrl = Input.optional(transactionId),
                        failureUrl = Input.optional(null),
                        applyVoucher = applyVoucher,
                        passPromotionToCustomer = Input.optional(passPromotionToCustomer),
                        passDiscountToCustomer = Input.optional(passDiscountToCustomer),
                    )
                )
            )
        )
            .execute()
        return when (result) {
            is Result.Success -> with(result.data.checkout) {
                // If the payment transaction is null or has no fragment, paymentTransaction is
                // null. A null cartErrors list stays null, and a missing isFirstOrder reads as
                // false.
                Result.Success(
                    CheckoutResult(
                        paymentTransaction = paymentTransaction?.fragments?.paymentTransactionFragment?.toPaymentEntity(),
                        cartErrors = cartErrors?.map { it.fragments.cartErrorFragment.toShipment() },
                        paidTotalWithVoucher = paidTotalWithVoucher,
                        totalPaidAmount = totalPaidAmount.toMoney(),
                        redirect3DSecure = redirect3DSecure,
                        orderId = orderID,
                        isFirstOrder = isFirstOrder ?: false,
                    )
                )
            }
            is Result.Failure -> result
        }
    }

    /**
     * Places an order that can span several delivery configs. It pays with a card-id payment
     * source whose value comes from gatewayId through orEmpty.
     */
    override suspend fun checkoutMultiDelivery(
        gatewayId: String?,
        timeScopeId: ULong?,
        addressId: ULong,
        deliveryConfigs: List<DeliveryConfig>?,
        notes: String?,
        shipmentNumber: String?,
        billingAddressId: ULong?,
        applyVoucher: Boolean
    ): Result<CheckoutResult> {
        // If deliveryConfigs is null, deliveryConfig is left out of the request. Any list is sent,
        // even an empty one.
        val result = client.mutate(
            CheckoutMultiDeliveryMutation(
                body = Input.fromNullable(
                    MultiDeliveryCheckoutRequest(
                        notes = Input.optional(notes),
                        shipmentNumber = Input.optional(shipmentNumber),
                        addressID = addressId,
                        deliveryConfig = deliveryConfigs?.map {
                            // Uses the same conversion as the billing calculation, so a config
                            // with null dates sends no dates field.
                            RequestDeliveryConfig(
                                dates = it.dates?.map { it.dateString }?.let { Input.fromNullable(it) } ?: Input.absent(),
                                code = it.code,
                            )
                        }?.let { Input.fromNullable(it) } ?: Input.absent(),
                        paymentSource = Input.optional(
                            PaymentSource(
                                type = CardPaymentSourceType.CHECKOUT_CARD_ID,
                                value = gatewayId.orEmpty()
                            )
                        ),
                        billingAddressID = Input.optional(billingAddressId),
                        applyVoucher = applyVoucher,
                        customURL = Input.optional("https://web-api.app.example")
                    )
                )
            )
        ).execute()
        return when (result) {
            is Result.Success -> with(result.data.checkoutMultiDelivery) {
                // Maps the response like the single-delivery checkout, except that isFirstOrder is
                // set to false here in every case.
                Result.Success(
                    CheckoutResult(
                        paymentTransaction = paymentTransaction?.fragments?.paymentTransactionFragment?.toPaymentEntity(),
                        cartErrors = cartErrors?.map { it!!.fragments.cartErrorFragment.toShipment() },
                        paidTotalWithVoucher = paidTotalWithVoucher,
                        totalPaidAmount = totalPaidAmount.toMoney(),
                        redirect3DSecure = redirect3DSecure,
                        orderId = orderID,
                        isFirstOrder = false,
                    )
                )
            }
            is Result.Failure -> result
        }
    }

    /**
     * Fetches the note of the last order. A success without a note gives Result.Success holding
     * null.
     */
    override suspend fun getLastOrderNote(): Result<String?> {
        val result = client.query(
            GetLastOrderNoteQuery()
        ).execute()
        return when (result) {
            is Result.Success -> Result.Success(result.data.lastOrderNote)
            is Result.Failure -> result
        }
    }

    /**
     * Retries payment for an existing order using a card-id payment source built from
     * paymentSourceValue, then maps the response into a RetryFailedPayment.
     */
    override suspend fun retryFailedPayment(
        orderID: FID,
        paymentSourceValue: String?,
    ): Result<RetryFailedPayment> {
        // The request object is never null, so fromNullable always sends a body. The payment
        // source is passed directly, not wrapped in Input.
        val result = client.mutate(
            RetryFailedPaymentMutation(
                body = Input.fromNullable(
                    RetryFailedPaymentRequest(
                        orderID = orderID,
                        paymentSource = PaymentSource(
                            type = CardPaymentSourceType.CHECKOUT_CARD_ID,
                            value = paymentSourceValue.orEmpty(),
                        ),
                        customURL = Input.fromNullable("https://web-api.app.example"),
                    )
                )
            )
        ).execute()
        // Failures pass through unchanged. On success, the amounts and the payment transaction are
        // mapped the same way as in the checkout methods.
        return when (result) {
            is Result.Success -> with(result.data.retryFailedPayment) {
                Result.Success(
                    RetryFailedPayment(
                        paymentTransaction = paymentTransaction?.fragments?.paymentTransactionFragment?.toPaymentEntity(),
                        totalPaidAmount = totalPaidAmount.toMoney(),
                        paidTotalWithVoucher = paidTotalWithVoucher,
                        redirect3DSecure = redirect3DSecure,
                        errors = this.errors?.map {
                            // orderItemID goes through toLong.
                            with(it!!.fragments.retryFailedPaymentError) {
                                // Errors are mapped one by one and keep their order, and each
                                // keeps its message. A null errors list stays null.
                                RetryFailedPayment.RetryFailedPaymentError(
                                    orderItemID = orderItemID.toLong(),
                                    message = message,
                                )
                            }
                        },
                    )
                )
            }
            is Result.Failure -> result
        }
    }
}
