/*
 * Binds a discount item layout with a ConstraintLayout root. inflate builds the tree, and bind
 * finds three required children by id: two TextViews and a JallavoButton. The first missing id is
 * reported by resource name in a NullPointerException.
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

import me.jallavo.design.widget.JallavoButton;

public final class KdsKubeResellerDiscountItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final JallavoButton delete;

  @NonNull
  public final TextView title;

  public KdsKubeResellerDiscountItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amount, @NonNull JallavoButton delete, @NonNull TextView title) {
    this.rootView = rootView;
    this.amount = amount;
    this.delete = delete;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KdsKubeResellerDiscountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KdsKubeResellerDiscountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honored by addView below rather than by the inflater, so parent must be
    // non-null when it is true.
    View root = inflater.inflate(R.layout.kds_kube_reseller_discount_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KdsKubeResellerDiscountItemBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be reported by name.
    int id;
    // Lookups run amount, delete, then title; the first null breaks out with id still set to that
    // view's id.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.delete;
      // delete must be a JallavoButton; another view type throws ClassCastException instead of the
      // missing-view exception.
      JallavoButton delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast, after all
      // three lookups pass.
      return new KdsKubeResellerDiscountItemBinding((ConstraintLayout) rootView, amount, delete,
          title);
    }
    // getResourceName gives the id's full resource name, so the exception names the view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
