/*
 * Wraps the kds_kube_automatic_collection_selected_item layout in the same way as the item
 * binding: the root view is a Chip, no children are looked up, and the binding holds only that
 * chip. inflate inflates detached, attaches to the parent if requested and passes the view to
 * bind.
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

public final class KdsKubeAutomaticCollectionSelectedItemBinding implements ViewBinding {
  @NonNull
  public final Chip rootView;

  public KdsKubeAutomaticCollectionSelectedItemBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KdsKubeAutomaticCollectionSelectedItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KdsKubeAutomaticCollectionSelectedItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a parent passed here only gives the chip its layout params
    // until addView below.
    View root = inflater.inflate(R.layout.kds_kube_automatic_collection_selected_item, parent, false);
    // When attachToParent is true the parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KdsKubeAutomaticCollectionSelectedItemBinding bind(@NonNull View rootView) {
    // Fails early with a NullPointerException naming rootView, even for callers that ignore the
    // NonNull contract.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root element is not a Chip.
    return new KdsKubeAutomaticCollectionSelectedItemBinding((Chip) rootView);
  }
}
