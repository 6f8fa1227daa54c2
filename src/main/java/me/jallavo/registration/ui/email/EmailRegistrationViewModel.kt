/*
 * Holds the email-registration dependencies and a view state that starts from the default
 * EmailRegistrationViewState; it declares no methods of its own.
 */
package me.jallavo.registration.ui.email

import app.base.BaseViewModel
import app.emailregistration.EmailRegistrationViewState
import app.emailregistration.RegistrationEvent
import app.usecase.haspassword.HasPasswordByEmailUsecase
import auth.otp.SendEmailOtpUsecase
import kotlinx.coroutines.flow.MutableStateFlow
import me.jallavo.bases.ResourceProvider

class EmailRegistrationViewModel(
    val stringLoader: ResourceProvider,
    val hasPasswordByEmailUsecase: HasPasswordByEmailUsecase,
    val sendEmailOtpUsecase: SendEmailOtpUsecase,
) : BaseViewModel<RegistrationEvent>() {
    /**
     * Public and mutable, so any holder of this view model can replace the state directly.
     */
    val state = MutableStateFlow(EmailRegistrationViewState())
}
