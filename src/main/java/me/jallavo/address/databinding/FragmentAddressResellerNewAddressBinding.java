/*
 * Binds the views of the new-address form layout to typed final fields, so callers reach the
 * form's text fields, dropdowns, confirm button, progress bar and toolbar without repeated
 * lookups. Either inflate overload inflates fragment_address_reseller_new_address and hands the
 * root to bind, or a caller can pass bind a view inflated elsewhere. bind looks up each required
 * id under that root in a fixed order and builds the object only once every lookup has succeeded.
 * The first id not found aborts with a NullPointerException that names it. An instance holds
 * nothing but the view references set once in the constructor.
 */
package me.jallavo.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.fedshi.res.R;
import com.google.android.material.appbar.AppBarLayout;

import me.jallavo.design.widget.JallavoButton;
import me.jallavo.design.widget.JallavoDropDown;
import me.jallavo.design.widget.JallavoInputLayout;
import me.jallavo.design.widget.JallavoMultilineTextField;
import me.jallavo.design.widget.JallavoPhoneTextField;
import me.jallavo.design.widget.JallavoTextField;
import me.jallavo.design.widget.JallavoToolbar;

import androidx.viewbinding.ViewBinding;
import util.ViewUtils;

public final class FragmentAddressResellerNewAddressBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind casts the view it receives to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final JallavoMultilineTextField address;

  /**
   * Input layout that wraps the address field; most fields here come in such a pair, and each half
   * is looked up by its own id.
   */
  @NonNull
  public final JallavoInputLayout addressLayout;

  @NonNull
  public final JallavoDropDown city;

  @NonNull
  public final JallavoInputLayout cityLayout;

  @NonNull
  public final JallavoButton confirmAddress;

  @NonNull
  public final FrameLayout confirmLayout;

  @NonNull
  public final JallavoDropDown district;

  @NonNull
  public final JallavoInputLayout districtLayout;

  @NonNull
  public final NestedScrollView formLayout;

  @NonNull
  public final JallavoTextField name;

  @NonNull
  public final JallavoInputLayout nameLayout;

  @NonNull
  public final JallavoMultilineTextField note;

  @NonNull
  public final JallavoPhoneTextField phone;

  @NonNull
  public final JallavoInputLayout phoneLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final JallavoPhoneTextField secondaryPhone;

  @NonNull
  public final JallavoInputLayout secondaryPhoneLayout;

  @NonNull
  public final JallavoToolbar toolbar;

  /**
   * Also receives appbar and noteLayout, which no field keeps; bind still requires both views to
   * exist before it reaches this call. Arguments are stored as given, with no null check here.
   */
  public FragmentAddressResellerNewAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull JallavoMultilineTextField address, @NonNull JallavoInputLayout addressLayout,
      @NonNull AppBarLayout appbar, @NonNull JallavoDropDown city,
      @NonNull JallavoInputLayout cityLayout, @NonNull JallavoButton confirmAddress,
      @NonNull FrameLayout confirmLayout, @NonNull JallavoDropDown district,
      @NonNull JallavoInputLayout districtLayout, @NonNull NestedScrollView formLayout,
      @NonNull JallavoTextField name, @NonNull JallavoInputLayout nameLayout,
      @NonNull JallavoMultilineTextField note, @NonNull JallavoInputLayout noteLayout,
      @NonNull JallavoPhoneTextField phone, @NonNull JallavoInputLayout phoneLayout,
      @NonNull ProgressBar progress, @NonNull JallavoPhoneTextField secondaryPhone,
      @NonNull JallavoInputLayout secondaryPhoneLayout, @NonNull JallavoToolbar toolbar) {
    this.rootView = rootView;
    this.address = address;
    this.addressLayout = addressLayout;
    this.city = city;
    this.cityLayout = cityLayout;
    this.confirmAddress = confirmAddress;
    this.confirmLayout = confirmLayout;
    this.district = district;
    this.districtLayout = districtLayout;
    this.formLayout = formLayout;
    this.name = name;
    this.nameLayout = nameLayout;
    this.note = note;
    this.phone = phone;
    this.phoneLayout = phoneLayout;
    this.progress = progress;
    this.secondaryPhone = secondaryPhone;
    this.secondaryPhoneLayout = secondaryPhoneLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same ConstraintLayout reference stored at construction, not a copy or a fresh
    // lookup.
    return rootView;
  }

  @NonNull
  public static FragmentAddressResellerNewAddressBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root's layout_ attributes are
    // not turned into layout params and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressResellerNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attachToRoot is always false. Attaching is done by the addView below, so bind always
    // receives the inflated root rather than the parent, which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_address_reseller_new_address, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressResellerNewAddressBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    // The success path returns inside this labeled block, so the code after it runs only through a
    // break. At that point id still holds the id whose lookup returned null.
    missingId: {
      id = R.id.address;
      // The cast runs before the null check, so a view with this id but of another type throws
      // ClassCastException instead of the missing-view error.
      JallavoMultilineTextField address = (JallavoMultilineTextField) ViewUtils.findChildView(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_layout;
      JallavoInputLayout addressLayout = (JallavoInputLayout) ViewUtils.findChildView(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      // The app bar must be in the layout for bind to succeed, even though no field exposes it;
      // removing it from the XML makes every bind throw.
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) ViewUtils.findChildView(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.city;
      JallavoDropDown city = (JallavoDropDown) ViewUtils.findChildView(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.city_layout;
      JallavoInputLayout cityLayout = (JallavoInputLayout) ViewUtils.findChildView(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.confirm_address;
      JallavoButton confirmAddress = (JallavoButton) ViewUtils.findChildView(rootView, id);
      if (confirmAddress == null) {
        break missingId;
      }

      id = R.id.confirm_layout;
      FrameLayout confirmLayout = (FrameLayout) ViewUtils.findChildView(rootView, id);
      if (confirmLayout == null) {
        break missingId;
      }

      id = R.id.district;
      JallavoDropDown district = (JallavoDropDown) ViewUtils.findChildView(rootView, id);
      if (district == null) {
        break missingId;
      }

      id = R.id.district_layout;
      JallavoInputLayout districtLayout = (JallavoInputLayout) ViewUtils.findChildView(rootView, id);
      if (districtLayout == null) {
        break missingId;
      }

      id = R.id.form_layout;
      NestedScrollView formLayout = (NestedScrollView) ViewUtils.findChildView(rootView, id);
      if (formLayout == null) {
        break missingId;
      }

      id = R.id.name;
      JallavoTextField name = (JallavoTextField) ViewUtils.findChildView(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_layout;
      JallavoInputLayout nameLayout = (JallavoInputLayout) ViewUtils.findChildView(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.note;
      JallavoMultilineTextField note = (JallavoMultilineTextField) ViewUtils.findChildView(rootView, id);
      if (note == null) {
        break missingId;
      }

      // Like the app bar, the note's input layout is required for bind to succeed but has no
      // field.
      id = R.id.note_layout;
      JallavoInputLayout noteLayout = (JallavoInputLayout) ViewUtils.findChildView(rootView, id);
      if (noteLayout == null) {
        break missingId;
      }

      id = R.id.phone;
      JallavoPhoneTextField phone = (JallavoPhoneTextField) ViewUtils.findChildView(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      JallavoInputLayout phoneLayout = (JallavoInputLayout) ViewUtils.findChildView(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewUtils.findChildView(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.secondary_phone;
      JallavoPhoneTextField secondaryPhone = (JallavoPhoneTextField) ViewUtils.findChildView(rootView, id);
      if (secondaryPhone == null) {
        break missingId;
      }

      id = R.id.secondary_phone_layout;
      JallavoInputLayout secondaryPhoneLayout = (JallavoInputLayout) ViewUtils.findChildView(rootView, id);
      if (secondaryPhoneLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      JallavoToolbar toolbar = (JallavoToolbar) ViewUtils.findChildView(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. The root cast then requires the layout's
      // top element to be a ConstraintLayout, or a ClassCastException is thrown here.
      return new FragmentAddressResellerNewAddressBinding((ConstraintLayout) rootView, address,
          addressLayout, appbar, city, cityLayout, confirmAddress, confirmLayout, district,
          districtLayout, formLayout, name, nameLayout, note, noteLayout, phone, phoneLayout,
          progress, secondaryPhone, secondaryPhoneLayout, toolbar);
    }
    // getResourceName turns the numeric id into its full package:type/entry name; for example, a
    // missing city dropdown yields a name ending in id/city. Because the lookups stop at the first
    // null, only the earliest missing id in the order above is reported. If both city and toolbar
    // are absent, the message names city.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
