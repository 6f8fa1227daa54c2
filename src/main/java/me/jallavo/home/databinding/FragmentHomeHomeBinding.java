/*
 * Inflates or wraps the fragment_home_home layout and keeps typed references to its endless list,
 * progress bar and toolbar, so callers avoid repeated id lookups. Either inflate path creates the
 * view detached, optionally adds it to the given parent and then hands it to bind. bind can also
 * be called directly on an already inflated view. It checks the app bar, list, progress bar and
 * toolbar by id in a fixed order and stops at the first absent child.
 */
package me.jallavo.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fedshi.res.R;
import com.google.android.material.appbar.AppBarLayout;

import me.jallavo.design.widget.EndlessRecyclerview;
import me.jallavo.design.widget.JallavoToolbar;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentHomeHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final EndlessRecyclerview epoxyList;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final JallavoToolbar toolbar;

  public FragmentHomeHomeBinding(@NonNull ConstraintLayout root, @NonNull AppBarLayout appbar,
      @NonNull EndlessRecyclerview epoxyList, @NonNull ProgressBar progress,
      @NonNull JallavoToolbar toolbar) {
    this.root = root;
    this.epoxyList = epoxyList;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentHomeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the new view unattached, and its root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflation never attaches by itself; a non-null parent
    // still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_home_home, parent, false);
    // When the flag is true the parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The labeled block gives all four lookups one failure path, and id holds the lookup that
    // failed. For example, if the layout lacks R.id.progress, appbar and epoxy_list are found, the
    // break happens at progress, and the exception names progress.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.epoxy_list;
      EndlessRecyclerview epoxyList = ViewBindings.findChildViewById(rootView, id);
      if (epoxyList == null) {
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

      // The cast needs the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentHomeHomeBinding((ConstraintLayout) rootView, appbar, epoxyList, progress,
          toolbar);
    }
    // getResourceName turns the numeric id back into its package:type/name form so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
