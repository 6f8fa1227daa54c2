/*
 * Wraps the kds_kube_you_fillable layout in a holder that exposes its root view: inflate builds
 * the view tree, and bind checks and casts that root, then stores it in the only field.
 */
package me.jallavo.you.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fedshi.res.R;

import me.jallavo.design.widget.JallavoFillableItem;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for a layout whose root is itself the JallavoFillableItem, so bind has no child views to
 * look up.
 */
public final class KdsKubeYouFillableBinding implements ViewBinding {
  @NonNull
  public final JallavoFillableItem root;

  public KdsKubeYouFillableBinding(@NonNull JallavoFillableItem rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static KdsKubeYouFillableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KdsKubeYouFillableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even though attach is false here. The view is added below
    // instead, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.kds_kube_you_fillable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KdsKubeYouFillableBinding bind(@NonNull View rootView) {
    // Casting null would succeed in Java and give a binding whose root is null, so null is
    // rejected before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new KdsKubeYouFillableBinding((JallavoFillableItem) rootView);
  }
}
