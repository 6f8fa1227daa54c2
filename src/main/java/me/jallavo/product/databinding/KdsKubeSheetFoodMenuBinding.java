/*
 * Binds the kds_kube_sheet_food_menu layout, whose ConstraintLayout root holds a background image,
 * a divider1 view and a ViewPager2, and exposes the root and the pager as fields. Both inflate
 * overloads go through bind, which checks the views in order and throws on the first one it cannot
 * find.
 */
package me.jallavo.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.fedshi.res.R;

import androidx.viewbinding.ViewBinding;

import util.ViewUtils;

public final class KdsKubeSheetFoodMenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 pager;

  public KdsKubeSheetFoodMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView background, @NonNull View divider1, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KdsKubeSheetFoodMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KdsKubeSheetFoodMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kds_kube_sheet_food_menu, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KdsKubeSheetFoodMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // All three ids must resolve, in the order background, divider1, pager; the first null leaves
    // its id in id, so the message names R.id.pager only if both earlier views were found.
    missingId: {
      id = R.id.background;
      ImageView background = ViewUtils.findChildView(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewUtils.findChildView(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewUtils.findChildView(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new KdsKubeSheetFoodMenuBinding((ConstraintLayout) rootView, background, divider1,
          pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
