/*
 * Wraps the fragment_register_reseller_profile layout, a form: inflate builds the tree, and bind
 * looks up twenty-seven child views by id before calling the constructor. Twenty-five of them
 * become public fields beside the ConstraintLayout root, while the header_screen Group and the
 * scroll view must exist but are not stored. bind leaves its labelled block at the first absent id
 * and throws a NullPointerException carrying that id's resource name, so later views are not
 * checked. Each text or drop-down field comes with a matching input layout under a _layout id, and
 * both members of every pair are required.
 */
package me.jallavo.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.fedshi.res.R;
import com.google.android.material.appbar.AppBarLayout;

import me.jallavo.design.widget.JallavoButton;
import me.jallavo.design.widget.JallavoDropDown;
import me.jallavo.design.widget.JallavoFillableItem;
import me.jallavo.design.widget.JallavoInputLayout;
import me.jallavo.design.widget.JallavoPasswordField;
import me.jallavo.design.widget.JallavoPhoneTextField;
import me.jallavo.design.widget.JallavoTextField;
import me.jallavo.design.widget.JallavoToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances only keep references; nothing here reads or writes the form's values, so all such work
 * goes through the widgets directly.
 */
public final class FragmentRegisterResellerProfileBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so the layout root must be one, matching the type
   * of this field.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Unlike the scroll view and the header group, the app bar is kept as a field, so callers can
   * reach it without a lookup.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final JallavoDropDown birthdate;

  @NonNull
  public final JallavoInputLayout birthdateLayout;

  @NonNull
  public final JallavoButton complete;

  @NonNull
  public final JallavoPasswordField confirmPassword;

  @NonNull
  public final JallavoFillableItem deleteAccount;

  @NonNull
  public final JallavoTextField email;

  @NonNull
  public final JallavoInputLayout emailLayout;

  @NonNull
  public final TextView enterYourPassword;

  @NonNull
  public final JallavoDropDown gender;

  @NonNull
  public final JallavoInputLayout genderLayout;

  @NonNull
  public final ImageView logoTypography;

  @NonNull
  public final JallavoTextField name;

  @NonNull
  public final JallavoInputLayout nameLayout;

  @NonNull
  public final JallavoPasswordField password;

  @NonNull
  public final TextView passwordTitle;

  /**
   * Here the phone id must hold a JallavoPhoneTextField, while the identity-verification layout
   * binds the same id name as a plain TextView, so code written for one screen's phone cannot be
   * moved to the other unchanged.
   */
  @NonNull
  public final JallavoPhoneTextField phone;

  @NonNull
  public final JallavoInputLayout phoneLayout;

  @NonNull
  public final JallavoTextField secondPhone;

  @NonNull
  public final JallavoInputLayout secondPhoneLayout;

  @NonNull
  public final JallavoTextField storeName;

  @NonNull
  public final JallavoInputLayout storeNameLayout;

  @NonNull
  public final JallavoToolbar toolbar;

  @NonNull
  public final JallavoPhoneTextField walletNumber;

  @NonNull
  public final JallavoInputLayout walletNumberLayout;

  /**
   * Parameters follow bind's lookup order, which is alphabetical by id. headerScreen and
   * scrollview are taken in but assigned to no field.
   */
  public FragmentRegisterResellerProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull JallavoDropDown birthdate,
      @NonNull JallavoInputLayout birthdateLayout, @NonNull JallavoButton complete,
      @NonNull JallavoPasswordField confirmPassword, @NonNull JallavoFillableItem deleteAccount,
      @NonNull JallavoTextField email, @NonNull JallavoInputLayout emailLayout,
      @NonNull TextView enterYourPassword, @NonNull JallavoDropDown gender,
      @NonNull JallavoInputLayout genderLayout, @NonNull Group headerScreen,
      @NonNull ImageView logoTypography, @NonNull JallavoTextField name,
      @NonNull JallavoInputLayout nameLayout, @NonNull JallavoPasswordField password,
      @NonNull TextView passwordTitle, @NonNull JallavoPhoneTextField phone,
      @NonNull JallavoInputLayout phoneLayout, @NonNull ScrollView scrollview,
      @NonNull JallavoTextField secondPhone, @NonNull JallavoInputLayout secondPhoneLayout,
      @NonNull JallavoTextField storeName, @NonNull JallavoInputLayout storeNameLayout,
      @NonNull JallavoToolbar toolbar, @NonNull JallavoPhoneTextField walletNumber,
      @NonNull JallavoInputLayout walletNumberLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.birthdate = birthdate;
    this.birthdateLayout = birthdateLayout;
    this.complete = complete;
    this.confirmPassword = confirmPassword;
    this.deleteAccount = deleteAccount;
    this.email = email;
    this.emailLayout = emailLayout;
    this.enterYourPassword = enterYourPassword;
    this.gender = gender;
    this.genderLayout = genderLayout;
    this.logoTypography = logoTypography;
    this.name = name;
    this.nameLayout = nameLayout;
    this.password = password;
    this.passwordTitle = passwordTitle;
    this.phone = phone;
    this.phoneLayout = phoneLayout;
    this.secondPhone = secondPhone;
    this.secondPhoneLayout = secondPhoneLayout;
    this.storeName = storeName;
    this.storeNameLayout = storeNameLayout;
    this.toolbar = toolbar;
    this.walletNumber = walletNumber;
    this.walletNumberLayout = walletNumberLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterResellerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and without attaching, so the root gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterResellerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters without adding the
    // view. The addView below attaches it only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_register_reseller_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterResellerProfileBinding bind(@NonNull View rootView) {
    // Overwritten before each of the twenty-seven lookups, so at a break it holds the id that
    // produced null.
    int id;
    missingId: {
      id = R.id.appbar;
      // Each lookup searches below rootView and casts the result to the declared widget type. A
      // view of another type throws ClassCastException, which bind does not turn into the
      // missing-view message.
      AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.birthdate;
      JallavoDropDown birthdate = (JallavoDropDown) ViewBindings.findChildViewById(rootView, id);
      if (birthdate == null) {
        break missingId;
      }

      id = R.id.birthdate_layout;
      JallavoInputLayout birthdateLayout = (JallavoInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (birthdateLayout == null) {
        break missingId;
      }

      id = R.id.complete;
      JallavoButton complete = (JallavoButton) ViewBindings.findChildViewById(rootView, id);
      if (complete == null) {
        break missingId;
      }

      id = R.id.confirm_password;
      JallavoPasswordField confirmPassword = (JallavoPasswordField) ViewBindings.findChildViewById(rootView, id);
      if (confirmPassword == null) {
        break missingId;
      }

      // This id is spelled deleteAccount, in camel case unlike the other ids here, so the layout
      // must use exactly that name.
      id = R.id.deleteAccount;
      JallavoFillableItem deleteAccount = (JallavoFillableItem) ViewBindings.findChildViewById(rootView, id);
      if (deleteAccount == null) {
        break missingId;
      }

      id = R.id.email;
      JallavoTextField email = (JallavoTextField) ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_layout;
      JallavoInputLayout emailLayout = (JallavoInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.enter_your_password;
      TextView enterYourPassword = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (enterYourPassword == null) {
        break missingId;
      }

      id = R.id.gender;
      JallavoDropDown gender = (JallavoDropDown) ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.gender_layout;
      JallavoInputLayout genderLayout = (JallavoInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (genderLayout == null) {
        break missingId;
      }

      id = R.id.header_screen;
      // Group is the ConstraintLayout helper view and is found like any other child; it must be
      // present even though no field keeps it.
      Group headerScreen = (Group) ViewBindings.findChildViewById(rootView, id);
      if (headerScreen == null) {
        break missingId;
      }

      id = R.id.logo_typography;
      ImageView logoTypography = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoTypography == null) {
        break missingId;
      }

      id = R.id.name;
      JallavoTextField name = (JallavoTextField) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_layout;
      JallavoInputLayout nameLayout = (JallavoInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.password;
      JallavoPasswordField password = (JallavoPasswordField) ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_title;
      TextView passwordTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (passwordTitle == null) {
        break missingId;
      }

      id = R.id.phone;
      JallavoPhoneTextField phone = (JallavoPhoneTextField) ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      JallavoInputLayout phoneLayout = (JallavoInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.second_phone;
      // secondPhone is cast to JallavoTextField, while phone and walletNumber are
      // JallavoPhoneTextField. The layout must declare these types to match.
      JallavoTextField secondPhone = (JallavoTextField) ViewBindings.findChildViewById(rootView, id);
      if (secondPhone == null) {
        break missingId;
      }

      id = R.id.second_phone_layout;
      JallavoInputLayout secondPhoneLayout = (JallavoInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondPhoneLayout == null) {
        break missingId;
      }

      id = R.id.store_name;
      JallavoTextField storeName = (JallavoTextField) ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.store_name_layout;
      JallavoInputLayout storeNameLayout = (JallavoInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (storeNameLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      JallavoToolbar toolbar = (JallavoToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wallet_number;
      JallavoPhoneTextField walletNumber = (JallavoPhoneTextField) ViewBindings.findChildViewById(rootView, id);
      if (walletNumber == null) {
        break missingId;
      }

      id = R.id.wallet_number_layout;
      // Last lookup; once it succeeds, all twenty-seven views are known to exist with their
      // declared types.
      JallavoInputLayout walletNumberLayout = (JallavoInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (walletNumberLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Arguments of the same type,
      // such as the several JallavoInputLayout views, would compile in any order, so each must
      // stay in its own parameter's position.
      return new FragmentRegisterResellerProfileBinding((ConstraintLayout) rootView, appbar,
          birthdate, birthdateLayout, complete, confirmPassword, deleteAccount, email, emailLayout,
          enterYourPassword, gender, genderLayout, headerScreen, logoTypography, name, nameLayout,
          password, passwordTitle, phone, phoneLayout, scrollview, secondPhone, secondPhoneLayout,
          storeName, storeNameLayout, toolbar, walletNumber, walletNumberLayout);
    }
    // Example: if every view through scrollview exists but second_phone does not, the block breaks
    // at the twenty-first lookup with id equal to R.id.second_phone. The six lookups after it
    // never run, and the message names second_phone even if second_phone_layout is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get this exception rather than a null binding, so there is never a partly filled
    // instance to guard against.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
