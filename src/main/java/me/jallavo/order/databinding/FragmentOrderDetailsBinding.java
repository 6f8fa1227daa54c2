package me.jallavo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.fedshi.res.R;
import com.google.android.material.appbar.AppBarLayout;

import me.jallavo.design.widget.JallavoButton;
import me.jallavo.design.widget.JallavoToolbar;

import util.ViewUtils;

/**
 * A view binding object class for the view elements in the fragment_order_details.xml layout file.
 */
public final class FragmentOrderDetailsBinding implements ViewBinding {
  /**
   * The root view hierarchy of the fragment_order_details.xml layout file.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * The child view of {@code root} with {@code R.id.action} ID value.
   */
  @NonNull
  public final JallavoButton action;

  /**
   * The child view of {@code root} with {@code R.id.epoxy_list} ID value.
   */
  @NonNull
  public final EpoxyRecyclerView epoxyList;

  /**
   * The child view of {@code root} with {@code R.id.lAction} ID value.
   */
  @NonNull
  public final FrameLayout actionLayout;

  /**
   * The child view of {@code root} with {@code R.id.progress} ID value.
   */
  @NonNull
  public final ProgressBar progress;

  /**
   * The child view of {@code root} with {@code R.id.toolbar} ID value.
   */
  @NonNull
  public final JallavoToolbar toolbar;

  /**
   * appbar must exist in the layout but is not stored. actionLayout holds the view with ID
   * lAction.
   */
  public FragmentOrderDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull JallavoButton action, @NonNull AppBarLayout appbar,
      @NonNull EpoxyRecyclerView epoxyList, @NonNull FrameLayout actionLayout,
      @NonNull ProgressBar progress, @NonNull JallavoToolbar toolbar) {
    this.root = rootView;
    this.action = action;
    this.epoxyList = epoxyList;
    this.actionLayout = actionLayout;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout root, while parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_order_details, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A null lookup breaks out with id holding the ID being searched, so the error names the first
    // missing view.
    missingId: {
      id = R.id.action;
      JallavoButton action = ViewUtils.findChildView(rootView, R.id.action);
      if (action == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewUtils.findChildView(rootView, R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.epoxy_list;
      EpoxyRecyclerView epoxyList = ViewUtils.findChildView(rootView, R.id.epoxy_list);
      if (epoxyList == null) {
        break missingId;
      }

      // The actionLayout field is bound from R.id.lAction.
      id = R.id.lAction;
      FrameLayout actionLayout = ViewUtils.findChildView(rootView, R.id.lAction);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewUtils.findChildView(rootView, R.id.progress);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      JallavoToolbar toolbar = ViewUtils.findChildView(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentOrderDetailsBinding((ConstraintLayout) rootView, action, appbar,
          epoxyList, actionLayout, progress, toolbar);
    }
    // Gives the readable resource name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
