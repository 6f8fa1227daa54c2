package me.jallavo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fedshi.res.R;
import com.google.android.material.appbar.AppBarLayout;

import me.jallavo.design.widget.EndlessRecyclerview;
import me.jallavo.design.widget.JallavoToolbar;

import util.ViewUtils;

/**
 * A view binding object class for the view elements in the fragment_order_next_delivery.xml layout file.
 */
public final class FragmentOrderNextDeliveryBinding implements ViewBinding {
  /**
   * The root view hierarchy of the fragment_order_next_delivery.xml layout file.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * The child view of {@code root} with {@code R.id.epoxy_list} ID value.
   */
  @NonNull
  public final EndlessRecyclerview recyclerview;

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
   * appbar must exist in the layout but is not stored. The other three views become fields.
   */
  public FragmentOrderNextDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull EndlessRecyclerview recyclerview,
      @NonNull ProgressBar progress, @NonNull JallavoToolbar toolbar) {
    this.root = rootView;
    this.recyclerview = recyclerview;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentOrderNextDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderNextDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout root, while parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_order_next_delivery, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderNextDeliveryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A null lookup breaks out with id holding the ID being searched, so the error names the first
    // missing view.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewUtils.findChildView(rootView, R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      // The recyclerview field is bound from R.id.epoxy_list.
      id = R.id.epoxy_list;
      EndlessRecyclerview recyclerview = ViewUtils.findChildView(rootView, R.id.epoxy_list);
      if (recyclerview == null) {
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
      return new FragmentOrderNextDeliveryBinding((ConstraintLayout) rootView, appbar, recyclerview,
          progress, toolbar);
    }
    // Turns the numeric ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
