/*
 * Binds the kds_kube_multi_avatar layout: a ConstraintLayout root holding four JallavoAvatar views
 * and a user-count text view. inflate creates the tree and delegates to bind. bind checks the four
 * avatars, casts the root, then checks the count view. The binding keeps the root and the four
 * avatars as final fields.
 */
package me.jallavo.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fedshi.res.R;

import me.jallavo.design.widget.JallavoAvatar;

public final class KdsKubeMultiAvatarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final JallavoAvatar avatar1;

  @NonNull
  public final JallavoAvatar avatar2;

  @NonNull
  public final JallavoAvatar avatar3;

  @NonNull
  public final JallavoAvatar avatar4;

  /**
   * container and userCount are accepted but not stored. Only the root and the four avatars become
   * fields.
   */
  public KdsKubeMultiAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull JallavoAvatar avatar1, @NonNull JallavoAvatar avatar2, @NonNull JallavoAvatar avatar3,
      @NonNull JallavoAvatar avatar4, @NonNull ConstraintLayout container,
      @NonNull TextView userCount) {
    this.rootView = rootView;
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.avatar3 = avatar3;
    this.avatar4 = avatar4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KdsKubeMultiAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KdsKubeMultiAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kds_kube_multi_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KdsKubeMultiAvatarBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The avatars are looked up in order 1 to 4, and the first one absent is the one named in
      // the exception.
      id = R.id.avatar1;
      JallavoAvatar avatar1 = ViewBindings.findChildViewById(rootView, id);
      if (avatar1 == null) {
        break missingId;
      }

      id = R.id.avatar2;
      JallavoAvatar avatar2 = ViewBindings.findChildViewById(rootView, id);
      if (avatar2 == null) {
        break missingId;
      }

      id = R.id.avatar3;
      JallavoAvatar avatar3 = ViewBindings.findChildViewById(rootView, id);
      if (avatar3 == null) {
        break missingId;
      }

      id = R.id.avatar4;
      JallavoAvatar avatar4 = ViewBindings.findChildViewById(rootView, id);
      if (avatar4 == null) {
        break missingId;
      }

      // The root is cast here, between the avatar lookups and the count lookup. A root that is not
      // a ConstraintLayout therefore throws a ClassCastException before a missing tvUserCount
      // could be reported.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // tvUserCount must still exist under the root for binding to succeed, even though no field
      // holds it.
      id = R.id.tvUserCount;
      TextView userCount = ViewBindings.findChildViewById(rootView, id);
      if (userCount == null) {
        break missingId;
      }

      // rootView and container refer to the same object, cast twice.
      return new KdsKubeMultiAvatarBinding((ConstraintLayout) rootView, avatar1, avatar2,
          avatar3, avatar4, container, userCount);
    }
    // The message carries the resource name of whichever id failed last, for example one ending in
    // id/avatar3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
