/*
 * Writes the page number and page size as ints under "Page" and "PageSize".
 */
package api.request

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class PaymentTransactionsRequestWriter(private val request: PaymentTransactionsRequest) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    // Both are plain Ints, not Inputs, so both keys are always written.
    writer.writeInt("Page", request.page)
    writer.writeInt("PageSize", request.pageSize)
  }
}
