/*
 * Builds a CancelOrderShipment from a response reader by reading its typename and a raw string,
 * then matching that string to an ApprovalStatus constant by value.
 */
package app.graphql

import api.request.ApprovalStatus
import app.graphql.CancelOrderShipmentMutation.CancelOrderShipment
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A null typename fails the !! with NullPointerException; find takes the first constant, in
 * declaration order, whose value equals rawValue.
 */
internal val DiscountTypeMapper: (ResponseReader) -> CancelOrderShipment = { reader ->
    val typename = reader.readString(CancelOrderShipment.RESPONSE_FIELDS[0])!!
    val rawValue = reader.requireString(CancelOrderShipment.RESPONSE_FIELDS[1], "rawValue")
    CancelOrderShipment(
        typename,
        // Raw values without a matching constant map to UNKNOWN__.
        (ApprovalStatus.values().find { v -> v.value == rawValue
        } ?: ApprovalStatus.UNKNOWN__
    )
    ) }
