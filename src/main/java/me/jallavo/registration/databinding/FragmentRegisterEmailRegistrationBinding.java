/*
 * Wraps the inflated email-registration layout, whose root is a LinearLayout. It exposes the email
 * field, its input layout, the send button and the usePhone text as fields. Both inflate overloads
 * end in bind, which requires nine child views by id and passes all of them to the constructor.
 * Five of those views, including logoTypography and scrollview, are checked but not kept.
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
import me.jallavo.design.widget.JallavoInputLayout;
import me.jallavo.design.widget.JallavoTextField;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentRegisterEmailRegistrationBinding implements ViewBinding {
  /**
   * bind casts the inflated root to LinearLayout, so a layout with another root class throws
   * ClassCastException.
   */
  public final LinearLayout rootView;

  public final JallavoTextField emailField;

  public final JallavoInputLayout emailLayout;

  /**
   * Bound from R.id.send.
   */
  public final JallavoButton sendButton;

  /**
   * Bound from R.id.use_phone. R.id.use_email_or_phone is a different TextView that bind requires
   * but the constructor drops.
   */
  public final TextView usePhone;

  /**
   * Four parameters are TextView and only usePhone, the last, is stored. Swapping it with
   * useEmailOrPhone in bind's call still compiles and exposes the wrong text.
   */
  public FragmentRegisterEmailRegistrationBinding(LinearLayout rootView,
      JallavoTextField emailField, JallavoInputLayout emailLayout,
      TextView getStartedTitle, ImageView logoTypography,
      ScrollView scrollview, JallavoButton sendButton,
      TextView tryPhoneTitle, TextView useEmailOrPhone,
      TextView usePhone) {
    this.rootView = rootView;
    this.emailField = emailField;
    this.emailLayout = emailLayout;
    this.sendButton = sendButton;
    this.usePhone = usePhone;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentRegisterEmailRegistrationBinding inflate(LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  public static FragmentRegisterEmailRegistrationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. addView below does that, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_register_email_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentRegisterEmailRegistrationBinding bind(View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // Any null lookup breaks out of this block, with id holding the id that was not found.
    missingId: {
      id = R.id.email;
      JallavoTextField emailField = (JallavoTextField) ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.email_layout;
      JallavoInputLayout emailLayout = (JallavoInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.get_started_title;
      TextView getStartedTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (getStartedTitle == null) {
        break missingId;
      }

      id = R.id.logo_typography;
      ImageView logoTypography = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoTypography == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.send;
      JallavoButton sendButton = (JallavoButton) ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.try_phone_title;
      TextView tryPhoneTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tryPhoneTitle == null) {
        break missingId;
      }

      id = R.id.use_email_or_phone;
      TextView useEmailOrPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (useEmailOrPhone == null) {
        break missingId;
      }

      id = R.id.use_phone;
      TextView usePhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (usePhone == null) {
        break missingId;
      }

      // The root cast runs only once all nine children have been found.
      return new FragmentRegisterEmailRegistrationBinding((LinearLayout) rootView, emailField,
          emailLayout, getStartedTitle, logoTypography, scrollview, sendButton, tryPhoneTitle,
          useEmailOrPhone, usePhone);
    }
    // Example: with email through scrollview present but send missing, id is R.id.send, so the
    // exception names that id and the last three ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
