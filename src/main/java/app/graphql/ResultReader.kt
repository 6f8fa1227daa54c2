package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ResultReader : Function1<ResponseReader.ListItemReader, GetVoucherListQuery.Voucher> {

  override fun invoke(reader: ResponseReader.ListItemReader): GetVoucherListQuery.Voucher {
      // Each list element is a nested object, decoded by RowMapper.
      return reader.readObject(RowMapper)
  }
}
