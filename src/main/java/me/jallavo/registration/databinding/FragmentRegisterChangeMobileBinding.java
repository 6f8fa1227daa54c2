/*
 * Wraps the inflated change-mobile layout and exposes its child views as typed final fields. Both
 * inflate overloads end in bind, and a caller that already has an inflated root can call bind
 * directly. bind resolves each required child by id and hands the views to the constructor, and
 * getRoot returns the root stored there. The appbar and scrollview must be present for bind to
 * succeed, but they are not kept as fields.
 */
package me.jallavo.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fedshi.res.R;
import com.google.android.material.appbar.AppBarLayout;

import me.jallavo.design.widget.JallavoButton;
import me.jallavo.design.widget.JallavoInputLayout;
import me.jallavo.design.widget.JallavoPhoneTextField;
import me.jallavo.design.widget.JallavoToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class FragmentRegisterChangeMobileBinding implements ViewBinding {
  /**
   * Holds the same object bind received. bind casts it to ConstraintLayout, so a layout whose root
   * has a different class throws ClassCastException instead of producing a binding.
   */
  public final ConstraintLayout rootView;

  /**
   * Bound from R.id.complete, not from an id that matches the field name.
   */
  public final JallavoButton completeButton;

  public final TextView mainTitle;

  public final JallavoPhoneTextField phoneField;

  public final JallavoInputLayout phoneLayout;

  public final TextView subtitle;

  public final JallavoToolbar toolbar;

  /**
   * appbar and scrollview arrive here only because bind passes every view it looked up. They are
   * dropped, and the seven assignments below are the whole state.
   */
  public FragmentRegisterChangeMobileBinding(ConstraintLayout rootView,
      AppBarLayout appbar, JallavoButton completeButton,
      TextView mainTitle, JallavoPhoneTextField phoneField,
      JallavoInputLayout phoneLayout, ScrollView scrollview,
      TextView subtitle, JallavoToolbar toolbar) {
    this.rootView = rootView;
    this.completeButton = completeButton;
    this.mainTitle = mainTitle;
    this.phoneField = phoneField;
    this.phoneLayout = phoneLayout;
    this.subtitle = subtitle;
    this.toolbar = toolbar;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentRegisterChangeMobileBinding inflate(LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params for the root. The
    // view comes back detached, for the caller to place.
    return inflate(inflater, null, false);
  }

  public static FragmentRegisterChangeMobileBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so parent only supplies layout params at this
    // step. Attaching happens separately below, which means attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_register_change_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentRegisterChangeMobileBinding bind(View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup skip the constructor call and fall through to the
    // throw. At that point id still holds the id that was not found.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.complete;
      JallavoButton completeButton = (JallavoButton) ViewBindings.findChildViewById(rootView, id);
      if (completeButton == null) {
        break missingId;
      }

      id = R.id.main_title;
      TextView mainTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.phone;
      JallavoPhoneTextField phoneField = (JallavoPhoneTextField) ViewBindings.findChildViewById(rootView, id);
      if (phoneField == null) {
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

      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      JallavoToolbar toolbar = (JallavoToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentRegisterChangeMobileBinding((ConstraintLayout) rootView, appbar,
          completeButton, mainTitle, phoneField, phoneLayout, scrollview, subtitle, toolbar);
    }
    // Example: if appbar, complete and main_title are found but phone is absent, id is R.id.phone
    // when the block exits. The message then ends with that id's full resource name, of the form
    // package:id/phone, and the ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
