/*
 * Binds the kds_kube_review_list_item row, a ConstraintLayout, and exposes its avatar, rating bar,
 * review content, location, timestamp, username, reply text and the replyLayout container. inflate
 * builds the tree and hands it to bind. bind resolves thirteen ids in a fixed order and creates
 * the binding only after all are found, so a layout missing any of them fails at bind time rather
 * than later.
 */
package me.jallavo.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fedshi.res.R;

import me.jallavo.design.widget.JallavoAvatar;
import me.jallavo.design.widget.JallavoJustifiedTextView;
import me.jallavo.design.widget.JallavoTrustPilotRatingBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KdsKubeReviewListItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final JallavoAvatar avatar;

  public final JallavoJustifiedTextView content;

  /**
   * Filled from id loction, not from an id matching the field name.
   */
  public final TextView location;

  /**
   * Filled from id ratingbar, which must be a JallavoTrustPilotRatingBar.
   */
  public final JallavoTrustPilotRatingBar ratingBar;

  public final TextView reply;

  /**
   * Taken from id replyLayout; bind checks it only after reply, replyFrom, replyFromX and replyImg
   * all resolve.
   */
  public final ConstraintLayout replyLayout;

  public final TextView timestamp;

  public final TextView username;

  @Override
  public View getRoot() {
    return this.rootView;
  }

  /**
   * Parameter order matches bind's lookup order, and the call at the end of bind passes the views
   * positionally, so reordering here needs the same change there.
   */
  public KdsKubeReviewListItemBinding(ConstraintLayout rootView,
      JallavoAvatar avatar, JallavoJustifiedTextView content,
      View divider, TextView location,
      JallavoTrustPilotRatingBar ratingBar, ImageView rectangle,
      TextView reply, TextView replyFrom, TextView replyFromX,
      ImageView replyImg, ConstraintLayout replyLayout,
      TextView timestamp, TextView username) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.content = content;
    this.location = location;
    this.ratingBar = ratingBar;
    this.reply = reply;
    this.replyLayout = replyLayout;
    this.timestamp = timestamp;
    this.username = username;
  }

  public static KdsKubeReviewListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static KdsKubeReviewListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to give the root its layout params; addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.kds_kube_review_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static KdsKubeReviewListItemBinding bind(View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Each of the thirteen steps sets id before its search, so a break leaves id pointing at the
      // view that failed.
      id = R.id.avatar;
      JallavoAvatar avatar = (JallavoAvatar) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.content;
      JallavoJustifiedTextView content = (JallavoJustifiedTextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The id is spelled loction; a layout using another spelling fails here with that name in
      // the message.
      id = R.id.loction;
      TextView location = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      JallavoTrustPilotRatingBar ratingBar = (JallavoTrustPilotRatingBar) ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rectangle;
      ImageView rectangle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rectangle == null) {
        break missingId;
      }

      id = R.id.reply;
      TextView reply = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reply == null) {
        break missingId;
      }

      // replyFrom and replyFromX are distinct ids, both TextViews, and both must be present.
      id = R.id.replyFrom;
      TextView replyFrom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (replyFrom == null) {
        break missingId;
      }

      id = R.id.replyFromX;
      TextView replyFromX = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (replyFromX == null) {
        break missingId;
      }

      id = R.id.replyImg;
      ImageView replyImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (replyImg == null) {
        break missingId;
      }

      id = R.id.replyLayout;
      ConstraintLayout replyLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // Reached only when all thirteen views are present; rootView must also be a
      // ConstraintLayout.
      return new KdsKubeReviewListItemBinding((ConstraintLayout) rootView, avatar, content, divider,
          location, ratingBar, rectangle, reply, replyFrom, replyFromX, replyImg, replyLayout,
          timestamp, username);
    }
    // Example: with avatar and content found but divider absent, id is R.id.divider, so the
    // message names divider and the ids from loction onward are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
