/*
 * Builds DislikeProductField from a non-null string at FIELDS[0] and a custom scalar at FIELDS[1].
 * The cast throws ClassCastException if FIELDS[1] is not a CustomTypeField.
 */
package app.graphql

import app.graphql.DislikeProductMutation.DislikeProductField
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object KeyValueReader : Function1<ResponseReader, DislikeProductField> {

  override fun invoke(reader: ResponseReader): DislikeProductField {
      val companion = DislikeProductField.Companion
      val FIELDS = companion.FIELDS
      return DislikeProductField(reader.readString(FIELDS[0])!!, reader.readCustomType<Any>(FIELDS[1] as ResponseField.CustomTypeField)!!)
  }
}
