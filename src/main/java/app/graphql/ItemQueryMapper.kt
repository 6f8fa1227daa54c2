/*
 * Builds an ExportResellerOrderConfirmation from a response reader, taking its typename string and
 * a file-base64 fragment read through NestedValueMapper. If either one is missing, a !! assertion
 * throws NullPointerException instead of producing a partial object.
 */
package app.graphql

import app.graphql.ExportResellerOrderConfirmationQuery.ExportResellerOrderConfirmation
import com.apollographql.apollo.api.internal.ResponseReader

object ItemQueryMapper : Function1<ResponseReader, ExportResellerOrderConfirmation> {
    override fun invoke(reader: ResponseReader): ExportResellerOrderConfirmation {
        return ExportResellerOrderConfirmation(
                __typename = reader.readString(ExportResellerOrderConfirmation.RESPONSE_FIELDS[0])!!,
                fragments = ExportResellerOrderConfirmation.Fragments(
                        fileBase64Fragment = reader.readFragment(ExportResellerOrderConfirmation.Fragments.RESPONSE_FIELDS[0], { r -> NestedValueMapper.invoke(r) })!!
                )
        )
    }
}
