/*
 * Binds the promotion sheet layout. inflate creates the view tree, and bind finds five required
 * children by id, failing on the first missing one with a NullPointerException that names its
 * resource. The root, content and discount views are the ones kept as fields.
 */
package me.jallavo.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fedshi.res.R;

public final class KdsKubePromotionSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView discount;

  /**
   * Parameters follow the order of the lookups in bind, which passes each found view by position.
   */
  public KdsKubePromotionSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView content, @NonNull TextView description, @NonNull TextView discount,
      @NonNull View divider, @NonNull View divider2) {
    this.rootView = rootView;
    this.content = content;
    this.discount = discount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KdsKubePromotionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KdsKubePromotionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below; with attachToParent true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.kds_kube_promotion_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KdsKubePromotionSheetBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be reported by name.
    int id;
    // A null result from any lookup breaks here with id set to that view's id. The lookups run
    // content, description, discount, divider, then divider2, so with two views missing only the
    // first in that order is reported.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException after all five
      // lookups have succeeded.
      return new KdsKubePromotionSheetBinding((ConstraintLayout) rootView, content, description,
          discount, divider, divider2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
