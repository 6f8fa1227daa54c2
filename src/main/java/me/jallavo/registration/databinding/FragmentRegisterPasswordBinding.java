/*
 * Wraps the fragment_register_password layout: inflate creates the tree, and bind checks seven
 * child views by id before it constructs the binding. Only forgotPassword, login and password are
 * kept, alongside the LinearLayout root. enterYourPassword, logoTypography, passwordTitle and
 * scrollview must be present for bind to succeed, but they are not stored.
 */
package me.jallavo.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fedshi.res.R;

import me.jallavo.design.widget.JallavoButton;
import me.jallavo.design.widget.JallavoPasswordField;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentRegisterPasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final JallavoButton login;

  @NonNull
  public final JallavoPasswordField password;

  public FragmentRegisterPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView enterYourPassword, @NonNull TextView forgotPassword,
      @NonNull JallavoButton login, @NonNull ImageView logoTypography,
      @NonNull JallavoPasswordField password, @NonNull TextView passwordTitle,
      @NonNull ScrollView scrollview) {
    this.rootView = rootView;
    this.forgotPassword = forgotPassword;
    this.login = login;
    this.password = password;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the view detached, so a given parent only shapes its layout parameters. An
    // attachToParent of true with a null parent fails at the addView call below.
    View root = inflater.inflate(R.layout.fragment_register_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterPasswordBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it names the first view that could not be
    // found.
    int id;
    missingId: {
      id = R.id.enter_your_password;
      TextView enterYourPassword = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (enterYourPassword == null) {
        break missingId;
      }

      id = R.id.forgot_password;
      TextView forgotPassword = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.login;
      JallavoButton login = (JallavoButton) ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.logo_typography;
      ImageView logoTypography = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoTypography == null) {
        break missingId;
      }

      id = R.id.password;
      // The layout must declare password as a JallavoPasswordField; otherwise this cast throws
      // ClassCastException before the null check is reached.
      JallavoPasswordField password = (JallavoPasswordField) ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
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

      // Runs only when all seven lookups found a view; a root that is not a LinearLayout makes
      // this cast throw.
      return new FragmentRegisterPasswordBinding((LinearLayout) rootView, enterYourPassword,
          forgotPassword, login, logoTypography, password, passwordTitle, scrollview);
    }
    // Example: if login and scrollview are both absent, the block breaks at login, the third
    // lookup, so only login is named; scrollview is reported only once login exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
