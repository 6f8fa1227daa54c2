/*
 * Wraps the fragment_register_mobile_registration layout: inflate builds the tree from that
 * resource and passes its root to bind, which looks up eleven child views by id and hands them to
 * the constructor. Only country, phone, phoneLayout, send and useEmail are kept as fields, next to
 * the LinearLayout root. The other six views must still exist, or bind throws. A failed lookup
 * stops bind at once, and the NullPointerException it throws carries that id's resource name.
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
import me.jallavo.design.widget.JallavoDropDown;
import me.jallavo.design.widget.JallavoInputLayout;
import me.jallavo.design.widget.JallavoPhoneTextField;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentRegisterMobileRegistrationBinding implements ViewBinding {
  /**
   * bind casts the incoming root to LinearLayout, so the type of this field is also a requirement
   * on the layout's root element.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final JallavoDropDown country;

  @NonNull
  public final JallavoPhoneTextField phone;

  @NonNull
  public final JallavoInputLayout phoneLayout;

  @NonNull
  public final JallavoButton send;

  @NonNull
  public final TextView useEmail;

  /**
   * Parameters match bind's lookups in order. countryLayout, getStartedTitle, logoTypography,
   * scrollview, tryEmailTitle and useEmailOrPhone are received but stored nowhere.
   */
  public FragmentRegisterMobileRegistrationBinding(@NonNull LinearLayout rootView,
      @NonNull JallavoDropDown country, @NonNull JallavoInputLayout countryLayout,
      @NonNull TextView getStartedTitle, @NonNull ImageView logoTypography,
      @NonNull JallavoPhoneTextField phone, @NonNull JallavoInputLayout phoneLayout,
      @NonNull ScrollView scrollview, @NonNull JallavoButton send, @NonNull TextView tryEmailTitle,
      @NonNull TextView useEmail, @NonNull TextView useEmailOrPhone) {
    this.rootView = rootView;
    this.country = country;
    this.phone = phone;
    this.phoneLayout = phoneLayout;
    this.send = send;
    this.useEmail = useEmail;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterMobileRegistrationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterMobileRegistrationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed to the inflater, parent only lends layout parameters. The view is
    // added to parent below when attachToParent is true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_register_mobile_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterMobileRegistrationBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, which is what the message reports once a break
    // leaves the block.
    int id;
    missingId: {
      id = R.id.country;
      JallavoDropDown country = (JallavoDropDown) ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.country_layout;
      JallavoInputLayout countryLayout = (JallavoInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (countryLayout == null) {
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

      id = R.id.phone;
      // The layout must declare phone as a JallavoPhoneTextField; any other widget type under this
      // id makes the cast throw ClassCastException instead of the missing-view exception.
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

      id = R.id.send;
      JallavoButton send = (JallavoButton) ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.try_email_title;
      TextView tryEmailTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tryEmailTitle == null) {
        break missingId;
      }

      id = R.id.use_email;
      TextView useEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (useEmail == null) {
        break missingId;
      }

      id = R.id.use_email_or_phone;
      TextView useEmailOrPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (useEmailOrPhone == null) {
        break missingId;
      }

      return new FragmentRegisterMobileRegistrationBinding((LinearLayout) rootView, country,
          countryLayout, getStartedTitle, logoTypography, phone, phoneLayout, scrollview, send,
          tryEmailTitle, useEmail, useEmailOrPhone);
    }
    // Example: with use_email absent, the nine earlier lookups succeed, id equals R.id.use_email,
    // use_email_or_phone is never checked, and the message names use_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
