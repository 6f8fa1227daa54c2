/*
 * Maps a response reader to GetVoucherListQuery.VoucherList from RESPONSE_FIELDS 0 to 3.
 * RESPONSE_FIELDS itself is forced non-null. The result list may be null, but its elements and the
 * other three fields may not.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

enum class VoucherListMapper : Function1<ResponseReader, GetVoucherListQuery.VoucherList> {

    INSTANCE;

    override fun invoke(p1: ResponseReader) = with(p1) {
        GetVoucherListQuery.VoucherList(readString(GetVoucherListQuery.VoucherList.RESPONSE_FIELDS!![0])!!, readList(GetVoucherListQuery.VoucherList.RESPONSE_FIELDS!![1], ResultReader)?.map { it!! }, readDouble(GetVoucherListQuery.VoucherList.RESPONSE_FIELDS!![2])!!, readInt(GetVoucherListQuery.VoucherList.RESPONSE_FIELDS!![3])!!)
    }
}
