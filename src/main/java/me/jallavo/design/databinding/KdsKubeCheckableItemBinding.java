/*
 * Binds the kds_kube_checkable_item layout: a LinearLayout root with two ImageViews and two
 * TextViews, exposed as badge, startIcon, subtext and text. inflate builds the tree and hands the
 * root to bind. bind resolves the ids checkbox, start_icon, subtext and text in that order and
 * throws on the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fedshi.res.R;

public final class KdsKubeCheckableItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final TextView subtext;

  @NonNull
  public final TextView text;

  /**
   * The ImageView passed as checkbox, which bind finds under R.id.checkbox, is stored in the badge
   * field, so code after that view must read badge.
   */
  public KdsKubeCheckableItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkbox,
      @NonNull ImageView startIcon, @NonNull TextView subtext, @NonNull TextView text) {
    this.rootView = rootView;
    this.badge = checkbox;
    this.startIcon = startIcon;
    this.subtext = subtext;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KdsKubeCheckableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KdsKubeCheckableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added to it below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.kds_kube_checkable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KdsKubeCheckableItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to its own id. For example, a root that has
    // checkbox and start_icon but no subtext stops at the third lookup, and text is never
    // searched.
    missingId: {
      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.start_icon;
      ImageView startIcon = ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }

      id = R.id.subtext;
      TextView subtext = ViewBindings.findChildViewById(rootView, id);
      if (subtext == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all four views resolve; a root of another type
      // throws ClassCastException at this point.
      return new KdsKubeCheckableItemBinding((LinearLayout) rootView, checkbox, startIcon, subtext,
          text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
