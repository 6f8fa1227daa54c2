/*
 * Inflates or wraps the kds_kube_banner_slider layout and keeps typed references to its ViewPager2
 * and its two page indicators, an indefinite one and a line one. Both inflate overloads inflate
 * detached, optionally add the view to a parent and then call bind. bind requires all three
 * children, checks them by id in a fixed order and throws at the first one missing, naming it. The
 * root must be a ConstraintLayout.
 */
package me.jallavo.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.fedshi.res.R;

import me.jallavo.design.widget.IndefinitePagerIndicator;
import me.jallavo.design.widget.LinePageIndicator;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class KdsKubeBannerSliderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final IndefinitePagerIndicator indefinitePageIndicator;

  @NonNull
  public final LinePageIndicator pageIndicator;

  @NonNull
  public final ViewPager2 pager;

  public KdsKubeBannerSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull IndefinitePagerIndicator indefinitePageIndicator,
      @NonNull LinePageIndicator pageIndicator, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.indefinitePageIndicator = indefinitePageIndicator;
    this.pageIndicator = pageIndicator;
    this.pager = pager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KdsKubeBannerSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KdsKubeBannerSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; a non-null parent is used only to produce layout params
    // for the root.
    View root = inflater.inflate(R.layout.kds_kube_banner_slider, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KdsKubeBannerSliderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The checks run in the order indefinite_page_indicator, page_indicator, pager, and id keeps
    // the last one tried. So if both indicators exist but R.id.pager does not, the break happens
    // on the third lookup and the message names pager. If several children are missing, only the
    // first in this order is reported.
    missingId: {
      id = R.id.indefinite_page_indicator;
      IndefinitePagerIndicator indefinitePageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (indefinitePageIndicator == null) {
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

      // The cast requires a ConstraintLayout root element and throws ClassCastException otherwise.
      return new KdsKubeBannerSliderBinding((ConstraintLayout) rootView, indefinitePageIndicator,
          pageIndicator, pager);
    }
    // Converts the failing numeric id into its package:type/name string so the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
