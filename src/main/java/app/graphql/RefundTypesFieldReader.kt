/*
 * Turns each list element into a GetPayoutsQuery.Payout by reading it as an object with
 * RefreshResponseMapper.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object RefundTypesFieldReader : Function1<ResponseReader.ListItemReader, GetPayoutsQuery.Payout> {
  override fun invoke(reader: ResponseReader.ListItemReader): GetPayoutsQuery.Payout {
    return reader.readObject(RefreshResponseMapper)
  }
}
