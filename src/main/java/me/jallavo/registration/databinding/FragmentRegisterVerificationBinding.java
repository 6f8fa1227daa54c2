/*
 * Inflates and binds the registration verification layout, whose root is a LinearLayout. It
 * exposes the code-sent texts, the receiver-edit row, the PIN field and its input layout, the
 * resend view and the verify button. The inflate overloads create the tree and hand it to bind.
 * bind checks ten child IDs in a fixed order and builds the binding only when all exist; otherwise
 * it throws, naming the first absent ID.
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
import me.jallavo.design.widget.JallavoPinTextField;
import me.jallavo.registration.ui.common.JallavoResendOtpView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentRegisterVerificationBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView codeSentTitle;

  public final TextView editReceiver;

  public final LinearLayout editReceiverLayout;

  public final JallavoPinTextField pin;

  public final JallavoInputLayout pinLayout;

  /**
   * Typed as JallavoResendOtpView, so the view with ID resend_layout must be that class or a
   * subclass, or the cast in bind throws ClassCastException.
   */
  public final JallavoResendOtpView resendLayout;

  public final JallavoButton verify;

  public final TextView weHaveSentCode;

  /**
   * logoTypography and scrollview are required by bind but are not stored. The other eight child
   * views plus the root become fields.
   */
  public FragmentRegisterVerificationBinding(LinearLayout rootView,
      TextView codeSentTitle, TextView editReceiver,
      LinearLayout editReceiverLayout, ImageView logoTypography,
      JallavoPinTextField pin, JallavoInputLayout pinLayout,
      JallavoResendOtpView resendLayout, ScrollView scrollview,
      JallavoButton verify, TextView weHaveSentCode) {
    this.rootView = rootView;
    this.codeSentTitle = codeSentTitle;
    this.editReceiver = editReceiver;
    this.editReceiverLayout = editReceiverLayout;
    this.pin = pin;
    this.pinLayout = pinLayout;
    this.resendLayout = resendLayout;
    this.verify = verify;
    this.weHaveSentCode = weHaveSentCode;
  }

  // Root view of the inflated layout.
  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentRegisterVerificationBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  public static FragmentRegisterVerificationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The false argument makes the inflater return this layout's root. Attaching is done
    // afterwards by hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_register_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentRegisterVerificationBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Each failed lookup breaks out with id still set to the ID just searched, so the order below
    // decides which absent view is named. For example, code_sent_title is checked before
    // we_have_sent_code.
    missingId: {
      id = R.id.code_sent_title;
      TextView codeSentTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (codeSentTitle == null) {
        break missingId;
      }

      id = R.id.edit_receiver;
      TextView editReceiver = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (editReceiver == null) {
        break missingId;
      }

      id = R.id.edit_receiver_layout;
      LinearLayout editReceiverLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (editReceiverLayout == null) {
        break missingId;
      }

      id = R.id.logo_typography;
      ImageView logoTypography = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoTypography == null) {
        break missingId;
      }

      id = R.id.pin;
      JallavoPinTextField pin = (JallavoPinTextField) ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }

      id = R.id.pin_layout;
      JallavoInputLayout pinLayout = (JallavoInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (pinLayout == null) {
        break missingId;
      }

      id = R.id.resend_layout;
      JallavoResendOtpView resendLayout = (JallavoResendOtpView) ViewBindings.findChildViewById(rootView, id);
      if (resendLayout == null) {
        break missingId;
      }

      id = R.id.scrollview;
      // A ScrollView with ID scrollview must exist under the root, even though the binding does
      // not keep it.
      ScrollView scrollview = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.verify;
      JallavoButton verify = (JallavoButton) ViewBindings.findChildViewById(rootView, id);
      if (verify == null) {
        break missingId;
      }

      id = R.id.we_have_sent_code;
      TextView weHaveSentCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (weHaveSentCode == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind receives a tree whose top view is not a
      // LinearLayout.
      return new FragmentRegisterVerificationBinding((LinearLayout) rootView, codeSentTitle,
          editReceiver, editReceiverLayout, logoTypography, pin, pinLayout, resendLayout, scrollview,
          verify, weHaveSentCode);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry name, so an
    // absent PIN field is reported with a name ending in id/pin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
