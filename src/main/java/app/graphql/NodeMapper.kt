/*
 * Builds an export-order receipt from a response by reading its __typename and then its fragment
 * through NestedValueMapper, and puts the fragment into the receipt's Fragments holder.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object NodeMapper : Function1<ResponseReader, ExportOrderReceiptQuery.ExportOrderReceipt> {
    override fun invoke(reader: ResponseReader): ExportOrderReceiptQuery.ExportOrderReceipt {
        val __typename = reader.readString(ExportOrderReceiptQuery.ExportOrderReceipt.selections[0])!!
        // !! makes a missing fragment throw instead of producing a partial receipt.
        val nestedValue = reader.readFragment(ExportOrderReceiptQuery.ExportOrderReceipt.Fragments.selections[0], NestedValueMapper)!!

        return ExportOrderReceiptQuery.ExportOrderReceipt(
                __typename,
                ExportOrderReceiptQuery.ExportOrderReceipt.Fragments(
                        nestedValue
                )
        )
    }
}
