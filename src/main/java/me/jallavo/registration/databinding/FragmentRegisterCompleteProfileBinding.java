/*
 * Wraps the inflated complete-profile layout and exposes 25 of its child views as typed final
 * fields alongside the root. Both inflate overloads end in bind. bind resolves 29 child ids in a
 * fixed order and passes all of them to the constructor, which keeps every view except four.
 * Unlike the other three bindings, which use ViewBindings.findChildViewById, lookups here go
 * through ViewUtils.findChildView, and bind treats any null it returns as a missing view.
 */
package me.jallavo.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fedshi.res.R;
import com.google.android.material.appbar.AppBarLayout;

import me.jallavo.design.widget.JallavoAvatarPicker;
import me.jallavo.design.widget.JallavoButton;
import me.jallavo.design.widget.JallavoDropDown;
import me.jallavo.design.widget.JallavoInputLayout;
import me.jallavo.design.widget.JallavoPhoneTextField;
import me.jallavo.design.widget.JallavoTextField;
import me.jallavo.design.widget.JallavoToolbar;

import androidx.viewbinding.ViewBinding;
import util.ViewUtils;

public final class FragmentRegisterCompleteProfileBinding implements ViewBinding {
  /**
   * The root is cast to ConstraintLayout only in bind's final step. verifyLayout has the same
   * class, so keep the two distinct when editing the constructor call.
   */
  public final ConstraintLayout rootView;

  public final JallavoTextField addEmailField;

  public final JallavoInputLayout addEmailLayout;

  public final JallavoPhoneTextField addPhoneField;

  public final JallavoInputLayout addPhoneLayout;

  /**
   * Bound from R.id.appbar, the id the change-mobile binding also requires. Here the view is kept
   * as a field rather than dropped.
   */
  public final AppBarLayout appBar;

  /**
   * Bound from R.id.complete.
   */
  public final JallavoButton completeButton;

  /**
   * Bound from R.id.current_weight, and goalWeightDropDown from R.id.goal_weight. The two share a
   * class, so only the id tells them apart.
   */
  public final JallavoDropDown currentWeightDropDown;

  public final JallavoInputLayout currentWeightLayout;

  public final JallavoTextField emailField;

  public final JallavoInputLayout emailLayout;

  public final TextView getStartedTitle;

  public final JallavoDropDown goalWeightDropDown;

  public final JallavoInputLayout goalWeightLayout;

  public final ImageView logoTypography;

  /**
   * Bound from R.id.name. emailField comes from R.id.email and addEmailField from R.id.add_email,
   * all three as JallavoTextField.
   */
  public final JallavoTextField nameField;

  public final JallavoInputLayout nameLayout;

  public final JallavoTextField phoneField;

  public final JallavoInputLayout phoneLayout;

  public final JallavoAvatarPicker pickAvatar;

  public final JallavoToolbar toolbar;

  public final TextView useEmailOrPhone;

  /**
   * Bound from R.id.verify. The image under R.id.verifyIcon is required by bind but not kept.
   */
  public final TextView verify;

  /**
   * Typed like rootView, so passing one in the other's position compiles and exposes the wrong
   * container.
   */
  public final ConstraintLayout verifyLayout;

  public final TextView verifySubtitle;

  public final TextView verifyTitle;

  /**
   * mailRelativeLayout, phoneRelativeLayout, scrollview and verifyIcon are accepted but not
   * stored. bind still requires all four. Many parameters share a type: three JallavoTextField, five
   * JallavoInputLayout, two JallavoDropDown and five TextView. Swapping two of the same type still
   * compiles and silently binds the wrong view, so keep the argument order in step with the call
   * in bind.
   */
  public FragmentRegisterCompleteProfileBinding(ConstraintLayout rootView,
      JallavoTextField addEmailField, JallavoInputLayout addEmailLayout,
      JallavoPhoneTextField addPhoneField, JallavoInputLayout addPhoneLayout,
      AppBarLayout appBar, JallavoButton completeButton,
      JallavoDropDown currentWeightDropDown,
      JallavoInputLayout currentWeightLayout, JallavoTextField emailField,
      JallavoInputLayout emailLayout, TextView getStartedTitle,
      JallavoDropDown goalWeightDropDown, JallavoInputLayout goalWeightLayout,
      ImageView logoTypography, RelativeLayout mailRelativeLayout,
      JallavoTextField nameField, JallavoInputLayout nameLayout,
      JallavoTextField phoneField, JallavoInputLayout phoneLayout,
      RelativeLayout phoneRelativeLayout, JallavoAvatarPicker pickAvatar,
      ScrollView scrollview, JallavoToolbar toolbar,
      TextView useEmailOrPhone, TextView verify, ImageView verifyIcon,
      ConstraintLayout verifyLayout, TextView verifySubtitle,
      TextView verifyTitle) {
    this.rootView = rootView;
    this.addEmailField = addEmailField;
    this.addEmailLayout = addEmailLayout;
    this.addPhoneField = addPhoneField;
    this.addPhoneLayout = addPhoneLayout;
    this.appBar = appBar;
    this.completeButton = completeButton;
    this.currentWeightDropDown = currentWeightDropDown;
    this.currentWeightLayout = currentWeightLayout;
    this.emailField = emailField;
    this.emailLayout = emailLayout;
    this.getStartedTitle = getStartedTitle;
    this.goalWeightDropDown = goalWeightDropDown;
    this.goalWeightLayout = goalWeightLayout;
    this.logoTypography = logoTypography;
    this.nameField = nameField;
    this.nameLayout = nameLayout;
    this.phoneField = phoneField;
    this.phoneLayout = phoneLayout;
    this.pickAvatar = pickAvatar;
    this.toolbar = toolbar;
    this.useEmailOrPhone = useEmailOrPhone;
    this.verify = verify;
    this.verifyLayout = verifyLayout;
    this.verifySubtitle = verifySubtitle;
    this.verifyTitle = verifyTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentRegisterCompleteProfileBinding inflate(LayoutInflater inflater) {
    // Returns a detached root with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  public static FragmentRegisterCompleteProfileBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching is a separate addView,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_register_complete_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentRegisterCompleteProfileBinding bind(View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block to the throw below, with id left at the value that
    // was not found.
    missingId: {
      id = R.id.add_email;
      // If a view of another class carries this id, the cast throws ClassCastException instead of
      // reaching the missing-view message.
      JallavoTextField addEmailField = (JallavoTextField) ViewUtils.findChildView(rootView, id);
      if (addEmailField == null) {
        break missingId;
      }

      id = R.id.add_email_layout;
      JallavoInputLayout addEmailLayout = (JallavoInputLayout) ViewUtils.findChildView(rootView, id);
      if (addEmailLayout == null) {
        break missingId;
      }

      id = R.id.add_phone;
      JallavoPhoneTextField addPhoneField = (JallavoPhoneTextField) ViewUtils.findChildView(rootView, id);
      if (addPhoneField == null) {
        break missingId;
      }

      id = R.id.add_phone_layout;
      JallavoInputLayout addPhoneLayout = (JallavoInputLayout) ViewUtils.findChildView(rootView, id);
      if (addPhoneLayout == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appBar = (AppBarLayout) ViewUtils.findChildView(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.complete;
      JallavoButton completeButton = (JallavoButton) ViewUtils.findChildView(rootView, id);
      if (completeButton == null) {
        break missingId;
      }

      id = R.id.current_weight;
      JallavoDropDown currentWeightDropDown = (JallavoDropDown) ViewUtils.findChildView(rootView, id);
      if (currentWeightDropDown == null) {
        break missingId;
      }

      id = R.id.current_weight_layout;
      JallavoInputLayout currentWeightLayout = (JallavoInputLayout) ViewUtils.findChildView(rootView, id);
      if (currentWeightLayout == null) {
        break missingId;
      }

      id = R.id.email;
      JallavoTextField emailField = (JallavoTextField) ViewUtils.findChildView(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.email_layout;
      JallavoInputLayout emailLayout = (JallavoInputLayout) ViewUtils.findChildView(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.get_started_title;
      TextView getStartedTitle = (TextView) ViewUtils.findChildView(rootView, id);
      if (getStartedTitle == null) {
        break missingId;
      }

      id = R.id.goal_weight;
      JallavoDropDown goalWeightDropDown = (JallavoDropDown) ViewUtils.findChildView(rootView, id);
      if (goalWeightDropDown == null) {
        break missingId;
      }

      id = R.id.goal_weight_layout;
      JallavoInputLayout goalWeightLayout = (JallavoInputLayout) ViewUtils.findChildView(rootView, id);
      if (goalWeightLayout == null) {
        break missingId;
      }

      id = R.id.logo_typography;
      ImageView logoTypography = (ImageView) ViewUtils.findChildView(rootView, id);
      if (logoTypography == null) {
        break missingId;
      }

      // Ids switch from snake_case to camelCase here, and again for phoneRelativeLayout and the
      // verify views. Each lookup must use the id exactly as the layout spells it.
      id = R.id.mailRelativeLayout;
      RelativeLayout mailRelativeLayout = (RelativeLayout) ViewUtils.findChildView(rootView, id);
      if (mailRelativeLayout == null) {
        break missingId;
      }

      id = R.id.name;
      JallavoTextField nameField = (JallavoTextField) ViewUtils.findChildView(rootView, id);
      if (nameField == null) {
        break missingId;
      }

      id = R.id.name_layout;
      JallavoInputLayout nameLayout = (JallavoInputLayout) ViewUtils.findChildView(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.phone;
      // In this layout R.id.phone is read as a JallavoTextField, while add_phone is the
      // JallavoPhoneTextField. The class must match what this layout declares for that id.
      JallavoTextField phoneField = (JallavoTextField) ViewUtils.findChildView(rootView, id);
      if (phoneField == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      JallavoInputLayout phoneLayout = (JallavoInputLayout) ViewUtils.findChildView(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.phoneRelativeLayout;
      RelativeLayout phoneRelativeLayout = (RelativeLayout) ViewUtils.findChildView(rootView, id);
      if (phoneRelativeLayout == null) {
        break missingId;
      }

      // Bound from R.id.pick_avatar. This is the only JallavoAvatarPicker in the layout.
      id = R.id.pick_avatar;
      JallavoAvatarPicker pickAvatar = (JallavoAvatarPicker) ViewUtils.findChildView(rootView, id);
      if (pickAvatar == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = (ScrollView) ViewUtils.findChildView(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      JallavoToolbar toolbar = (JallavoToolbar) ViewUtils.findChildView(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.use_email_or_phone;
      TextView useEmailOrPhone = (TextView) ViewUtils.findChildView(rootView, id);
      if (useEmailOrPhone == null) {
        break missingId;
      }

      id = R.id.verify;
      TextView verify = (TextView) ViewUtils.findChildView(rootView, id);
      if (verify == null) {
        break missingId;
      }

      id = R.id.verifyIcon;
      ImageView verifyIcon = (ImageView) ViewUtils.findChildView(rootView, id);
      if (verifyIcon == null) {
        break missingId;
      }

      // Read as ConstraintLayout, the same class as the root. A layout change that gives this id
      // another class fails the cast.
      id = R.id.verifyLayout;
      ConstraintLayout verifyLayout = (ConstraintLayout) ViewUtils.findChildView(rootView, id);
      if (verifyLayout == null) {
        break missingId;
      }

      id = R.id.verifySubtitle;
      TextView verifySubtitle = (TextView) ViewUtils.findChildView(rootView, id);
      if (verifySubtitle == null) {
        break missingId;
      }

      id = R.id.verifyTitle;
      TextView verifyTitle = (TextView) ViewUtils.findChildView(rootView, id);
      if (verifyTitle == null) {
        break missingId;
      }

      // The root cast happens only here, after all 29 lookups succeed. A missing child is
      // therefore reported before a wrong root class would be.
      return new FragmentRegisterCompleteProfileBinding((ConstraintLayout) rootView, addEmailField,
          addEmailLayout, addPhoneField, addPhoneLayout, appBar, completeButton,
          currentWeightDropDown, currentWeightLayout, emailField, emailLayout, getStartedTitle,
          goalWeightDropDown, goalWeightLayout, logoTypography, mailRelativeLayout, nameField,
          nameLayout, phoneField, phoneLayout, phoneRelativeLayout, pickAvatar, scrollview, toolbar,
          useEmailOrPhone, verify, verifyIcon, verifyLayout, verifySubtitle, verifyTitle);
    }
    // Example: if every view through email_layout is found but get_started_title is absent, id is
    // R.id.get_started_title when the block exits. The exception names that id, and the remaining
    // ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
