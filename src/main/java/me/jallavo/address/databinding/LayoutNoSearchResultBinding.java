/*
 * Binds the empty-search-result layout, an add-customer button plus a required description text
 * and image, to typed fields. Other bindings use it for an included section: the manage-address
 * binding calls bind on the included view. bind checks each child id in order, treats the root
 * itself as the container, and throws a NullPointerException naming the first id not found.
 */
package me.jallavo.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fedshi.res.R;

import me.jallavo.design.widget.JallavoButton;

import androidx.viewbinding.ViewBinding;
import util.ViewUtils;

public final class LayoutNoSearchResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final JallavoButton addNewCustomer;

  /**
   * The same object as rootView: bind assigns the cast root to both, so no child lookup backs this
   * field.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * description and image are passed in but kept in no field; bind still requires both views to
   * exist.
   */
  public LayoutNoSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull JallavoButton addNewCustomer, @NonNull TextView description,
      @NonNull ImageView image, @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.addNewCustomer = addNewCustomer;
    this.container = container;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the addView below, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_no_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoSearchResultBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.add_new_customer;
      JallavoButton addNewCustomer = (JallavoButton) ViewUtils.findChildView(rootView, id);
      if (addNewCustomer == null) {
        break missingId;
      }

      // Required although no field keeps it; if it is missing, bind fails here and so does any
      // enclosing binding that calls this bind.
      id = R.id.kds_empty_address_description;
      TextView description = (TextView) ViewUtils.findChildView(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.kds_empty_address_imageview;
      ImageView image = (ImageView) ViewUtils.findChildView(rootView, id);
      if (image == null) {
        break missingId;
      }

      // No lookup is done, so this step cannot take the missing-id path; a root that is not a
      // ConstraintLayout throws ClassCastException here instead.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new LayoutNoSearchResultBinding((ConstraintLayout) rootView, addNewCustomer,
          description, image, container);
    }
    // The message names only the first missing id in the order add_new_customer, description,
    // image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
