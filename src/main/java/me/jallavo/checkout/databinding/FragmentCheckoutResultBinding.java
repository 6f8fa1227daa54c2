/*
 * Wraps the checkout result layout, whose top element is itself a JallavoStateLayout, so bind
 * needs no child lookups: inflate loads fragment_checkout_result and bind casts the root directly.
 */
package me.jallavo.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fedshi.res.R;

import me.jallavo.components.statelayout.JallavoStateLayout;

import androidx.viewbinding.ViewBinding;

/**
 * The layout root is itself the JallavoStateLayout, so rootView and stateLayout always refer to the
 * same object.
 */
public final class FragmentCheckoutResultBinding implements ViewBinding {
  @NonNull
  public final JallavoStateLayout rootView;

  @NonNull
  public final JallavoStateLayout stateLayout;

  public FragmentCheckoutResultBinding(@NonNull JallavoStateLayout rootView,
      @NonNull JallavoStateLayout stateLayout) {
    this.rootView = rootView;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and attaches afterwards only if asked, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_checkout_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutResultBinding bind(@NonNull View rootView) {
    // Needed because there are no lookups to fail: without it a null root would cast without error
    // and be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the inflated root is not a JallavoStateLayout.
    JallavoStateLayout stateLayout = (JallavoStateLayout) rootView;

    // The root is cast a second time here; both arguments are the same object.
    return new FragmentCheckoutResultBinding((JallavoStateLayout) rootView, stateLayout);
  }
}
