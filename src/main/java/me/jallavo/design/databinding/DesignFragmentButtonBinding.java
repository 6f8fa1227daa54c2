/*
 * Wraps the root of the button design fragment layout, which must be a ScrollView. No child views
 * are looked up, so bind only checks for null and casts.
 */
package me.jallavo.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fedshi.res.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** A view binding class for the view hierarchy specified by {@code design_fragment_button.xml}. */
public final class DesignFragmentButtonBinding implements ViewBinding {
  @NonNull public final ScrollView root;

  public DesignFragmentButtonBinding(@NonNull ScrollView rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static DesignFragmentButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignFragmentButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params for that parent without attaching it.
    // addView then attaches it only on request, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.design_fragment_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignFragmentButtonBinding bind(@NonNull View rootView) {
    // The explicit check is needed because casting null succeeds and would otherwise leave the
    // @NonNull root field null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ScrollView fails here with ClassCastException.
    return new DesignFragmentButtonBinding((ScrollView) rootView);
  }
}
