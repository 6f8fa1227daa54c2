package app.graphql

import app.fragments.CartResponse
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Lets CartResponse.fromResponse be passed wherever a ResponseReader function is expected.
 */
object AddressResponseMapper : (ResponseReader) -> CartResponse {
  override fun invoke(reader: ResponseReader) = CartResponse.fromResponse(reader)
}
