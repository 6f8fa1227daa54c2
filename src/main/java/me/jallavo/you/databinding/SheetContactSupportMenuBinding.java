/*
 * Binds the sheet_contact_support_menu layout, a LinearLayout holding call, email and close rows.
 * inflate creates the tree, optionally attaches it, and passes it to bind. bind requires all ten
 * ids (the row icons, titles, row layouts and a divider) to be present, checked in the order
 * written. It builds the binding only when none is absent. Only the three RelativeLayout rows are
 * kept as public fields alongside the root.
 */
package me.jallavo.you.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fedshi.res.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SheetContactSupportMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RelativeLayout callLayout;

  @NonNull
  public final RelativeLayout closeLayout;

  @NonNull
  public final RelativeLayout emailLayout;

  public SheetContactSupportMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView callIcon, @NonNull RelativeLayout callLayout,
      @NonNull TextView callTitle, @NonNull ImageView closeIcon,
      @NonNull RelativeLayout closeLayout, @NonNull ImageView emailIcon,
      @NonNull RelativeLayout emailLayout, @NonNull TextView emailTitle, @NonNull View galleryDivider,
      @NonNull TextView removeTitle) {
    this.root = rootView;
    this.callLayout = callLayout;
    this.closeLayout = closeLayout;
    this.emailLayout = emailLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static SheetContactSupportMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetContactSupportMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and the view is attached by addView below.
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.sheet_contact_support_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetContactSupportMenuBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id set to that view's id.
    int id;
    missingId: {
      id = R.id.call_icon;
      ImageView callIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.call_icon);
      if (callIcon == null) {
        break missingId;
      }

      id = R.id.call_layout;
      // Row containers are cast to RelativeLayout. Changing a row's type in the layout without
      // changing this cast makes bind throw ClassCastException.
      RelativeLayout callLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.call_layout);
      if (callLayout == null) {
        break missingId;
      }

      id = R.id.call_title;
      TextView callTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.call_title);
      if (callTitle == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.close_icon);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.close_layout;
      RelativeLayout closeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.close_layout);
      if (closeLayout == null) {
        break missingId;
      }

      id = R.id.email_icon;
      ImageView emailIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.email_icon);
      if (emailIcon == null) {
        break missingId;
      }

      id = R.id.email_layout;
      RelativeLayout emailLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.email_layout);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.email_title;
      TextView emailTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.email_title);
      if (emailTitle == null) {
        break missingId;
      }

      id = R.id.gallery_divider;
      // The divider is looked up as a plain View, so any view type with this id is accepted. Only
      // its absence fails.
      View galleryDivider = ViewBindings.findChildViewById(rootView, R.id.gallery_divider);
      if (galleryDivider == null) {
        break missingId;
      }

      id = R.id.remove_title;
      TextView removeTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.remove_title);
      if (removeTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned views. The cast requires the layout root to be
      // a LinearLayout.
      return new SheetContactSupportMenuBinding((LinearLayout) rootView, callIcon, callLayout,
          callTitle, closeIcon, closeLayout, emailIcon, emailLayout, emailTitle, galleryDivider,
          removeTitle);
    }
    // The message carries the resource name of the first missing id. For example, with close_icon
    // absent, id is R.id.close_icon even though the email views were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
