/*
 * Binds the kds_kube_change_postal_code layout. bind requires six children: description, two
 * dividers, doYou, oldPostalCode and its title. The binding exposes the root and oldPostalCode.
 * inflate creates the layout and passes it to bind, which throws naming the first required ID that
 * is not found.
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

public final class KdsKubeChangePostalCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * The one child exposed besides the root; callers reach the other five children only through the
   * root.
   */
  @NonNull
  public final TextView oldPostalCode;

  public KdsKubeChangePostalCodeBinding(@NonNull ConstraintLayout root,
      @NonNull TextView description, @NonNull View divider, @NonNull View divider2,
      @NonNull TextView doYou, @NonNull TextView oldPostalCode,
      @NonNull TextView oldPostalCodeTitle) {
    this.root = root;
    this.oldPostalCode = oldPostalCode;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static KdsKubeChangePostalCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KdsKubeChangePostalCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the returned root is the layout itself; parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.kds_kube_change_postal_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KdsKubeChangePostalCodeBinding bind(@NonNull View rootView) {
    int id;
    // Every check in this block must pass before the constructor runs. For example, if divider2 is
    // missing, description and divider pass, id becomes R.id.divider2, and the later three lookups
    // never run.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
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

      id = R.id.doYou;
      TextView doYou = ViewBindings.findChildViewById(rootView, id);
      if (doYou == null) {
        break missingId;
      }

      id = R.id.oldPostalCode;
      TextView oldPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (oldPostalCode == null) {
        break missingId;
      }

      id = R.id.oldPostalCodeTitle;
      TextView oldPostalCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (oldPostalCodeTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new KdsKubeChangePostalCodeBinding((ConstraintLayout) rootView, description, divider,
          divider2, doYou, oldPostalCode, oldPostalCodeTitle);
    }
    // Reports the missing child by resource name instead of numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
