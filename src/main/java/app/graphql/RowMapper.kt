/*
 * Builds GetVoucherListQuery.Voucher from a reader, combining its __typename string with a
 * fragment that QueryResponseReader reads into Voucher.Fragments.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object RowMapper : Function1<ResponseReader, GetVoucherListQuery.Voucher> {
    override fun invoke(reader: ResponseReader): GetVoucherListQuery.Voucher {
        // A null field table, a missing string or a missing fragment trips a !! and throws
        // NullPointerException.
        return GetVoucherListQuery.Voucher(reader.readString(GetVoucherListQuery.Voucher.RESPONSE_FIELDS!![0])!!, GetVoucherListQuery.Voucher.Fragments(
            reader.readFragment(
                GetVoucherListQuery.Voucher.Fragments.RESPONSE_FIELDS!![0],
                QueryResponseReader
            )!!
        ))
    }
}
