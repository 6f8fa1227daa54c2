/*
 * Adds a voucher by its code. The repository is cast to VoucherRepoImpl and the result is
 * unwrapped with getOrThrow. The UseCase base receives the io dispatcher.
 */
package app.voucher

import app.repository.VoucherRepoImpl
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.UseCase
import me.jallavo.bases.getOrThrow
import repository.VoucherRepository
import shop.model.AddVoucher

class AddVoucherUsecase(val api: VoucherRepository,dispatchers: AppCoroutineDispatchers) : UseCase<AddVoucherUsecase.Params, AddVoucher>(dispatchers.io){

    override suspend fun doWork(params: Params): AddVoucher {
        return (api as VoucherRepoImpl).addVoucher(params.code).getOrThrow()
    }

    class Params(val code: String)

}
