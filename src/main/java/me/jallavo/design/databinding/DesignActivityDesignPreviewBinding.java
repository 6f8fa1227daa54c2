/*
 * Binds the design preview activity layout: a ConstraintLayout root holding a ViewPager2 and a
 * TabLayout. inflate produces the root and passes it to bind. bind looks up pager, then tabLayout,
 * and either throws NullPointerException naming the first absent id or builds the binding when
 * both exist.
 */
package me.jallavo.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.fedshi.res.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the view hierarchy specified by {@code design_activity_design_preview.xml}.
 */
public final class DesignActivityDesignPreviewBinding implements ViewBinding {
  @NonNull public final ConstraintLayout root;

  @NonNull public final ViewPager2 pager;

  @NonNull public final TabLayout tabLayout;

  public DesignActivityDesignPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 pager, @NonNull TabLayout tabLayout) {
    this.root = rootView;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static DesignActivityDesignPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignActivityDesignPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but not attaching gives the root layout params from parent;
    // attachToParent true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.design_activity_design_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignActivityDesignPreviewBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so a missing view can be reported by name.
    int id;
    // If pager is missing, id still holds R.id.pager at the break and tabLayout is never looked
    // up. If only tabLayout is missing, id holds R.id.tabLayout.
    missingId: {
      id = R.id.pager;
      ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException
      // here.
      return new DesignActivityDesignPreviewBinding((ConstraintLayout) rootView, pager, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
