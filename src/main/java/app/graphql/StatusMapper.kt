package app.graphql

import api.request.ApprovalStatus
import com.apollographql.apollo.api.internal.ResponseReader

internal object StatusMapper : Function1<ResponseReader, CancelOrderItemMutation.CancelOrderItem> {
  /**
   * Invoke the function.
   *
   * @param from the input.
   */
  override fun invoke(from: ResponseReader): CancelOrderItemMutation.CancelOrderItem {
    // Both fields are required in the response; a missing value throws NullPointerException before
    // the enum lookup runs.
    val typename = from.readString(CancelOrderItemMutation.CancelOrderItem.RESPONSE_FIELDS[0])!!
    val rawValue = from.readString(CancelOrderItemMutation.CancelOrderItem.RESPONSE_FIELDS[1])!!
    // Raw values without a matching constant fall back to UNKNOWN__.
    val status = ApprovalStatus.values().firstOrNull { it.rawValue == rawValue } ?: ApprovalStatus.UNKNOWN__
    return CancelOrderItemMutation.CancelOrderItem(
      __typename = typename,
      status = status,
    )
  }
}
