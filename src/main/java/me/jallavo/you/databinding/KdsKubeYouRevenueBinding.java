/*
 * Binds the kds_kube_you_revenue card layout in the same way as its sibling card bindings. inflate
 * builds the tree, optionally attaches it, and calls bind. bind verifies the image, the value text
 * and the label text by id in order before constructing. Callers receive the root CardView and the
 * revenue text view, which is where the figure is set.
 */
package me.jallavo.you.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.fedshi.res.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KdsKubeYouRevenueBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  @NonNull
  public final TextView revenue;

  public KdsKubeYouRevenueBinding(@NonNull CardView rootView, @NonNull ImageView imgRevenue,
      @NonNull TextView revenue, @NonNull TextView revenueTxt) {
    this.root = rootView;
    this.revenue = revenue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static KdsKubeYouRevenueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KdsKubeYouRevenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params here. The manual addView below does the
    // attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.kds_kube_you_revenue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KdsKubeYouRevenueBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id set to that view's id.
    int id;
    missingId: {
      id = R.id.imgRevenue;
      // Each lookup assigns id first, so a null result leaves the block knowing exactly which view
      // was missing.
      ImageView imgRevenue = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgRevenue);
      if (imgRevenue == null) {
        break missingId;
      }

      id = R.id.revenue;
      TextView revenue = (TextView) ViewBindings.findChildViewById(rootView, R.id.revenue);
      if (revenue == null) {
        break missingId;
      }

      id = R.id.revenueTxt;
      TextView revenueTxt = (TextView) ViewBindings.findChildViewById(rootView, R.id.revenueTxt);
      if (revenueTxt == null) {
        break missingId;
      }

      // Construction happens only after all three lookups succeed. The root must be a CardView or
      // the cast throws.
      return new KdsKubeYouRevenueBinding((CardView) rootView, imgRevenue, revenue, revenueTxt);
    }
    // Turns the int id into its resource name for the message. With revenueTxt absent, for
    // example, the message ends with ":id/revenueTxt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
