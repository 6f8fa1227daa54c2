/*
 * Inflates or wraps the fragment_home_productcollection layout and confirms that its app bar,
 * endless list, progress bar and toolbar exist. The resulting binding keeps only the root view.
 * inflate creates the view detached, adds it to the parent when asked and then calls bind. bind
 * looks the four children up by id in order and throws, naming the first child that is missing.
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

public final class FragmentHomeProductcollectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * bind passes in every child it found, but only root is kept in a field, so the binding gives no
   * typed access to those children.
   */
  public FragmentHomeProductcollectionBinding(@NonNull ConstraintLayout root,
      @NonNull AppBarLayout appbar, @NonNull EndlessRecyclerview epoxyList,
      @NonNull ProgressBar progress, @NonNull JallavoToolbar toolbar) {
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentHomeProductcollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeProductcollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; a non-null parent only supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.fragment_home_productcollection, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeProductcollectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each failed lookup breaks out with id still set to that child. If toolbar alone is missing,
    // the first three checks pass and the message names toolbar.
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

      // Throws ClassCastException unless the layout's root element is a ConstraintLayout.
      return new FragmentHomeProductcollectionBinding((ConstraintLayout) rootView, appbar,
          epoxyList, progress, toolbar);
    }
    // The numeric id is turned back into its resource name so the error identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
