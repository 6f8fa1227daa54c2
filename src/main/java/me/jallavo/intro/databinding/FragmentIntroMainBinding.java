/*
 * Holds typed references to the intro screen's root ConstraintLayout and its four child views, so
 * callers skip repeated lookups. The inflate overloads build the view tree from the
 * fragment_intro__main layout and hand it to bind. bind finds each child by id, stops at the first
 * one missing, and builds the holder only when all four are found.
 */
package me.jallavo.intro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fedshi.res.R;

import me.jallavo.design.widget.JallavoButton;
import me.jallavo.design.widget.LinePageIndicator;
import me.jallavo.intro.ui.intro.CircularLayout;

public final class FragmentIntroMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircularLayout circle;

  @NonNull
  public final LinePageIndicator pageIndicator;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final JallavoButton start;

  public FragmentIntroMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularLayout circle, @NonNull LinePageIndicator pageIndicator,
      @NonNull ViewPager2 pager, @NonNull JallavoButton start) {
    this.rootView = rootView;
    this.circle = circle;
    this.pageIndicator = pageIndicator;
    this.pager = pager;
    this.start = start;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so parent only supplies layout parameters, then adds the
   * view itself when asked; passing true with a null parent fails at addView.
   */
  @NonNull
  public static FragmentIntroMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_intro__main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the view that was not found; later views are not searched.
    missingId: {
      id = R.id.circle;
      CircularLayout circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.page_indicator;
      LinePageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.start;
      JallavoButton start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new FragmentIntroMainBinding((ConstraintLayout) rootView, circle, pageIndicator, pager,
          start);
    }
    // Resolves the id to its full resource name, in package:id/name form, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
