/*
 * Binds a small layout whose ConstraintLayout root holds one action button, exposed as the action
 * field. Both inflate overloads lead into bind, which requires that single child and throws a
 * NullPointerException naming its id when the child is absent.
 */
package me.jallavo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fedshi.res.R;

import me.jallavo.design.widget.JallavoButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KdsKubeNextDeliveryActionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final JallavoButton action;

  public KdsKubeNextDeliveryActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull JallavoButton action) {
    this.rootView = rootView;
    this.action = action;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KdsKubeNextDeliveryActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KdsKubeNextDeliveryActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.kds_kube_next_delivery_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KdsKubeNextDeliveryActionBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the required view that is missing.
    int id;
    // With only one lookup, the single id that can be reported on failure is R.id.action.
    missingId: {
      id = R.id.action;
      JallavoButton action = (JallavoButton) ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw, even after the button lookup
      // succeeded.
      return new KdsKubeNextDeliveryActionBinding((ConstraintLayout) rootView, action);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
