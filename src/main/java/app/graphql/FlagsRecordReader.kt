/*
 * Builds RefundTypes from three fields read in FIELDS order: a non-null string at index 0, then
 * values at indices 1 and 2 read with requireBoolean.
 */
package app.graphql

import app.graphql.OrderShipmentRefundTypeQuery.RefundTypes
import com.apollographql.apollo.api.internal.ResponseReader

object FlagsRecordReader : Function1<ResponseReader, RefundTypes> {

  override fun invoke(reader: ResponseReader): RefundTypes {
      val companion = RefundTypes.Companion
      val FIELDS = companion.FIELDS
      return RefundTypes(reader.readString(FIELDS[0])!!, reader.requireBoolean(FIELDS[1]), reader.requireBoolean(FIELDS[2]))
  }
}
