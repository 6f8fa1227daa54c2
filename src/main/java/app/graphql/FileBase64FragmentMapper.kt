package app.graphql

import api.request.PaymentSourceType
import app.fragments.MargetFragment
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the five fields in RESPONSE_FIELDS order. Every field except rounding is required, so a
 * null in any other throws NullPointerException.
 */
object FileBase64FragmentMapper : (ResponseReader) -> MargetFragment {
  override fun invoke(reader: ResponseReader): MargetFragment {
    val currency = reader.readString(MargetFragment.RESPONSE_FIELDS[0])!!
    val margin = reader.readString(MargetFragment.RESPONSE_FIELDS[1])!!
    val message = reader.readString(MargetFragment.RESPONSE_FIELDS[2])!!
    val rounding = reader.readString(MargetFragment.RESPONSE_FIELDS[3])
    val type = reader.readString(MargetFragment.RESPONSE_FIELDS[4])!!
    return MargetFragment(
      currency = currency,
      margin = margin,
      message = message,
      rounding = rounding,
      // Raw values without a matching constant fall back to UNKNOWN__
      type = PaymentSourceType.values().firstOrNull { it.rawValue == type } ?: PaymentSourceType.UNKNOWN__
    )
   }
}
