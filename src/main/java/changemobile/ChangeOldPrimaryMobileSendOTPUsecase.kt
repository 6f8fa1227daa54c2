/*
 * Asks the auth repository to send a one-time code to the current primary mobile on the IO
 * dispatcher, returning its Boolean result or throwing through getOrThrow.
 */
package changemobile

import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.UseCase
import me.jallavo.bases.getOrThrow
import receipt.AuthRepository

class ChangeOldPrimaryMobileSendOTPUsecase
constructor(
    authRepo: AuthRepository,
    dispatchers: AppCoroutineDispatchers
) : UseCase<ChangeOldPrimaryMobileSendOTPUsecase.Placeholder, Boolean>(dispatchers.io) {

    private val authRepository = authRepo

    class Placeholder

    // Placeholder carries no data, so this entry point ignores it and delegates to the no-argument
    // doWork, which callers may also call directly.
    override suspend fun doWork(placeholder: Placeholder): Boolean = doWork()

    suspend fun doWork() = authRepository.changeOldPrimaryMobileSendOTP().getOrThrow()
}
