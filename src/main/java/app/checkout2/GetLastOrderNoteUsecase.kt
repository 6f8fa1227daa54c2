/*
 * Fetches the note of the last order through the checkout repository on the IO dispatcher and
 * turns a null note into an empty string. A failed result throws from getOrThrow. invoke ignores
 * its empty Params.
 */
package app.checkout2

import app.repository.CheckoutRepo
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.UseCase
import me.jallavo.bases.getOrThrow
import receipt.CheckoutRepository

class GetLastOrderNoteUsecase(
    private val repository: CheckoutRepository,
    dispatchers: AppCoroutineDispatchers,
):UseCase<GetLastOrderNoteUsecase.Params,String>(dispatchers.io) {

    override suspend fun invoke(params: Params):String {
        return doWork()
    }

    suspend fun doWork():String
    {
        return  (repository as CheckoutRepo).getLastOrderNote().getOrThrow().orEmpty()
    }


    class Params()
}
