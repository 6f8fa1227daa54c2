/*
 * Binds the reseller intro screen: a ViewPager2 for the pages, a line indicator and a start
 * button. Inflation goes through bind, which looks up the indicator, the pager and the start
 * button in that order. It throws on the first id it does not find. The returned object keeps
 * direct references to those three views plus the root.
 */
package me.jallavo.resellerintro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.fedshi.res.R;

import me.jallavo.design.widget.JallavoButton;
import me.jallavo.design.widget.LinePageIndicator;

import androidx.viewbinding.ViewBinding;
import util.ViewUtils;

public final class FragmentResellerIntroMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinePageIndicator pageIndicator;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final JallavoButton startButton;

  public FragmentResellerIntroMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinePageIndicator pageIndicator, @NonNull ViewPager2 pager,
      @NonNull JallavoButton startButton) {
    this.rootView = rootView;
    this.pageIndicator = pageIndicator;
    this.pager = pager;
    this.startButton = startButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResellerIntroMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResellerIntroMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the screen's own root is returned; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_reseller_intro_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResellerIntroMainBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // Looked up before the pager, so if both are absent the error reports page_indicator.
      id = R.id.page_indicator;
      LinePageIndicator pageIndicator = (LinePageIndicator) ViewUtils.findChildView(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = (ViewPager2) ViewUtils.findChildView(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.start;
      JallavoButton startButton = (JallavoButton) ViewUtils.findChildView(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a ConstraintLayout, otherwise
      // ClassCastException follows.
      return new FragmentResellerIntroMainBinding((ConstraintLayout) rootView, pageIndicator, pager,
          startButton);
    }
    // The id is turned into a resource name so the exception says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
