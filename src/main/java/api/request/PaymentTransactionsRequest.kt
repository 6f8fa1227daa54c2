package api.request

import p2.k_2

/**
 * Both fields are required, and PaymentTransactionsRequestWriter always writes them.
 */
data class PaymentTransactionsRequest(
  val page: Int,
  val pageSize: Int,
) : k_2
