package app.graphql

import api.request.PaymentSourceType
import app.fragments.MargetFragment
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the five fields in RESPONSE_FIELDS order. Every field except description is required, so a
 * null in any other throws NullPointerException.
 */
object MargetFragmentMapper : (ResponseReader) -> MargetFragment {
  override fun invoke(reader: ResponseReader): MargetFragment {
    val __typename = reader.readString(MargetFragment.FIELDS[0])!!
    val url = reader.readString(MargetFragment.FIELDS[1])!!
    val name = reader.readString(MargetFragment.FIELDS[2])!!
    val description = reader.readString(MargetFragment.FIELDS[3])
    val type = reader.readString(MargetFragment.FIELDS[4])!!
    return MargetFragment(
      __typename = __typename,
      url = url,
      name = name,
      description = description,
      // Raw values without a matching constant fall back to UNKNOWN__
      type = PaymentSourceType.values().firstOrNull { it.rawValue == type } ?: PaymentSourceType.UNKNOWN__
    )
   }
}
