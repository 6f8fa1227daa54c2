/*
 * Handles clicks on the password screen, using the int passed at construction to pick the branch.
 * Both branches fetch the fragment's view model and launch a coroutine in the scope that ViewUtils
 * gives for it, with an empty coroutine context and the default start. Inside that coroutine, one
 * branch calls the login suspend function and the other calls the password-reset function.
 */
package app.registration.password;

import android.view.View;

import me.jallavo.registration.ui.password.PasswordFragment;
import me.jallavo.registration.ui.password.PasswordViewModel;

import util.ViewUtils;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

// ==============================================
//                 ANDROID CLICKS                |
// ==============================================
public final class PasswordClickListener implements View.OnClickListener {

    // 0 logs in, any other value resets the password.
    public final int action;
    public final PasswordFragment fragment;

    public PasswordClickListener(PasswordFragment passwordFragment, int id) {
        action = id;
        fragment = passwordFragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.action) {

            case 0: {
                final PasswordFragment passwordFragment = this.fragment;
                final PasswordViewModel passwordViewModel = passwordFragment.getViewModel();
                // launch returns at once, and onLoginClicked runs as a suspend call inside the
                // coroutine, so the click handler never waits for login to finish.
                BuildersKt.launch(ViewUtils.getViewModelScope(passwordViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LoginClickedContinuationKt.onLoginClicked(passwordViewModel, continuation));
                break;
            }

            default: {
                final PasswordFragment passwordFragment = this.fragment;
                final PasswordViewModel passwordViewModel = passwordFragment.getViewModel();
                // This has the same launch shape as the login branch, and only the suspend
                // function that is called differs.
                BuildersKt.launch(ViewUtils.getViewModelScope(passwordViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ResetPasswordContinuationKt.resetPassword(passwordViewModel, continuation));
                break;
            }
        }
    }
}
