/*
 * Builds an ExportPayoutReceipt from a response reader by reading its typename, then its fragment
 * through NestedValueMapper.
 */
package app.graphql

import app.graphql.ExportPayoutReceiptQuery.ExportPayoutReceipt
import com.apollographql.apollo.api.internal.ResponseReader

object ExportPayoutReceiptReader : Function1<ResponseReader, ExportPayoutReceipt> {
  override fun invoke(responseReader: ResponseReader): ExportPayoutReceipt {
    // Both reads are forced non-null with !!, so a missing typename or fragment throws rather than
    // returning a partial receipt.
    val typename = responseReader.readString(ExportPayoutReceipt.Companion.RESPONSE_FIELDS[0])!!
    val fileBase64Fragment = responseReader.readFragment(
        ExportPayoutReceipt.Fragments.Companion.RESPONSE_FIELDS[0], NestedValueMapper)!!
    return ExportPayoutReceipt(typename, ExportPayoutReceipt.Fragments(fileBase64Fragment))
  }
}
