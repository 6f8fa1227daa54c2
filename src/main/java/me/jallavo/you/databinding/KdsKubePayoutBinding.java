/*
 * Binds the kds_kube_payout layout under a CardView root, exposing the creation time, item count,
 * receipt button, price and payout id. Inflation creates only the root and bind does all lookups,
 * in a fixed order, before the constructor runs. Of its eight required child views, five are kept
 * as fields, while statusImg, statusLayout and statusTxt are only checked for presence; any
 * missing view makes bind throw with that view's id name.
 */
package me.jallavo.you.databinding;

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

import me.jallavo.design.widget.JallavoButton;

public final class KdsKubePayoutBinding implements ViewBinding {
  @NonNull public final CardView rootView;

  @NonNull public final TextView createdAt;

  @NonNull public final TextView itemCount;

  @NonNull public final JallavoButton payoutReceipt;

  @NonNull public final TextView price;

  @NonNull public final TextView resellerPayoutId;

  /**
   * statusImg, statusLayout and statusTxt are taken but not stored, so code that updates the
   * status display has to find those views through rootView.
   */
  public KdsKubePayoutBinding(
      @NonNull CardView rootView,
      @NonNull TextView createdAt,
      @NonNull TextView itemCount,
      @NonNull JallavoButton payoutReceipt,
      @NonNull TextView price,
      @NonNull TextView resellerPayoutId,
      @NonNull ImageView statusImg,
      @NonNull LinearLayout statusLayout,
      @NonNull TextView statusTxt) {
    this.rootView = rootView;
    this.createdAt = createdAt;
    this.itemCount = itemCount;
    this.payoutReceipt = payoutReceipt;
    this.price = price;
    this.resellerPayoutId = resellerPayoutId;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KdsKubePayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KdsKubePayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the CardView root as the returned view so bind can cast it; parent contributes
    // only layout params here.
    View root = inflater.inflate(R.layout.kds_kube_payout, parent, false);
    // parent must be non-null when attachToParent is true, and the view is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KdsKubePayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the exception can name the missing view.
    int id;
    missingId: {
      // Here the id is createdAt, matching the field, unlike the payment layout where the id is
      // createAt.
      id = R.id.createdAt;
      TextView createdAt = ViewBindings.findChildViewById(rootView, id);
      if (createdAt == null) {
        break missingId;
      }

      id = R.id.itemCount;
      TextView itemCount = ViewBindings.findChildViewById(rootView, id);
      if (itemCount == null) {
        break missingId;
      }

      // The id uses an underscore, payout_receipt, while the field is payoutReceipt; a failure
      // reports the id form.
      id = R.id.payout_receipt;
      JallavoButton payoutReceipt = ViewBindings.findChildViewById(rootView, id);
      if (payoutReceipt == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.resellerPayoutId;
      TextView resellerPayoutId = ViewBindings.findChildViewById(rootView, id);
      if (resellerPayoutId == null) {
        break missingId;
      }

      // The three status lookups come last, so a layout lacking only status views reports
      // statusImg first if it is missing, then statusLayout, then statusTxt.
      id = R.id.statusImg;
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

      // The cast requires a CardView root and throws ClassCastException otherwise.
      return new KdsKubePayoutBinding((CardView) rootView, createdAt, itemCount, payoutReceipt,
          price, resellerPayoutId, statusImg, statusLayout, statusTxt);
    }
    // Reached only through a break, so id is the lookup that returned null and getResourceName
    // turns it into the name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
