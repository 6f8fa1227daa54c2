/*
 * One-off effects of the retry payment screen, as a sealed class so a `when` over them can be
 * exhaustive; getOrderCoroutine sends ShowSnackBar on failure, its type defaulting to ERROR.
 */
package retry.payment

import app.ui.listeners.JallavoSnackbar

sealed class PaymentRetryEffect {
    data class ShowSnackBar(
        val message: String,
        val type: JallavoSnackbar.SnackbarType = JallavoSnackbar.SnackbarType.ERROR
    ) : PaymentRetryEffect()

    data class GoToCheckoutWebView(
        val url: String
    ) : PaymentRetryEffect()

    data class OpenConfirmationDialog(
        val subscriptionCount: Int
    ) : PaymentRetryEffect()

    data class GoToSuccessResult(
        val title: String,
        val description: String
    ) : PaymentRetryEffect()

    data class GoToFailedResult(
        val title: String,
        val description: String
    ) : PaymentRetryEffect()
}
