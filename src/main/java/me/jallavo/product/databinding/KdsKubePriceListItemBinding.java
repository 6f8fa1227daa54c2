/*
 * Binds the kds_kube_price_list_item row, a RelativeLayout, to fields for its checkbox, its info
 * icon and its off, per-day, price, subtitle and title texts. inflate creates the tree and
 * delegates to bind, which resolves eight ids in a fixed order and constructs the binding only
 * once every one is found. Field names differ from ids: infoIcon comes from info, offText from
 * off, perDayText from perDay, priceText from price, subtitleText from subtitle and titleText from
 * title.
 */
package me.jallavo.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fedshi.res.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KdsKubePriceListItemBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final ImageView checkbox;

  public final ImageView infoIcon;

  public final TextView offText;

  public final TextView perDayText;

  public final TextView priceText;

  public final TextView subtitleText;

  public final TextView titleText;

  @Override
  public View getRoot() {
    return this.rootView;
  }

  public KdsKubePriceListItemBinding(RelativeLayout rootView, ImageView checkbox,
      TextView divider, ImageView infoIcon, TextView offText,
      TextView perDayText, TextView priceText, TextView subtitleText,
      TextView titleText) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.infoIcon = infoIcon;
    this.offText = offText;
    this.perDayText = perDayText;
    this.priceText = priceText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  public static KdsKubePriceListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static KdsKubePriceListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params; the explicit addView does the
    // attaching, so both inflate paths go through bind.
    View root = inflater.inflate(R.layout.kds_kube_price_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static KdsKubePriceListItemBinding bind(View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.checkbox;
      ImageView checkbox = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // divider is looked up as a TextView, so a layout giving that id another view type throws
      // ClassCastException rather than the missing-view error.
      id = R.id.divider;
      TextView divider = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The id info fills infoIcon; renaming either the id or the field without the other breaks
      // the link.
      id = R.id.info;
      ImageView infoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.off;
      TextView offText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (offText == null) {
        break missingId;
      }

      id = R.id.perDay;
      TextView perDayText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (perDayText == null) {
        break missingId;
      }

      id = R.id.price;
      TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new KdsKubePriceListItemBinding((RelativeLayout) rootView, checkbox, divider, infoIcon,
          offText, perDayText, priceText, subtitleText, titleText);
    }
    // Example: if every view up to perDay exists but price does not, id holds R.id.price at the
    // break, so the message names price and no later id is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
