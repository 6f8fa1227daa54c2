/*
 * Binds the kds_kube_inventory_quantity layout: a ConstraintLayout root holding one required text
 * view, found under the kds_inventory_text ID. inflate delegates to bind, which returns both views
 * or throws, naming the missing ID.
 */
package me.jallavo.product.databinding;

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

public final class KdsKubeInventoryQuantityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView inventoryText;

  public KdsKubeInventoryQuantityBinding(@NonNull ConstraintLayout root,
      @NonNull TextView inventoryText) {
    this.root = root;
    this.inventoryText = inventoryText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static KdsKubeInventoryQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KdsKubeInventoryQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives this layout's root; parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.kds_kube_inventory_quantity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KdsKubeInventoryQuantityBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup, so a failure here always reports R.id.kds_inventory_text.
    missingId: {
      id = R.id.kds_inventory_text;
      TextView inventoryText = ViewBindings.findChildViewById(rootView, id);
      if (inventoryText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new KdsKubeInventoryQuantityBinding((ConstraintLayout) rootView, inventoryText);
    }
    // Uses the resource name so the message names kds_inventory_text rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
