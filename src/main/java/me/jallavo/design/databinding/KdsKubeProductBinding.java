/*
 * Binds the kds_kube_product layout, a ConstraintLayout that shows a product image, title, prices,
 * like, rate and comment controls, avatars and dividers. inflate creates the tree and delegates to
 * bind. bind requires sixteen child ids plus a ConstraintLayout root before it builds the binding.
 * The constructor receives all of those views but keeps only eleven as fields. Some fields are
 * renamed from their ids: likeButton holds the view with id like, and rateLabel holds tvRate.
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
import com.google.android.material.imageview.ShapeableImageView;

import me.jallavo.design.widget.JallavoButton;
import me.jallavo.design.widget.JallavoMultiAvatar;
import me.jallavo.design.widget.JallavoStrikethroughTextView;

public final class KdsKubeProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView image;

  /**
   * Holds the view found under id like.
   */
  @NonNull
  public final JallavoButton likeButton;

  @NonNull
  public final TextView likeCount;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView perDay;

  @NonNull
  public final JallavoButton rate;

  @NonNull
  public final JallavoStrikethroughTextView redPrice;

  @NonNull
  public final TextView sellingPrice;

  @NonNull
  public final TextView title;

  /**
   * Holds the view found under id tvRate.
   */
  @NonNull
  public final TextView rateLabel;

  /**
   * Takes eighteen views and stores eleven of them. avatars, comment, divider1, divider2, from,
   * tvComment and tvSold are required by bind but not kept. The parameters like and tvRate are
   * stored under the names likeButton and rateLabel.
   */
  public KdsKubeProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull JallavoMultiAvatar avatars, @NonNull JallavoButton comment, @NonNull View divider1,
      @NonNull View divider2, @NonNull TextView from, @NonNull ShapeableImageView image,
      @NonNull JallavoButton like, @NonNull TextView likeCount, @NonNull ConstraintLayout container,
      @NonNull TextView perDay, @NonNull JallavoButton rate,
      @NonNull JallavoStrikethroughTextView redPrice, @NonNull TextView sellingPrice,
      @NonNull TextView title, @NonNull TextView tvComment, @NonNull TextView tvRate,
      @NonNull TextView tvSold) {
    this.rootView = rootView;
    this.image = image;
    this.likeButton = like;
    this.likeCount = likeCount;
    this.container = container;
    this.perDay = perDay;
    this.rate = rate;
    this.redPrice = redPrice;
    this.sellingPrice = sellingPrice;
    this.title = title;
    this.rateLabel = tvRate;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KdsKubeProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KdsKubeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives correct layout params and still returns
    // the inflated root for bind.
    View root = inflater.inflate(R.layout.kds_kube_product, parent, false);
    // Attaching requires a non-null parent; with null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KdsKubeProductBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Sixteen ids are checked in this order, and the first absent one is reported. If both from
      // and tvSold were missing, the message would name from.
      id = R.id.avatars;
      JallavoMultiAvatar avatars = ViewBindings.findChildViewById(rootView, id);
      if (avatars == null) {
        break missingId;
      }

      id = R.id.comment;
      JallavoButton comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.from;
      TextView from = ViewBindings.findChildViewById(rootView, id);
      if (from == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.like;
      JallavoButton like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.like_count;
      TextView likeCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      // The root is cast after the first eight lookups. A root that is not a ConstraintLayout
      // therefore throws a ClassCastException here, before any missing view from perDay onward
      // could be reported.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.perDay;
      TextView perDay = ViewBindings.findChildViewById(rootView, id);
      if (perDay == null) {
        break missingId;
      }

      id = R.id.rate;
      JallavoButton rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.redPrice;
      JallavoStrikethroughTextView redPrice = ViewBindings.findChildViewById(rootView, id);
      if (redPrice == null) {
        break missingId;
      }

      id = R.id.selling_price;
      TextView sellingPrice = ViewBindings.findChildViewById(rootView, id);
      if (sellingPrice == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvSold;
      TextView tvSold = ViewBindings.findChildViewById(rootView, id);
      if (tvSold == null) {
        break missingId;
      }

      // container is passed for both rootView and container, so the two fields always refer to one
      // view.
      return new KdsKubeProductBinding(container, avatars, comment, divider1, divider2, from,
          image, like, likeCount, container, perDay, rate, redPrice, sellingPrice, title,
          tvComment, tvRate, tvSold);
    }
    // The id from the failed lookup is resolved to its resource name, for example one ending in
    // id/selling_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
