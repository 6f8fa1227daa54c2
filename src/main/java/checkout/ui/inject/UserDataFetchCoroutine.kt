/*
 * Asks the user usecase to fetch the user and ignores whatever it returns.
 */
package checkout.ui.inject

import app.user.usecase.GetUserUsecase
import me.jallavo.checkout.ui.payment.PaymentViewModel

internal suspend fun fetchUserData(model: PaymentViewModel) {
    model.getUserUsecase.execute(GetUserUsecase.Params())
}
