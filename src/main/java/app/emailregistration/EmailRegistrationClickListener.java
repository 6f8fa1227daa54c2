package app.emailregistration;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.fedshi.res.R;

import java.util.Objects;

import me.jallavo.registration.ui.email.EmailRegistrationFragment;
import me.jallavo.registration.ui.email.EmailRegistrationViewModel;

import n3.r_2;

import accessor.h_2;

import xc.m_2;

/**
 * The type picks the action: 0 sends the typed email, and any other value runs the navigation
 * branch.
 */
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
        h_2[] kPropertyArr = EmailRegistrationFragment.$$delegatedProperties;
        r_2.m(emailRegistrationFragment, "this$0");
        EmailRegistrationViewModel emailRegistrationViewModel = emailRegistrationFragment.getViewModel();
        // The email text is passed on as read, with no trimming or format check here.
        String obj = emailRegistrationFragment.getBinding().emailInput.getText();
        Objects.requireNonNull(emailRegistrationViewModel);
        r_2.m(obj, "email");
        // The view model receives only the email string; the result comes back through the view
        // model, not this listener.
        vb.a_2.n(l.a_2.b(emailRegistrationViewModel), null, 0, new EmailSendCoroutine(emailRegistrationViewModel, obj, null), 3, null);
        return;
      default:
        EmailRegistrationFragment emailRegistrationFragment2 = this.fragment;
        h_2[] kPropertyArr2 = EmailRegistrationFragment.$$delegatedProperties;
        r_2.m(emailRegistrationFragment2, "this$0");
        // Both arguments are constants, so which branch runs does not depend on user input.
        if (m_2.V("acmeProd", "acme", false, 2)) {
          NavController navController = NavHostFragment.findNavController(emailRegistrationFragment2);
          r_2.j(navController, "NavHostFragment.findNavController(this)");
          navController.k();
          return;
        }
        NavController navController2 = NavHostFragment.findNavController(emailRegistrationFragment2);
        r_2.j(navController2, "NavHostFragment.findNavController(this)");
        // An empty Bundle is passed, so the mobile screen receives no arguments from here.
        navController2.h(R.id.action_email_to_mobile, new Bundle(), null);
        return;
    }
  }
}
