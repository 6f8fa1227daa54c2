/*
 * Reads a CancelOrderMutation result from a response reader: the typename, then a raw string that
 * is converted to ApprovalStatus.
 */
package app.graphql

import api.request.ApprovalStatus
import com.apollographql.apollo.api.internal.ResponseReader

object EnumValueMapper : Function1<ResponseReader, CancelOrderMutation.CancelOrderResult> {
    override fun invoke(reader : ResponseReader) : CancelOrderMutation.CancelOrderResult {
        val r1 = CancelOrderMutation.CancelOrderResult.FIELDS
        val typename = reader.readString(r1[0])!!
        val rawValue = reader.requireString(r1[1], "rawValue")
        // A raw value that matches no constant's value gives UNKNOWN__, so unexpected strings
        // still produce a result.
        return CancelOrderMutation.CancelOrderResult(typename, ApprovalStatus.values().find {
            it.value==rawValue} ?: ApprovalStatus.UNKNOWN__)
    }
}
