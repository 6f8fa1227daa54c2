/*
 * Binds the kds_kube_empty_bookmark layout but keeps only its ConstraintLayout root. bind still
 * checks that a text view, an image and a button are present before building the binding, so the
 * layout must keep those ids even though no field exposes them; any missing one makes bind throw.
 */
package me.jallavo.you.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fedshi.res.R;

import me.jallavo.design.widget.JallavoButton;

public final class KdsKubeEmptyBookmarkBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  /**
   * All three child views are dropped here; code that wants them must look them up from rootView.
   */
  public KdsKubeEmptyBookmarkBinding(
      @NonNull ConstraintLayout rootView, @NonNull TextView empty,
      @NonNull ImageView emptyImage, @NonNull JallavoButton emptyBookmarkButton) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KdsKubeEmptyBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KdsKubeEmptyBookmarkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes LayoutInflater return the ConstraintLayout root instead of parent; parent must
    // be non-null if attachToParent is true, since addView follows.
    View root = inflater.inflate(R.layout.kds_kube_empty_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KdsKubeEmptyBookmarkBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the exception can name the missing view.
    int id;
    missingId: {
      // The first absent id ends the lookups, so a layout missing both empty and its image reports
      // only empty.
      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      // The local name differs from the id, so a failure here is reported as emptyImageview, not
      // emptyImage.
      id = R.id.emptyImageview;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      // Likewise, a missing button is reported under kds_empty_bookmark_button rather than the
      // local name.
      id = R.id.kds_empty_bookmark_button;
      JallavoButton emptyBookmarkButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyBookmarkButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new KdsKubeEmptyBookmarkBinding((ConstraintLayout) rootView, empty, emptyImage,
          emptyBookmarkButton);
    }
    // Reached only through a break, with id left at the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
