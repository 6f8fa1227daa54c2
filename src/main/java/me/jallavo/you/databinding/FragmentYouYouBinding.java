/*
 * Binds the fragment_you_you layout, a ConstraintLayout holding an app bar, a toolbar and an
 * EpoxyRecyclerView. Inflation only creates the root, and bind then resolves appbar, epoxy_list
 * and toolbar in that order, keeping the last two as fields and throwing with the first id it
 * cannot find.
 */
package me.jallavo.you.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.fedshi.res.R;
import com.google.android.material.appbar.AppBarLayout;

import me.jallavo.design.widget.JallavoToolbar;

public final class FragmentYouYouBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final EpoxyRecyclerView epoxyList;

  @NonNull public final JallavoToolbar toolbar;

  /**
   * appbar is accepted but dropped, yet bind still requires it to be present in the layout.
   */
  public FragmentYouYouBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar,
      @NonNull EpoxyRecyclerView epoxyList,
      @NonNull JallavoToolbar toolbar) {
    this.rootView = rootView;
    this.epoxyList = epoxyList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYouYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYouYouBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the returned view so bind can cast it to ConstraintLayout;
    // parent, if any, only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.fragment_you_you, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYouYouBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the exception can name the missing view.
    int id;
    missingId: {
      // If appbar is absent, bind reports it without ever trying epoxy_list or toolbar, because
      // the break leaves the block at once.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.epoxy_list;
      EpoxyRecyclerView epoxyList = ViewBindings.findChildViewById(rootView, id);
      if (epoxyList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      JallavoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException for any other root
      // type.
      return new FragmentYouYouBinding((ConstraintLayout) rootView, appbar, epoxyList, toolbar);
    }
    // Reached only through a break, with id holding the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
