package app.graphql

import app.graphql.ExportPayoutReceiptQuery.ExportPayoutReceipt

object PaymentTransactionReader2 : Function1<r2.n_2, ExportPayoutReceipt> {
  override fun invoke(responseReader: r2.n_2): ExportPayoutReceipt {
    // Reads __typename and then the file fragment. Either one being null throws, so both are
    // required.
    val typename = responseReader.c(ExportPayoutReceipt.Companion.RESPONSE_FIELDS[0])!!
    val fileBase64Fragment = responseReader.g(
        ExportPayoutReceipt.Fragments.Companion.RESPONSE_FIELDS[0], FileBase64FragmentReader)!!
    return ExportPayoutReceipt(typename, ExportPayoutReceipt.Fragments(fileBase64Fragment))
  }
}
