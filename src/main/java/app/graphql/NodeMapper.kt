package app.graphql

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads __typename and one fragment through NestedValueMapper. A null in either throws at the !!.
 */
object NodeMapper : Lambda<ExportOrderReceiptQuery.ExportOrderReceipt>(1), Function1<ResponseReader, ExportOrderReceiptQuery.ExportOrderReceipt> {
    override fun invoke(reader: ResponseReader): ExportOrderReceiptQuery.ExportOrderReceipt {
        val __typename = reader.c(ExportOrderReceiptQuery.ExportOrderReceipt.selections[0])!!
        val nestedValue = reader.g(ExportOrderReceiptQuery.ExportOrderReceipt.Fragments.selections[0], NestedValueMapper)!!

        return ExportOrderReceiptQuery.ExportOrderReceipt(
                __typename,
                ExportOrderReceiptQuery.ExportOrderReceipt.Fragments(
                        nestedValue
                )
        )
    }
}
