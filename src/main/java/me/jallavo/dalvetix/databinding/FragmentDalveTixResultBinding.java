/*
 * Inflates and binds the checkout result layout, whose root is a FrameLayout. It exposes the
 * commission and title texts, the description, the result image, the share button, the toolbar and
 * the view-detail row. bind checks eleven child IDs in order and also takes the root itself as the
 * progress frame. It then builds the binding, or throws naming the first ID it could not find.
 */
package me.jallavo.dalvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fedshi.res.R;
import com.google.android.material.appbar.AppBarLayout;

import me.jallavo.design.widget.JallavoButton;
import me.jallavo.design.widget.JallavoJustifiedTextView;
import me.jallavo.design.widget.JallavoToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDalveTixResultBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final TextView commission;

  public final JallavoJustifiedTextView description;

  public final ImageView resultImage;

  public final JallavoButton share;

  public final TextView title;

  public final JallavoToolbar toolbar;

  public final LinearLayout viewDetailLayout;

  /**
   * bind passes the same FrameLayout as both rootView and progress. appbar, info, progress,
   * resultLayout and viewDetail are accepted but not kept as fields.
   */
  public FragmentDalveTixResultBinding(FrameLayout rootView,
      AppBarLayout appbar, TextView commission,
      JallavoJustifiedTextView description, TextView info,
      FrameLayout progress, ImageView resultImage,
      ConstraintLayout resultLayout, JallavoButton share, TextView title,
      JallavoToolbar toolbar, TextView viewDetail,
      LinearLayout viewDetailLayout) {
    this.rootView = rootView;
    this.commission = commission;
    this.description = description;
    this.resultImage = resultImage;
    this.share = share;
    this.title = title;
    this.toolbar = toolbar;
    this.viewDetailLayout = viewDetailLayout;
  }

  // Root view of the inflated layout.
  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentDalveTixResultBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  public static FragmentDalveTixResultBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the FrameLayout root rather than the parent.
    // Attaching happens below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_reseller_checkout_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDalveTixResultBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A failed lookup breaks out of this block with id holding the ID just searched. The checks
    // before the progress line run first, so an absent appbar is reported even when the root is
    // not a FrameLayout.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.commission;
      TextView commission = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commission == null) {
        break missingId;
      }

      id = R.id.description;
      JallavoJustifiedTextView description = (JallavoJustifiedTextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      // The root view itself serves as this layout's frame.
      FrameLayout progress = (FrameLayout) rootView;

      id = R.id.result_image;
      ImageView resultImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (resultImage == null) {
        break missingId;
      }

      id = R.id.result_layout;
      ConstraintLayout resultLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.share;
      JallavoButton share = (JallavoButton) ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      JallavoToolbar toolbar = (JallavoToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_detail;
      TextView viewDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewDetail == null) {
        break missingId;
      }

      id = R.id.view_detail_layout;
      LinearLayout viewDetailLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewDetailLayout == null) {
        break missingId;
      }

      // progress is the root, so it appears as both the first and the sixth argument. Its cast,
      // made after the info lookup, throws ClassCastException if the root is not a FrameLayout,
      // before the later lookups run.
      return new FragmentDalveTixResultBinding(progress, appbar, commission,
          description, info, progress, resultImage, resultLayout, share, title, toolbar, viewDetail,
          viewDetailLayout);
    }
    // Reached only through a break. The message carries the full package:type/entry name of the
    // absent ID, for example one ending in id/view_detail_layout when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
