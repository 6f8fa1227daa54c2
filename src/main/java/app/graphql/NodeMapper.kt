package app.graphql

import kotlin.jvm.internal.Lambda

/**
 * Reads __typename and one fragment through NestedValueMapper. A null in either throws at the !!.
 */
object NodeMapper : Lambda<ExportOrderReceiptQuery.ExportOrderReceipt>(1), Function1<r2.n_2, ExportOrderReceiptQuery.ExportOrderReceipt> {
    override fun invoke(reader: r2.n_2): ExportOrderReceiptQuery.ExportOrderReceipt {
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
