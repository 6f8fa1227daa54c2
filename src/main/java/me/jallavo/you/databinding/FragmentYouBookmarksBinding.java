/*
 * Binds the fragment_you_bookmarks layout: a toolbar, a progress bar and an EndlessRecyclerview
 * list under a ConstraintLayout root. inflate creates the tree, and bind resolves four child ids
 * in a fixed order, returning a binding only when all are found. The list found under epoxy_list
 * is exposed as epoxyList.
 */
package me.jallavo.you.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fedshi.res.R;
import com.google.android.material.appbar.AppBarLayout;

import me.jallavo.design.widget.EndlessRecyclerview;
import me.jallavo.design.widget.JallavoToolbar;

public final class FragmentYouBookmarksBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EndlessRecyclerview epoxyList;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final JallavoToolbar toolbar;

  public FragmentYouBookmarksBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull EndlessRecyclerview recyclerView,
      @NonNull ProgressBar progress, @NonNull JallavoToolbar toolbar) {
    this.rootView = rootView;
    this.epoxyList = recyclerView;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYouBookmarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYouBookmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_you_bookmarks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYouBookmarksBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      // The app bar is required first. A layout lacking R.id.appbar makes bind throw before the
      // list, progress bar or toolbar are checked.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.epoxy_list;
      EndlessRecyclerview recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      // This is reached only when all four lookups succeed. The cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise, after the id checks have already
      // passed.
      return new FragmentYouBookmarksBinding((ConstraintLayout) rootView, appbar, recyclerView,
          progress, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
