/*
 * Binds the kds_kube_description layout, whose root is a JallavoReadMoreTextView. The same view is
 * passed as both the root and the description, so bind performs no child lookups.
 */
package me.jallavo.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fedshi.res.R;

import me.jallavo.design.widget.JallavoReadMoreTextView;

public final class KdsKubeDescriptionBinding implements ViewBinding {
  @NonNull
  public final JallavoReadMoreTextView rootView;

  public KdsKubeDescriptionBinding(@NonNull JallavoReadMoreTextView rootView,
      @NonNull JallavoReadMoreTextView description) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KdsKubeDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KdsKubeDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then attached only on request, so bind sees the text view as the root.
    View root = inflater.inflate(R.layout.kds_kube_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KdsKubeDescriptionBinding bind(@NonNull View rootView) {
    // Explicit check so that a null root fails with a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The description is the root itself; a root of any other type throws ClassCastException on
    // this cast.
    JallavoReadMoreTextView description = (JallavoReadMoreTextView) rootView;

    return new KdsKubeDescriptionBinding((JallavoReadMoreTextView) rootView, description);
  }
}
