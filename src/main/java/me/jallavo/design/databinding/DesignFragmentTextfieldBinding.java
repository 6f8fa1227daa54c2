/*
 * Wraps the root of the text field design fragment layout, which must be a NestedScrollView rather
 * than a plain ScrollView. bind looks up no children; it checks for null and casts.
 */
package me.jallavo.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.fedshi.res.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** A view binding class for the view hierarchy specified by {@code design_fragment_textfield.xml}. */
public final class DesignFragmentTextfieldBinding implements ViewBinding {
  @NonNull public final NestedScrollView root;

  public DesignFragmentTextfieldBinding(@NonNull NestedScrollView rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static DesignFragmentTextfieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignFragmentTextfieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params for the root while attachment is deferred to addView. addView
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.design_fragment_textfield, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignFragmentTextfieldBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, because the cast below would accept null and store it in root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a NestedScrollView, including a plain ScrollView, throws
    // ClassCastException here.
    return new DesignFragmentTextfieldBinding((NestedScrollView) rootView);
  }
}
