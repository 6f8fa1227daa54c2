package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads two strings in RESPONSE_FIELDS order. A null for either one throws NullPointerException.
 */
object StringPairMapper : Function1<ResponseReader, VerifyOtpResult>
{
  override fun invoke(reader: ResponseReader): VerifyOtpResult
  {
    val values = VerifyOtpResult.RESPONSE_FIELDS
    return VerifyOtpResult(
      reader.readString(values[0])!!,
      reader.readString(values[1])!!
      )
  }
}
