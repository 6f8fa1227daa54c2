/*
 * Binds the manage-address screen's layout to typed fields: a phone search field, a result
 * recycler, confirm and add-customer buttons, a progress bar, a toolbar and an included
 * no-search-result section. inflate inflates fragment_address_reselller_manage_address and
 * forwards the root to bind. bind resolves the ids in a fixed order and wraps the included section
 * in its own LayoutNoSearchResultBinding. It builds the object only if every lookup succeeds;
 * otherwise it throws a NullPointerException naming the first id not found.
 */
package me.jallavo.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fedshi.res.R;
import com.google.android.material.appbar.AppBarLayout;

import me.jallavo.design.widget.JallavoButton;
import me.jallavo.design.widget.JallavoInputLayout;
import me.jallavo.design.widget.JallavoPhoneTextField;
import me.jallavo.design.widget.JallavoToolbar;

import androidx.viewbinding.ViewBinding;
import util.ViewUtils;

public final class FragmentAddressReselllerManageAddressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final JallavoButton addNewCustomer;

  @NonNull
  public final TextView addressTitle1;

  @NonNull
  public final JallavoButton confirm;

  @NonNull
  public final FrameLayout confirmLayout;

  @NonNull
  public final View divider1;

  /**
   * Held as a nested binding rather than a raw view, so the included section's button and
   * container are reached through this field's own fields.
   */
  @NonNull
  public final LayoutNoSearchResultBinding noSearchResultLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final JallavoPhoneTextField searchPhone;

  @NonNull
  public final JallavoInputLayout searchPhoneLayout;

  @NonNull
  public final JallavoToolbar toolbar;

  /**
   * appbar is required by bind but kept in no field. The nested binding arrives already built, so
   * its own lookups have finished before this runs.
   */
  public FragmentAddressReselllerManageAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull JallavoButton addNewCustomer, @NonNull TextView addressTitle1,
      @NonNull AppBarLayout appbar, @NonNull JallavoButton confirm,
      @NonNull FrameLayout confirmLayout, @NonNull View divider1,
      @NonNull LayoutNoSearchResultBinding noSearchResultLayout, @NonNull ProgressBar progress,
      @NonNull RecyclerView recycler, @NonNull JallavoPhoneTextField searchPhone,
      @NonNull JallavoInputLayout searchPhoneLayout, @NonNull JallavoToolbar toolbar) {
    this.rootView = rootView;
    this.addNewCustomer = addNewCustomer;
    this.addressTitle1 = addressTitle1;
    this.confirm = confirm;
    this.confirmLayout = confirmLayout;
    this.divider1 = divider1;
    this.noSearchResultLayout = noSearchResultLayout;
    this.progress = progress;
    this.recycler = recycler;
    this.searchPhone = searchPhone;
    this.searchPhoneLayout = searchPhoneLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressReselllerManageAddressBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressReselllerManageAddressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches through addView below, so bind always receives
    // the inflated root. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_address_reselller_manage_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressReselllerManageAddressBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first null, and id keeps the failing id for the message after this
    // block.
    missingId: {
      id = R.id.add_new_customer;
      JallavoButton addNewCustomer = (JallavoButton) ViewUtils.findChildView(rootView, id);
      if (addNewCustomer == null) {
        break missingId;
      }

      id = R.id.address_title_1;
      TextView addressTitle1 = (TextView) ViewUtils.findChildView(rootView, id);
      if (addressTitle1 == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) ViewUtils.findChildView(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.confirm;
      JallavoButton confirm = (JallavoButton) ViewUtils.findChildView(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.confirm_layout;
      FrameLayout confirmLayout = (FrameLayout) ViewUtils.findChildView(rootView, id);
      if (confirmLayout == null) {
        break missingId;
      }

      id = R.id.divider1;
      // No cast is applied here, so any view type with this id satisfies the lookup.
      View divider1 = ViewUtils.findChildView(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.no_search_result_layout;
      View noSearchResultLayout = ViewUtils.findChildView(rootView, id);
      if (noSearchResultLayout == null) {
        break missingId;
      }
      // The nested bind does its own lookups and throws its own NullPointerException, naming the
      // inner id, if the included layout lacks one of its views; that error does not pass through
      // this method's break. The included root must also be a ConstraintLayout.
      LayoutNoSearchResultBinding binding_noSearchResultLayout = LayoutNoSearchResultBinding.bind(noSearchResultLayout);

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewUtils.findChildView(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewUtils.findChildView(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.search_phone;
      JallavoPhoneTextField searchPhone = (JallavoPhoneTextField) ViewUtils.findChildView(rootView, id);
      if (searchPhone == null) {
        break missingId;
      }

      id = R.id.search_phone_layout;
      JallavoInputLayout searchPhoneLayout = (JallavoInputLayout) ViewUtils.findChildView(rootView, id);
      if (searchPhoneLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      JallavoToolbar toolbar = (JallavoToolbar) ViewUtils.findChildView(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast needs the outer layout's top element to be a ConstraintLayout, or this line
      // throws ClassCastException after every lookup has passed.
      return new FragmentAddressReselllerManageAddressBinding((ConstraintLayout) rootView,
          addNewCustomer, addressTitle1, appbar, confirm, confirmLayout, divider1,
          binding_noSearchResultLayout, progress, recycler, searchPhone, searchPhoneLayout, toolbar);
    }
    // Converts the failing numeric id to its full resource name, so the message reads like the XML
    // id, for example one ending in id/recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
