package app.registration.password;

import android.view.View;

import accessor.KProperty;

import me.jallavo.registration.ui.password.PasswordFragment;
import me.jallavo.registration.ui.password.PasswordViewModel;

import util.ViewUtils;

import coroutines.CoroutineBuilders;

// ==============================================
//                 ANDROID CLICKS                |
// ==============================================
public final class PasswordClickListener implements View.OnClickListener {

    // 0 logs in, any other value resets the password.
    public final int action;
    public final PasswordFragment fragment;

    /**
     * The id picks the branch in onClick. Each listener instance serves one action.
     */
    public PasswordClickListener(PasswordFragment passwordFragment, int id) {
        action = id;
        fragment = passwordFragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.action) {

            case 0: {
                final PasswordFragment passwordFragment = this.fragment;
                final KProperty<?>[] properties = PasswordFragment.delegatedProperties;
                final PasswordViewModel passwordViewModel = passwordFragment.getViewModel();
                // Login runs as a coroutine in the view model's scope. The click handler returns
                // at once, and the work belongs to the view model.
                CoroutineBuilders.launch(ViewUtils.getViewModelScope(passwordViewModel), null, 0, new LoginClickedContinuation(passwordViewModel, null), 3, null);
                break;
            }

            default: {
                final PasswordFragment passwordFragment = this.fragment;
                final KProperty<?>[] properties = PasswordFragment.delegatedProperties;
                final PasswordViewModel passwordViewModel = passwordFragment.getViewModel();
                // Reset runs the same way, launched in the view model's scope rather than on the
                // click.
                CoroutineBuilders.launch(ViewUtils.getViewModelScope(passwordViewModel), null, 0, new ResetPasswordContinuation(passwordViewModel, null), 3, null);
                break;
            }
        }
    }
}
