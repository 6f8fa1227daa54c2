package me.jallavo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fedshi.res.R;
import com.google.android.material.appbar.AppBarLayout;

import me.jallavo.design.widget.JallavoAvatarPicker;
import me.jallavo.design.widget.JallavoButton;
import me.jallavo.design.widget.JallavoInputLayout;
import me.jallavo.design.widget.JallavoMultilineTextField;
import me.jallavo.design.widget.JallavoToolbar;

import util.ViewUtils;

/**
 * A view binding object class for the view elements in the fragment_order_cancel_order.xml layout file.
 */
public final class FragmentOrderCancelOrderBinding implements ViewBinding {
  /**
   * The root view hierarchy of the fragment_order_cancel_order.xml layout file.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * The child view of {@code root} with {@code R.id.cancel} ID value.
   */
  @NonNull
  public final JallavoButton cancel;

  /**
   * The child view of {@code root} with {@code R.id.close} ID value.
   */
  @NonNull
  public final JallavoButton close;

  /**
   * The child view of {@code root} with {@code R.id.description} ID value.
   */
  @NonNull
  public final JallavoMultilineTextField description;

  /**
   * The child view of {@code root} with {@code R.id.mealsImage} ID value.
   */
  @NonNull
  public final JallavoAvatarPicker mealsImage;

  /**
   * The child view of {@code root} with {@code R.id.recycler} ID value.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * The child view of {@code root} with {@code R.id.title} ID value.
   */
  @NonNull
  public final TextView title;

  /**
   * The child view of {@code root} with {@code R.id.toolbar} ID value.
   */
  @NonNull
  public final JallavoToolbar toolbar;

  /**
   * Takes all thirteen views bind requires, in lookup order. appbar, cancelLayout,
   * descriptionLayout, mealsImageDesc and subtitle must exist but are not kept as fields.
   */
  public FragmentOrderCancelOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull JallavoButton cancel,
      @NonNull LinearLayout cancelLayout, @NonNull JallavoButton close,
      @NonNull JallavoMultilineTextField description,
      @NonNull JallavoInputLayout descriptionLayout, @NonNull JallavoAvatarPicker mealsImage,
      @NonNull TextView mealsImageDesc, @NonNull RecyclerView recycler, @NonNull TextView subtitle,
      @NonNull TextView title, @NonNull JallavoToolbar toolbar) {
    this.root = rootView;
    this.cancel = cancel;
    this.close = close;
    this.description = description;
    this.mealsImage = mealsImage;
    this.recycler = recycler;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentOrderCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than parent, which
    // still supplies layout params, so bind always gets that root.
    View root = inflater.inflate(R.layout.fragment_order_cancel_order, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderCancelOrderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A null lookup breaks out with id holding the ID being searched, so the error names the first
    // missing view. Only a complete set reaches the constructor.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewUtils.findChildView(rootView, R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cancel;
      JallavoButton cancel = ViewUtils.findChildView(rootView, R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancel_layout;
      LinearLayout cancelLayout = ViewUtils.findChildView(rootView, R.id.cancel_layout);
      if (cancelLayout == null) {
        break missingId;
      }

      id = R.id.close;
      JallavoButton close = ViewUtils.findChildView(rootView, R.id.close);
      if (close == null) {
        break missingId;
      }

      id = R.id.description;
      JallavoMultilineTextField description = ViewUtils.findChildView(rootView, R.id.description);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_layout;
      JallavoInputLayout descriptionLayout = ViewUtils.findChildView(rootView, R.id.description_layout);
      if (descriptionLayout == null) {
        break missingId;
      }

      // The mealsImage and mealsImageDesc IDs are camelCase, unlike the other IDs here. The
      // constants must match the layout exactly.
      id = R.id.mealsImage;
      JallavoAvatarPicker mealsImage = ViewUtils.findChildView(rootView, R.id.mealsImage);
      if (mealsImage == null) {
        break missingId;
      }

      id = R.id.mealsImageDesc;
      TextView mealsImageDesc = ViewUtils.findChildView(rootView, R.id.mealsImageDesc);
      if (mealsImageDesc == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewUtils.findChildView(rootView, R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewUtils.findChildView(rootView, R.id.subtitle);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewUtils.findChildView(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      JallavoToolbar toolbar = ViewUtils.findChildView(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentOrderCancelOrderBinding((ConstraintLayout) rootView, appbar, cancel,
          cancelLayout, close, description, descriptionLayout, mealsImage, mealsImageDesc, recycler,
          subtitle, title, toolbar);
    }
    // Turns the numeric ID into its "package:type/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
