/*
 * Wraps the splash screen's root FrameLayout, which has no child views bound, and offers the same
 * inflate-then-bind path as the other layout holders.
 */
package me.jallavo.intro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fedshi.res.R;

public final class FragmentIntroSplashBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public FragmentIntroSplashBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only after inflation, and only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_intro_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroSplashBinding bind(@NonNull View rootView) {
    // Rejects null up front with the argument's name, since there are no child lookups that would
    // report it; a root of another type fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentIntroSplashBinding((FrameLayout) rootView);
  }
}
