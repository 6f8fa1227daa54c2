/*
 * Binds the fragment_you_upcoming_profits layout with the same seven required children and exposed
 * fields as the payouts binding. It exposes the list, emptyLayout, the go-to-shop button, the
 * progress bar and the toolbar under a ConstraintLayout root. inflate creates the tree, and bind
 * resolves each id. bind either builds the binding or throws a NullPointerException naming the
 * first id it could not find.
 */
package me.jallavo.you.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fedshi.res.R;
import com.google.android.material.appbar.AppBarLayout;

import me.jallavo.design.widget.EndlessRecyclerview;
import me.jallavo.design.widget.JallavoButton;
import me.jallavo.design.widget.JallavoToolbar;

public final class FragmentYouUpcomingProfitsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emptyLayout;

  /**
   * This list is taken from R.id.epoxy_list, so the layout must use that id for it.
   */
  @NonNull
  public final EndlessRecyclerview recyclerView;

  @NonNull
  public final JallavoButton goToShopButton;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final JallavoToolbar toolbar;

  public FragmentYouUpcomingProfitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageView emptyImg,
      @NonNull LinearLayout emptyLayout, @NonNull EndlessRecyclerview recyclerView,
      @NonNull JallavoButton goToShopButton, @NonNull ProgressBar progress,
      @NonNull JallavoToolbar toolbar) {
    // Fields are assigned once here. Going through bind ensures each view was found below the same
    // root.
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.goToShopButton = goToShopButton;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYouUpcomingProfitsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor sized by a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYouUpcomingProfitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_you_upcoming_profits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYouUpcomingProfitsBinding bind(@NonNull View rootView) {
    int id;
    // Any break inside this labeled block jumps straight to the error code below and skips the
    // return. The return is reached only when all seven views are found.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.emptyImg;
      ImageView emptyImg = ViewBindings.findChildViewById(rootView, id);
      if (emptyImg == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.epoxy_list;
      EndlessRecyclerview recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.go_to_shop;
      JallavoButton goToShopButton = ViewBindings.findChildViewById(rootView, id);
      if (goToShopButton == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      JallavoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentYouUpcomingProfitsBinding((ConstraintLayout) rootView, appbar, emptyImg,
          emptyLayout, recyclerView, goToShopButton, progress, toolbar);
    }
    // For example, if progress is absent, id equals R.id.progress here, and the message ends with
    // its full resource name of the form package:id/progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
