/*
 * Binds the kds_kube_you_simple_header layout, a ConstraintLayout holding name and mobile text
 * views. inflate creates the tree and hands it to bind. bind looks up mobile and then name,
 * failing on the first that is absent. Both views and the root are kept as public fields for
 * callers to fill in.
 */
package me.jallavo.you.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fedshi.res.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KdsKubeYouSimpleHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView name;

  public KdsKubeYouSimpleHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mobile, @NonNull TextView name) {
    this.root = rootView;
    this.mobile = mobile;
    this.name = name;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static KdsKubeYouSimpleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KdsKubeYouSimpleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent provides layout params without attaching the view, and the addView below attaches it.
    // A true attachToParent with a null parent is not allowed.
    View root = inflater.inflate(R.layout.kds_kube_you_simple_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KdsKubeYouSimpleHeaderBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id set to that view's id.
    int id;
    missingId: {
      id = R.id.mobile;
      TextView mobile = (TextView) ViewBindings.findChildViewById(rootView, R.id.mobile);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        break missingId;
      }

      // Reached only when both text views were found. The root has to be a ConstraintLayout for
      // the cast.
      return new KdsKubeYouSimpleHeaderBinding((ConstraintLayout) rootView, mobile, name);
    }
    // When mobile is missing, name is never looked up, so the message reports only the first
    // absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
