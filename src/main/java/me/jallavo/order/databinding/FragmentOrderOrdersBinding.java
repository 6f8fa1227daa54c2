package me.jallavo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fedshi.res.R;
import com.google.android.material.appbar.AppBarLayout;

import me.jallavo.design.widget.EndlessRecyclerview;
import me.jallavo.design.widget.JallavoButton;
import me.jallavo.design.widget.JallavoToggleButtonGroup;
import me.jallavo.design.widget.JallavoToolbar;

import util.ViewUtils;

/**
 * A view binding object class for the view elements in the fragment_order_orders.xml layout file.
 */
public final class FragmentOrderOrdersBinding implements ViewBinding {
  /**
   * The root view hierarchy of the fragment_order_orders.xml layout file.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * The child view of {@code root} with {@code R.id.emptyImg} ID value.
   */
  @NonNull
  public final ImageView emptyImage;

  /**
   * The child view of {@code root} with {@code R.id.emptyLayout} ID value.
   */
  @NonNull
  public final LinearLayout emptyLayout;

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
   * The child view of {@code root} with {@code R.id.see_products} ID value.
   */
  @NonNull
  public final JallavoButton seeProductsButton;

  /**
   * The child view of {@code root} with {@code R.id.switchButton} ID value.
   */
  @NonNull
  public final JallavoToggleButtonGroup switchButton;

  /**
   * The child view of {@code root} with {@code R.id.toolbar} ID value.
   */
  @NonNull
  public final JallavoToolbar toolbar;

  /**
   * appbar must exist in the layout but is not stored. emptyImg is stored as emptyImage, and
   * seeProductsButton holds the view with ID see_products.
   */
  public FragmentOrderOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageView emptyImg,
      @NonNull LinearLayout emptyLayout, @NonNull EndlessRecyclerview recyclerview,
      @NonNull ProgressBar progress, @NonNull JallavoButton seeProductsButton,
      @NonNull JallavoToggleButtonGroup switchButton, @NonNull JallavoToolbar toolbar) {
    this.root = rootView;
    this.emptyImage = emptyImg;
    this.emptyLayout = emptyLayout;
    this.recyclerview = recyclerview;
    this.progress = progress;
    this.seeProductsButton = seeProductsButton;
    this.switchButton = switchButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentOrderOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than parent, which
    // still supplies layout params. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_order_orders, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderOrdersBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A null lookup breaks out with id holding the ID being searched, so the error names the first
    // missing view. Only a complete set of eight reaches the constructor.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewUtils.findChildView(rootView, R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      // IDs here mix camelCase and snake_case. Each constant must match the layout exactly.
      id = R.id.emptyImg;
      ImageView emptyImg = ViewUtils.findChildView(rootView, R.id.emptyImg);
      if (emptyImg == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      LinearLayout emptyLayout = ViewUtils.findChildView(rootView, R.id.emptyLayout);
      if (emptyLayout == null) {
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

      id = R.id.see_products;
      JallavoButton seeProductsButton = ViewUtils.findChildView(rootView, R.id.see_products);
      if (seeProductsButton == null) {
        break missingId;
      }

      id = R.id.switchButton;
      JallavoToggleButtonGroup switchButton = ViewUtils.findChildView(rootView, R.id.switchButton);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      JallavoToolbar toolbar = ViewUtils.findChildView(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentOrderOrdersBinding((ConstraintLayout) rootView, appbar, emptyImg,
          emptyLayout, recyclerview, progress, seeProductsButton, switchButton, toolbar);
    }
    // Turns the numeric ID into its "package:type/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
