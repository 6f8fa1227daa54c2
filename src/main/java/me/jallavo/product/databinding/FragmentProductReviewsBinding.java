/*
 * Binds the fragment_product_reviews layout: a reviews list, a progress bar and a toolbar, with
 * the app bar required as well. inflate creates the layout and delegates to bind. bind checks four
 * IDs in order and either returns a fully populated binding or throws, naming the first one
 * missing.
 */
package me.jallavo.product.databinding;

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

public final class FragmentProductReviewsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Found under the epoxy_list ID and typed as EndlessRecyclerview, so the view with that ID in
   * this layout must be an EndlessRecyclerview. Otherwise the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final EndlessRecyclerview reviewsList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final JallavoToolbar toolbar;

  public FragmentProductReviewsBinding(@NonNull ConstraintLayout root,
      @NonNull AppBarLayout appbar, @NonNull EndlessRecyclerview reviewsList,
      @NonNull ProgressBar progressBar, @NonNull JallavoToolbar toolbar) {
    this.root = root;
    this.reviewsList = reviewsList;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentProductReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachToRoot is always false here and attaching happens
    // below when requested.
    View root = inflater.inflate(R.layout.fragment_product_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductReviewsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id set to the ID just tried, which the
    // throw below turns into a readable name.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.epoxy_list;
      EndlessRecyclerview reviewsList = ViewBindings.findChildViewById(rootView, id);
      if (reviewsList == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      JallavoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentProductReviewsBinding((ConstraintLayout) rootView, appbar, reviewsList,
          progressBar, toolbar);
    }
    // getResourceName converts the failing ID, for example R.id.progress, into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
