/*
 * Binds the sheet_orders_menu layout, a LinearLayout holding cancel, details, invoice, reorder and
 * share rows along with their icons, titles and a gallery divider. inflate builds the view tree
 * and passes it to bind. bind requires all sixteen child IDs, checked one after another, and
 * throws a NullPointerException at the first one that is absent. Only the root and the five
 * RelativeLayout rows are kept as fields for callers to work with.
 */
package me.jallavo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fedshi.res.R;

public final class SheetOrdersMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The five row layouts are the only child views held after binding. The icons, titles and
   * divider are looked up in bind just to make sure the layout contains them.
   */
  @NonNull
  public final RelativeLayout cancelLayout;

  @NonNull
  public final RelativeLayout detailsLayout;

  @NonNull
  public final RelativeLayout invoiceLayout;

  @NonNull
  public final RelativeLayout reorderLayout;

  @NonNull
  public final RelativeLayout shareLayout;

  /**
   * Receives every view bind found, in the same order as the lookups, but stores only the root and
   * the row layouts.
   */
  public SheetOrdersMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancelIcon,
      @NonNull RelativeLayout cancelLayout, @NonNull TextView cancelTitle,
      @NonNull ImageView detailIcon, @NonNull TextView detailTitle,
      @NonNull RelativeLayout detailsLayout, @NonNull View galleryDivider,
      @NonNull ImageView invoiceIcon, @NonNull RelativeLayout invoiceLayout,
      @NonNull TextView invoiceTitle, @NonNull ImageView reorderIcon,
      @NonNull RelativeLayout reorderLayout, @NonNull TextView reorderTitle,
      @NonNull ImageView shareIcon, @NonNull RelativeLayout shareLayout,
      @NonNull TextView shareTitle) {
    this.rootView = rootView;
    this.cancelLayout = cancelLayout;
    this.detailsLayout = detailsLayout;
    this.invoiceLayout = invoiceLayout;
    this.reorderLayout = reorderLayout;
    this.shareLayout = shareLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetOrdersMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetOrdersMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false yields layout params matching parent without
    // attaching. attachToParent true then adds the view by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.sheet_orders_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetOrdersMenuBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the listed order, and a break happens at the first null, leaving id on that
    // view's ID. For example, with both detail_title and share_icon missing, control leaves at the
    // detail_title check, so the message names detail_title and never reaches share_icon.
    missingId: {
      id = R.id.cancel_icon;
      ImageView cancelIcon = ViewBindings.findChildViewById(rootView, id);
      if (cancelIcon == null) {
        break missingId;
      }

      id = R.id.cancel_layout;
      RelativeLayout cancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelLayout == null) {
        break missingId;
      }

      id = R.id.cancel_title;
      TextView cancelTitle = ViewBindings.findChildViewById(rootView, id);
      if (cancelTitle == null) {
        break missingId;
      }

      id = R.id.detail_icon;
      ImageView detailIcon = ViewBindings.findChildViewById(rootView, id);
      if (detailIcon == null) {
        break missingId;
      }

      id = R.id.detail_title;
      TextView detailTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailTitle == null) {
        break missingId;
      }

      id = R.id.details_layout;
      RelativeLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.gallery_divider;
      View galleryDivider = ViewBindings.findChildViewById(rootView, id);
      if (galleryDivider == null) {
        break missingId;
      }

      id = R.id.invoice_icon;
      ImageView invoiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (invoiceIcon == null) {
        break missingId;
      }

      id = R.id.invoice_layout;
      RelativeLayout invoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (invoiceLayout == null) {
        break missingId;
      }

      id = R.id.invoice_title;
      TextView invoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTitle == null) {
        break missingId;
      }

      id = R.id.reorder_icon;
      ImageView reorderIcon = ViewBindings.findChildViewById(rootView, id);
      if (reorderIcon == null) {
        break missingId;
      }

      id = R.id.reorder_layout;
      RelativeLayout reorderLayout = ViewBindings.findChildViewById(rootView, id);
      if (reorderLayout == null) {
        break missingId;
      }

      id = R.id.reorder_title;
      TextView reorderTitle = ViewBindings.findChildViewById(rootView, id);
      if (reorderTitle == null) {
        break missingId;
      }

      id = R.id.share_icon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.share_layout;
      RelativeLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.share_title;
      TextView shareTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareTitle == null) {
        break missingId;
      }

      // The cast succeeds only when the root is a LinearLayout; otherwise ClassCastException is
      // thrown before any field is set.
      return new SheetOrdersMenuBinding((LinearLayout) rootView, cancelIcon, cancelLayout,
          cancelTitle, detailIcon, detailTitle, detailsLayout, galleryDivider, invoiceIcon,
          invoiceLayout, invoiceTitle, reorderIcon, reorderLayout, reorderTitle, shareIcon,
          shareLayout, shareTitle);
    }
    // The resource name is fetched only on the failure path, so resolving names costs nothing when
    // every view is found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
