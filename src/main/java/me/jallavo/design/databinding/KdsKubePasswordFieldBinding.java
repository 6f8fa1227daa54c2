/*
 * Binds the kds_kube_password_field layout: a FrameLayout root containing a JallavoInputLayout and
 * a JallavoTextField. inflate creates the tree and hands its root to bind. bind requires both
 * views by id and then casts the root. The resulting binding keeps the root, the text field and
 * its layout as final fields.
 */
package me.jallavo.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fedshi.res.R;

import me.jallavo.design.widget.JallavoInputLayout;
import me.jallavo.design.widget.JallavoTextField;

public final class KdsKubePasswordFieldBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final JallavoTextField password;

  @NonNull
  public final JallavoInputLayout passwordLayout;

  /**
   * Stores the three views unchanged. bind supplies only views it has already found.
   */
  public KdsKubePasswordFieldBinding(@NonNull FrameLayout rootView,
      @NonNull JallavoTextField password, @NonNull JallavoInputLayout passwordLayout) {
    this.rootView = rootView;
    this.password = password;
    this.passwordLayout = passwordLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KdsKubePasswordFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KdsKubePasswordFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params while attach stays false, so bind receives the inflated
    // root, not the parent.
    View root = inflater.inflate(R.layout.kds_kube_password_field, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KdsKubePasswordFieldBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The text field is checked before its layout. With both missing, the exception names
      // password rather than password_layout.
      id = R.id.password;
      JallavoTextField password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_layout;
      JallavoInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after both lookups succeed. A root of another type
      // throws a ClassCastException here.
      return new KdsKubePasswordFieldBinding((FrameLayout) rootView, password, passwordLayout);
    }
    // The failed id becomes its resource name, for example one ending in id/password_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
