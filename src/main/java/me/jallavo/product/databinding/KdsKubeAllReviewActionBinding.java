/*
 * Wraps the kds_kube_all_review_action layout, whose root is itself the only bound view, a
 * JallavoButton. bind does no child lookups; it only checks for null and casts the root.
 */
package me.jallavo.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fedshi.res.R;

import me.jallavo.design.widget.JallavoButton;

public final class KdsKubeAllReviewActionBinding implements ViewBinding {
  @NonNull
  public final JallavoButton rootView;

  public KdsKubeAllReviewActionBinding(@NonNull JallavoButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KdsKubeAllReviewActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KdsKubeAllReviewActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind always receives the button itself and not the
    // parent.
    View root = inflater.inflate(R.layout.kds_kube_all_review_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KdsKubeAllReviewActionBinding bind(@NonNull View rootView) {
    // Explicit null check, so a null root fails at once with a NullPointerException naming the
    // parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a JallavoButton.
    return new KdsKubeAllReviewActionBinding((JallavoButton) rootView);
  }
}
