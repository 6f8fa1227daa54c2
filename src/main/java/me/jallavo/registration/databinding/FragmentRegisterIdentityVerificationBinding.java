/*
 * Wraps the fragment_register_identity_verification layout: inflate builds the view tree from that
 * resource and passes its root to bind, which looks up thirteen child views by id and hands them
 * to the constructor. The resulting object keeps only final references, so callers reach the views
 * through its fields without further lookups. bind stops at the first id it cannot find and throws
 * a NullPointerException that names that resource.
 */
package me.jallavo.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fedshi.res.R;
import com.google.android.material.appbar.AppBarLayout;

import me.jallavo.design.widget.JallavoButton;
import me.jallavo.design.widget.JallavoInputLayout;
import me.jallavo.design.widget.JallavoPinTextField;
import me.jallavo.design.widget.JallavoToolbar;
import me.jallavo.registration.ui.common.JallavoResendOtpView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentRegisterIdentityVerificationBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to ConstraintLayout, so a layout with a
   * different root type fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout callCustomerLayout;

  @NonNull
  public final TextView dontHaveAccess;

  @NonNull
  public final TextView phone;

  @NonNull
  public final JallavoPinTextField pin;

  @NonNull
  public final JallavoInputLayout pinLayout;

  @NonNull
  public final JallavoResendOtpView resendLayout;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final JallavoToolbar toolbar;

  @NonNull
  public final JallavoButton verify;

  /**
   * Parameters follow bind's lookup order, which is alphabetical by id. appbar, call and
   * scrollview are accepted but assigned to no field, so they can be reached only through the view
   * tree.
   */
  public FragmentRegisterIdentityVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull TextView call,
      @NonNull LinearLayout callCustomerLayout, @NonNull TextView dontHaveAccess,
      @NonNull TextView phone, @NonNull JallavoPinTextField pin,
      @NonNull JallavoInputLayout pinLayout, @NonNull JallavoResendOtpView resendLayout,
      @NonNull ScrollView scrollview, @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull JallavoToolbar toolbar, @NonNull JallavoButton verify) {
    this.rootView = rootView;
    this.callCustomerLayout = callCustomerLayout;
    this.dontHaveAccess = dontHaveAccess;
    this.phone = phone;
    this.pin = pin;
    this.pinLayout = pinLayout;
    this.resendLayout = resendLayout;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbar = toolbar;
    this.verify = verify;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterIdentityVerificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterIdentityVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the new view detached, while a non-null parent still supplies its layout
    // parameters; the view is attached by hand below when that is asked for.
    View root = inflater.inflate(R.layout.fragment_register_identity_verification, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterIdentityVerificationBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break from the labelled block it still holds the id of
    // the first view that was not found.
    int id;
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches the views under rootView; the cast throws ClassCastException if
      // the layout puts a different view type under this id.
      AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.call;
      TextView call = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.call_customer_layout;
      LinearLayout callCustomerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (callCustomerLayout == null) {
        break missingId;
      }

      id = R.id.dont_have_access;
      TextView dontHaveAccess = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dontHaveAccess == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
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
      ScrollView scrollview = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      JallavoToolbar toolbar = (JallavoToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.verify;
      JallavoButton verify = (JallavoButton) ViewBindings.findChildViewById(rootView, id);
      if (verify == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view.
      return new FragmentRegisterIdentityVerificationBinding((ConstraintLayout) rootView, appbar,
          call, callCustomerLayout, dontHaveAccess, phone, pin, pinLayout, resendLayout, scrollview,
          subtitle, title, toolbar, verify);
    }
    // Example: if the layout has no pin view, id still equals R.id.pin, the seven lookups after it
    // never run, and the message ends with pin's full resource name in the package:type/entry form
    // that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
