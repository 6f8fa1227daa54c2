/*
 * Binds the fragment_you_payouts layout, which holds a list, an emptyLayout group with a
 * go-to-shop button, a progress bar and a toolbar under a ConstraintLayout root. These views are
 * exposed as fields. bind requires seven children, including the app bar and the emptyImg image,
 * and returns a binding only when all of them are present.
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

public final class FragmentYouPayoutsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This LinearLayout is found under R.id.emptyLayout. bind also requires R.id.emptyImg, which it
   * checks just before this one.
   */
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final EndlessRecyclerview recyclerView;

  @NonNull
  public final JallavoButton goToShopButton;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final JallavoToolbar toolbar;

  public FragmentYouPayoutsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageView emptyImg,
      @NonNull LinearLayout emptyLayout, @NonNull EndlessRecyclerview recyclerView,
      @NonNull JallavoButton goToShopButton, @NonNull ProgressBar progress,
      @NonNull JallavoToolbar toolbar) {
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
  public static FragmentYouPayoutsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYouPayoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates into a standalone root. parent only supplies layout params, and
    // attaching happens below only when it is asked for.
    View root = inflater.inflate(R.layout.fragment_you_payouts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYouPayoutsBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in order: appbar, emptyImg, emptyLayout, epoxy_list, go_to_shop,
    // progress, toolbar. If go_to_shop and progress are both missing, only go_to_shop is reported,
    // since the break after the first miss skips the rest.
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

      // The cast happens after every lookup, so a root of the wrong type throws ClassCastException
      // rather than the missing-view error.
      return new FragmentYouPayoutsBinding((ConstraintLayout) rootView, appbar, emptyImg,
          emptyLayout, recyclerView, goToShopButton, progress, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
