/*
 * Binds the kds_kube_you_profit card layout. inflate creates the tree, optionally attaches it, and
 * passes it to bind. bind requires the image and both text children to be present before it builds
 * the binding. Of these, only the root CardView and the profit text view are kept as fields, so
 * callers show the value through profit.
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

public final class KdsKubeYouProfitBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  @NonNull
  public final TextView profit;

  public KdsKubeYouProfitBinding(@NonNull CardView rootView, @NonNull ImageView imgProfit,
      @NonNull TextView profit, @NonNull TextView profitTxt) {
    this.root = rootView;
    this.profit = profit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static KdsKubeYouProfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KdsKubeYouProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done separately below.
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.kds_kube_you_profit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KdsKubeYouProfitBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id set to that view's id.
    int id;
    missingId: {
      id = R.id.imgProfit;
      ImageView imgProfit = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgProfit);
      if (imgProfit == null) {
        break missingId;
      }

      id = R.id.profit;
      TextView profit = (TextView) ViewBindings.findChildViewById(rootView, R.id.profit);
      if (profit == null) {
        break missingId;
      }

      id = R.id.profitTxt;
      TextView profitTxt = (TextView) ViewBindings.findChildViewById(rootView, R.id.profitTxt);
      if (profitTxt == null) {
        break missingId;
      }

      // Reached only when all three children exist. A root that is not a CardView throws
      // ClassCastException here.
      return new KdsKubeYouProfitBinding((CardView) rootView, imgProfit, profit, profitTxt);
    }
    // The message names the first missing id. For example, if imgProfit is found but profit is
    // absent, id is R.id.profit when the block is left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
