/*
 * Implements VoucherRepository on top of an Apollo client. It adds a voucher by code through a
 * mutation, and reads one page of the user's vouchers through a query. Both paths convert vouchers
 * with the shared voucherFragment mapper, turn amounts into Money, and return an Error Result
 * unchanged.
 */
package app.repository

import api.request.AddVoucherRequest
import api.request.VoucherListRequest
import app.graphql.AddVoucherMutation
import app.graphql.GetVoucherListQuery
import app.mapping.nextPage
import app.mapping.toMoney
import app.mapping2.toVoucher
import me.jallavo.bases.PagedRequest
import me.jallavo.bases.PaginatedData
import me.jallavo.bases.Result
import network.execute
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import repository.VoucherRepository
import shop.model.AddVoucher
import shop.model.UserVouchers

internal class VoucherRepoImpl(private val client: ApolloClient) : VoucherRepository {
    override suspend fun addVoucher(code: String): Result<AddVoucher> {
        // The code is sent as it is, wrapped in AddVoucherRequest, with no trimming or validation
        // here.
        return when (val result = client.mutate(AddVoucherMutation(AddVoucherRequest(code))).execute()) {
            is Result.Success -> {
                // On success the result carries the amount the voucher added and the voucher
                // itself.
                val addVoucher = result.data.addVoucher
                Result.Success(
                    AddVoucher(
                        addedAmount = addVoucher.addedAmount.toMoney(),
                        voucher = addVoucher.voucher.fragments.voucherFragment.toVoucher()
                    )
                )
            }
            is Result.Error -> result
        }
    }

    /**
     * page and pageSize are always sent as present optional inputs, never absent.
     */
    override suspend fun getVoucherList(pageRequest: PagedRequest): Result<PaginatedData<UserVouchers>> {
        return when (
            val result = client.query(
                GetVoucherListQuery(
                    VoucherListRequest(
                        Input.optional(pageRequest.page),
                        Input.optional(pageRequest.pageSize)
                    )
                )
            ).execute()
        ) {
            is Result.Success -> {
                // A null vouchers list becomes an empty list, so the page still reports total and
                // totalLeftAmount.
                val voucherList = result.data.voucherList
                // nextPage is derived from the incoming request and the server's total, through
                // the nextPage extension.
                Result.Success(
                    PaginatedData(
                        total = voucherList.total,
                        data = UserVouchers(
                            list = voucherList.vouchers?.map { it!!.fragments.voucherFragment.toVoucher() }
                                ?: emptyList(),
                            totalLeftAmount = voucherList.totalLeftAmount.toMoney()
                        ),
                        nextPage = pageRequest.nextPage(voucherList.total)
                    )
                )
            }
            is Result.Error -> result
        }
    }
}
