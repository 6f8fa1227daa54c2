/*
 * Gives typed access to the views of the fragment_splash layout, whose force-update card holds a
 * title, a description and a button under a FrameLayout root. Either inflate overload builds the
 * view tree and passes its root to bind. bind looks up each required child by id and either
 * returns a binding over them or throws. All fields are final and are set once by the constructor.
 */
package me.jallavo.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fedshi.res.R;
import com.google.android.material.card.MaterialCardView;

import me.jallavo.design.widget.JallavoButton;

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final JallavoButton forceUpdateButton;

  @NonNull
  public final TextView forceUpdateDescription;

  @NonNull
  public final MaterialCardView forceUpdateDialog;

  @NonNull
  public final TextView forceUpdateTitle;

  public FragmentSplashBinding(@NonNull FrameLayout rootView,
      @NonNull JallavoButton forceUpdateButton, @NonNull TextView forceUpdateDescription,
      @NonNull MaterialCardView forceUpdateDialog, @NonNull TextView forceUpdateTitle) {
    this.rootView = rootView;
    this.forceUpdateButton = forceUpdateButton;
    this.forceUpdateDescription = forceUpdateDescription;
    this.forceUpdateDialog = forceUpdateDialog;
    this.forceUpdateTitle = forceUpdateTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates with attachToRoot false even when attachment is wanted, because with true
    // LayoutInflater returns the parent instead of the new root. The root is added afterwards, so
    // parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it holding the first id not found. For
    // example, if the button is present but force_update_description is absent, control jumps past
    // the return with id equal to the description id, and the dialog and title ids are never
    // checked.
    missingId: {
      id = R.id.force_update_button;
      JallavoButton forceUpdateButton = ViewBindings.findChildViewById(rootView, id);
      if (forceUpdateButton == null) {
        break missingId;
      }

      id = R.id.force_update_description;
      TextView forceUpdateDescription = ViewBindings.findChildViewById(rootView, id);
      if (forceUpdateDescription == null) {
        break missingId;
      }

      id = R.id.force_update_dialog;
      MaterialCardView forceUpdateDialog = ViewBindings.findChildViewById(rootView, id);
      if (forceUpdateDialog == null) {
        break missingId;
      }

      id = R.id.force_update_title;
      TextView forceUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (forceUpdateTitle == null) {
        break missingId;
      }

      return new FragmentSplashBinding((FrameLayout) rootView, forceUpdateButton,
          forceUpdateDescription, forceUpdateDialog, forceUpdateTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
