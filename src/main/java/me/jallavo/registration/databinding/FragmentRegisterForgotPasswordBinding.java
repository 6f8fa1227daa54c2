/*
 * Wraps the inflated password-setting layout, whose root is a LinearLayout, and keeps the two
 * password fields and the set button. Both inflate overloads end in bind, which requires seven
 * child views by id and passes them to the constructor. enterYourPassword, logoTypography,
 * passwordTitle and scrollview are checked but not stored.
 */
package me.jallavo.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.fedshi.res.R;

import me.jallavo.design.widget.JallavoButton;
import me.jallavo.design.widget.JallavoPasswordField;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentRegisterForgotPasswordBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * Bound from R.id.confirm_password, while passwordField comes from R.id.password. Both are
   * JallavoPasswordField, so only the ids keep them apart.
   */
  public final JallavoPasswordField confirmPasswordField;

  public final JallavoPasswordField passwordField;

  public final JallavoButton setButton;

  /**
   * confirmPasswordField precedes passwordField here and in bind's call. Swapping them compiles
   * and exposes each field under the other's name.
   */
  public FragmentRegisterForgotPasswordBinding(LinearLayout rootView,
      JallavoPasswordField confirmPasswordField, TextView enterYourPassword,
      ImageView logoTypography, JallavoPasswordField passwordField,
      TextView passwordTitle, ScrollView scrollview,
      JallavoButton setButton) {
    this.rootView = rootView;
    this.confirmPasswordField = confirmPasswordField;
    this.passwordField = passwordField;
    this.setButton = setButton;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentRegisterForgotPasswordBinding inflate(LayoutInflater inflater) {
    // Uses a null parent, so the root comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  public static FragmentRegisterForgotPasswordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_register_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentRegisterForgotPasswordBinding bind(View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // A failed lookup jumps to the throw below, with id still set to the missing id.
    missingId: {
      id = R.id.confirm_password;
      JallavoPasswordField confirmPasswordField = (JallavoPasswordField) ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordField == null) {
        break missingId;
      }

      id = R.id.enter_your_password;
      TextView enterYourPassword = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (enterYourPassword == null) {
        break missingId;
      }

      id = R.id.logo_typography;
      ImageView logoTypography = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoTypography == null) {
        break missingId;
      }

      id = R.id.password;
      JallavoPasswordField passwordField = (JallavoPasswordField) ViewBindings.findChildViewById(rootView, id);
      if (passwordField == null) {
        break missingId;
      }

      id = R.id.password_title;
      TextView passwordTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (passwordTitle == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.set;
      JallavoButton setButton = (JallavoButton) ViewBindings.findChildViewById(rootView, id);
      if (setButton == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after all seven lookups succeed.
      return new FragmentRegisterForgotPasswordBinding((LinearLayout) rootView, confirmPasswordField,
          enterYourPassword, logoTypography, passwordField, passwordTitle, scrollview, setButton);
    }
    // Example: with confirm_password through password_title found but scrollview missing, id is
    // R.id.scrollview and the exception names it; set is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
