/*
 * Handles two buttons of the email registration screen. Type 0 sends the address typed into the
 * email field to the view model by launching a coroutine. Any other type moves away from the
 * screen through the fragment's NavController.
 */
package app.emailregistration;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.fedshi.res.R;

import java.util.Objects;

import me.jallavo.registration.ui.email.EmailRegistrationFragment;
import me.jallavo.registration.ui.email.EmailRegistrationViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import util.ViewUtils;

public final class EmailRegistrationClickListener implements View.OnClickListener {
  public final int type;
  public final EmailRegistrationFragment fragment;

  public EmailRegistrationClickListener(EmailRegistrationFragment emailRegistrationFragment, int type) {
    this.type = type;
    this.fragment = emailRegistrationFragment;
  }

  @Override
  public final void onClick(View view) {
    // The type selects which button of the fragment this listener serves.
    switch (this.type) {
      case 0:
        EmailRegistrationFragment emailRegistrationFragment = this.fragment;
        Intrinsics.checkNotNullParameter(emailRegistrationFragment, "this$0");
        EmailRegistrationViewModel emailRegistrationViewModel = emailRegistrationFragment.getViewModel();
        // The text is read at click time, so whatever the field holds then is what gets sent. The
        // parameter check below throws NullPointerException if it is null.
        String obj = emailRegistrationFragment.getBinding().emailField.getText();
        Objects.requireNonNull(emailRegistrationViewModel);
        Intrinsics.checkNotNullParameter(obj, "email");
        EmailSendCoroutine emailSendCoroutine = new EmailSendCoroutine(emailRegistrationViewModel, obj);
        // The coroutine starts at once (CoroutineStart.DEFAULT) with no extra context elements, in
        // the scope ViewUtils returns for this view model.
        BuildersKt.launch(ViewUtils.getViewModelScope(emailRegistrationViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> emailSendCoroutine.invoke(continuation));
        return;
      default:
        EmailRegistrationFragment emailRegistrationFragment2 = this.fragment;
        Intrinsics.checkNotNullParameter(emailRegistrationFragment2, "this$0");
        if (StringsKt.contains("acmeProd", "acme", false)) {
          // The controller is located through NavHostFragment, and the not-null check throws if
          // none is returned. navigateUp then pops back to the previous destination.
          NavController navController = NavHostFragment.findNavController(emailRegistrationFragment2);
          Intrinsics.checkNotNullExpressionValue(navController, "NavHostFragment.findNavController(this)");
          navController.navigateUp();
          return;
        }
        NavController navController2 = NavHostFragment.findNavController(emailRegistrationFragment2);
        Intrinsics.checkNotNullExpressionValue(navController2, "NavHostFragment.findNavController(this)");
        navController2.navigate(R.id.action_email_to_mobile, new Bundle(), null);
        return;
    }
  }
}
