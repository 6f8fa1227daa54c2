/*
 * Binds an order card layout whose root is a CardView. inflate builds the tree from the layout
 * resource, and bind looks up nine required children by id in a fixed order, building the binding
 * only when all are found. The first missing id ends the lookups and is named by resource name in
 * a NullPointerException.
 */
package me.jallavo.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fedshi.res.R;

public final class KdsKubeResellerOrderBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the root view to CardView, so the layout root must be
   * one.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView commission;

  @NonNull
  public final TextView createdAt;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView resellerOrderId;

  @NonNull
  public final ImageView statusImg;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final TextView statusTxt;

  /**
   * Parameter order matches the positional call in bind; imgEye sits between createdAt and
   * itemCount.
   */
  public KdsKubeResellerOrderBinding(@NonNull CardView rootView, @NonNull TextView commission,
      @NonNull TextView createdAt, @NonNull ImageView imgEye, @NonNull TextView itemCount,
      @NonNull TextView price, @NonNull TextView resellerOrderId, @NonNull ImageView statusImg,
      @NonNull LinearLayout statusLayout, @NonNull TextView statusTxt) {
    this.rootView = rootView;
    this.commission = commission;
    this.createdAt = createdAt;
    this.itemCount = itemCount;
    this.price = price;
    this.resellerOrderId = resellerOrderId;
    this.statusImg = statusImg;
    this.statusLayout = statusLayout;
    this.statusTxt = statusTxt;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KdsKubeResellerOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KdsKubeResellerOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; addView below attaches when asked and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.kds_kube_reseller_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KdsKubeResellerOrderBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out with id holding the missing view's id, so only the first missing
    // view in this order is reported.
    missingId: {
      id = R.id.commission;
      TextView commission = ViewBindings.findChildViewById(rootView, id);
      if (commission == null) {
        break missingId;
      }

      id = R.id.createdAt;
      TextView createdAt = ViewBindings.findChildViewById(rootView, id);
      if (createdAt == null) {
        break missingId;
      }

      id = R.id.imgEye;
      // imgEye is required like every other id here: without it bind throws, even if the other
      // views are present.
      ImageView imgEye = ViewBindings.findChildViewById(rootView, id);
      if (imgEye == null) {
        break missingId;
      }

      id = R.id.itemCount;
      TextView itemCount = ViewBindings.findChildViewById(rootView, id);
      if (itemCount == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.resellerOrderId;
      TextView resellerOrderId = ViewBindings.findChildViewById(rootView, id);
      if (resellerOrderId == null) {
        break missingId;
      }

      id = R.id.statusImg;
      // statusImg and imgEye are both ImageView lookups; a view of another type under either id
      // throws ClassCastException instead.
      ImageView statusImg = ViewBindings.findChildViewById(rootView, id);
      if (statusImg == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.statusTxt;
      TextView statusTxt = ViewBindings.findChildViewById(rootView, id);
      if (statusTxt == null) {
        break missingId;
      }

      // The CardView cast runs only after all nine lookups pass; a root of another type throws
      // ClassCastException here.
      return new KdsKubeResellerOrderBinding((CardView) rootView, commission, createdAt, imgEye,
          itemCount, price, resellerOrderId, statusImg, statusLayout, statusTxt);
    }
    // getResourceName converts the id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
