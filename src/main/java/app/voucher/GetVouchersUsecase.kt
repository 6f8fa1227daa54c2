/*
 * Fetches one page of user vouchers. The page number in Params is wrapped in a PagedRequest and
 * sent through the repository cast to VoucherRepoImpl, and the result is unwrapped with
 * getOrThrow. The base receives the io dispatcher.
 */
package app.voucher

import app.repository.VoucherRepoImpl
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.PagedRequest
import me.jallavo.bases.PaginatedData
import me.jallavo.bases.UseCase
import me.jallavo.bases.getOrThrow
import repository.VoucherRepository
import shop.model.UserVouchers

class GetVouchersUsecase(val api: VoucherRepository,dispatchers: AppCoroutineDispatchers) : UseCase<GetVouchersUsecase.Params, PaginatedData<UserVouchers>>(dispatchers.io) {

    override suspend fun doWork(params: Params): PaginatedData<UserVouchers> {
        return (api as VoucherRepoImpl).getVoucherList(PagedRequest(params.page)).getOrThrow()
    }

    class Params(val page: Int)
}
