/*
 * Binds the kds_kube_food_menu_product_item layout: a ConstraintLayout root with one required
 * image, found under the product ID. inflate delegates to bind, which either returns both views or
 * throws, naming the missing ID.
 */
package me.jallavo.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fedshi.res.R;

public final class KdsKubeFoodMenuProductItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView productImage;

  public KdsKubeFoodMenuProductItemBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView productImage) {
    this.root = root;
    this.productImage = productImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static KdsKubeFoodMenuProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KdsKubeFoodMenuProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only contributes layout params, since attachToRoot is always false in this call.
    View root = inflater.inflate(R.layout.kds_kube_food_menu_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KdsKubeFoodMenuProductItemBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only ID this block can report is R.id.product.
    missingId: {
      id = R.id.product;
      // The field name productImage differs from the layout ID product. The lookup uses the ID, so
      // renaming the field does not affect binding.
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new KdsKubeFoodMenuProductItemBinding((ConstraintLayout) rootView, productImage);
    }
    // Names the missing view by its resource entry in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
