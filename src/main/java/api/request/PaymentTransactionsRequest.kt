/*
 * Carries a required page and page size and returns the writer that sends both.
 */
package api.request

import com.apollographql.apollo.api.InputType

data class PaymentTransactionsRequest(
  val page: Int,
  val pageSize: Int,
) : InputType {
    override fun marshaller() = PaymentTransactionsRequestWriter(this)
}
