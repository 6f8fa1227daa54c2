/*
 * Declares two suspend voucher calls, each wrapped in a Result: adding a voucher by its code, and
 * reading one page of the user's vouchers.
 */
package repository

import me.jallavo.bases.PagedRequest
import me.jallavo.bases.PaginatedData
import me.jallavo.bases.Result
import shop.model.AddVoucher
import shop.model.UserVouchers

/** What VoucherRepository offers its callers; implemented by VoucherRepoImpl. */
interface VoucherRepository {
    suspend fun addVoucher(code: String): Result<AddVoucher>

    suspend fun getVoucherList(pageRequest: PagedRequest): Result<PaginatedData<UserVouchers>>
}
