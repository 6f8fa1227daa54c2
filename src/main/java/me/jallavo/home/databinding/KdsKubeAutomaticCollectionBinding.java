/*
 * Inflates or wraps the kds_kube_automatic_collection layout, whose root is a horizontal scroll
 * view that contains a chip group. inflate inflates detached, attaches to the parent if asked and
 * calls bind. bind checks the single required child, chipGroup, and throws with its resource name
 * if it is absent.
 */
package me.jallavo.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fedshi.res.R;
import com.google.android.material.chip.ChipGroup;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class KdsKubeAutomaticCollectionBinding implements ViewBinding {
  @NonNull
  public final HorizontalScrollView rootView;

  @NonNull
  public final ChipGroup chipGroup;

  /**
   * bind passes the same root object as both rootView and scrollView; only rootView and chipGroup
   * are kept.
   */
  public KdsKubeAutomaticCollectionBinding(@NonNull HorizontalScrollView rootView,
      @NonNull ChipGroup chipGroup, @NonNull HorizontalScrollView scrollView) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KdsKubeAutomaticCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KdsKubeAutomaticCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled below rather than by the inflater; a given parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.kds_kube_automatic_collection, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KdsKubeAutomaticCollectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Only chipGroup is looked up, so a break here always reports chipGroup.
    missingId: {
      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      // The scroll view is the root itself, so both casts apply to one object; a root that is not
      // a HorizontalScrollView throws ClassCastException.
      return new KdsKubeAutomaticCollectionBinding((HorizontalScrollView) rootView, chipGroup,
          (HorizontalScrollView) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
