/*
 * Wraps the kds_kube_automatic_collection_item layout, whose root view is itself a Chip. There are
 * no child lookups, so the binding holds only that chip. inflate inflates detached, attaches to
 * the parent when asked and then calls bind.
 */
package me.jallavo.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fedshi.res.R;
import com.google.android.material.chip.Chip;

import androidx.viewbinding.ViewBinding;

public final class KdsKubeAutomaticCollectionItemBinding implements ViewBinding {
  @NonNull
  public final Chip rootView;

  public KdsKubeAutomaticCollectionItemBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KdsKubeAutomaticCollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KdsKubeAutomaticCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; a non-null parent only provides layout params for
    // the chip.
    View root = inflater.inflate(R.layout.kds_kube_automatic_collection_item, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KdsKubeAutomaticCollectionItemBinding bind(@NonNull View rootView) {
    // The explicit check raises a NullPointerException named rootView even when a caller ignores
    // the NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no children to verify, the only requirement is that the root is a Chip; otherwise a
    // ClassCastException is thrown.
    return new KdsKubeAutomaticCollectionItemBinding((Chip) rootView);
  }
}
