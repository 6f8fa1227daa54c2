/*
 * Inflates and binds the resend-OTP layout, exposing its resend and call buttons and three texts
 * for the timer, title and try-another prompt. The inflate overloads build the tree and delegate
 * to bind. bind checks five IDs in order and either returns the binding or throws, naming the
 * first one it could not find.
 */
package me.jallavo.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fedshi.res.R;

import me.jallavo.design.widget.JallavoButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KdsKubeResendOtpViewBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Bound from ID kds_resend_button. Each field here is its ID without the kds_ prefix, written in
   * camel case.
   */
  public final JallavoButton resendButton;

  public final JallavoButton resendCall;

  public final TextView resendTimer;

  public final TextView resendTitle;

  public final TextView resendTryAnother;

  public KdsKubeResendOtpViewBinding(ConstraintLayout rootView,
      JallavoButton resendButton, JallavoButton resendCall,
      TextView resendTimer, TextView resendTitle,
      TextView resendTryAnother) {
    this.rootView = rootView;
    this.resendButton = resendButton;
    this.resendCall = resendCall;
    this.resendTimer = resendTimer;
    this.resendTitle = resendTitle;
    this.resendTryAnother = resendTryAnother;
  }

  // Root view of the inflated layout.
  @Override
  public View getRoot() {
    return rootView;
  }

  public static KdsKubeResendOtpViewBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  public static KdsKubeResendOtpViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and returns the ConstraintLayout root. The
    // manual addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.kds_kube_resend_otp_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static KdsKubeResendOtpViewBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A failed lookup breaks out with id holding the ID just searched. With both buttons absent,
    // only kds_resend_button is reported, because it is checked first.
    missingId: {
      id = R.id.kds_resend_button;
      JallavoButton resendButton = (JallavoButton) ViewBindings.findChildViewById(rootView, id);
      if (resendButton == null) {
        break missingId;
      }

      id = R.id.kds_resend_call;
      JallavoButton resendCall = (JallavoButton) ViewBindings.findChildViewById(rootView, id);
      if (resendCall == null) {
        break missingId;
      }

      id = R.id.kds_resend_timer;
      TextView resendTimer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resendTimer == null) {
        break missingId;
      }

      id = R.id.kds_resend_title;
      TextView resendTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resendTitle == null) {
        break missingId;
      }

      id = R.id.kds_resend_try_another;
      TextView resendTryAnother = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resendTryAnother == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the tree's top view is not a ConstraintLayout.
      return new KdsKubeResendOtpViewBinding((ConstraintLayout) rootView, resendButton, resendCall,
          resendTimer, resendTitle, resendTryAnother);
    }
    // Reached only through a break. The message holds the full package:type/entry name, for
    // example one ending in id/kds_resend_timer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
