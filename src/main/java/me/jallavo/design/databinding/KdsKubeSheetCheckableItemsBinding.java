/*
 * Inflates or binds the checkable-items sheet layout and exposes its two RecyclerViews and two
 * subtitle TextViews as final fields. Both inflate overloads end in bind, which looks up each
 * required child by id in a fixed order and builds the binding only when all six are found. The
 * two divider views must exist for bind to succeed, but the instance keeps references only to the
 * root, the lists and the subtitles.
 */
package me.jallavo.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fedshi.res.R;

public final class KdsKubeSheetCheckableItemsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RecyclerView rvDuration;

  public final RecyclerView rvMultilineDuration;

  public final TextView subtitle;

  public final TextView subtitleDesc;

  public KdsKubeSheetCheckableItemsBinding(ConstraintLayout rootView, View divider,
      View divider2, RecyclerView durationList, RecyclerView multilineDurationList,
      TextView subtitle, TextView subtitleDesc) {
    this.rootView = rootView;
    // The durationList argument, found under R.id.rv_duration, is stored here as rvDuration;
    // likewise multilineDurationList becomes rvMultilineDuration.
    this.rvDuration = durationList;
    this.rvMultilineDuration = multilineDurationList;
    this.subtitle = subtitle;
    this.subtitleDesc = subtitleDesc;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static KdsKubeSheetCheckableItemsBinding inflate(LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from a parent and is
    // left detached.
    return inflate(inflater, null, false);
  }

  public static KdsKubeSheetCheckableItemsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is always inflated with attachToRoot false and added by hand below, so parent only
    // supplies layout params; when attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.kds_kube_sheet_checkable_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static KdsKubeSheetCheckableItemsBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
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

      id = R.id.rv_duration;
      RecyclerView durationList = ViewBindings.findChildViewById(rootView, id);
      if (durationList == null) {
        break missingId;
      }

      id = R.id.rv_multiline_duration;
      RecyclerView multilineDurationList = ViewBindings.findChildViewById(rootView, id);
      if (multilineDurationList == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.subtitle_desc;
      TextView subtitleDesc = ViewBindings.findChildViewById(rootView, id);
      if (subtitleDesc == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; another root type fails here
      // with ClassCastException.
      return new KdsKubeSheetCheckableItemsBinding((ConstraintLayout) rootView, divider, divider2,
          durationList, multilineDurationList, subtitle, subtitleDesc);
    }
    // id still holds the first missing view's id; for example, if divider is found but divider2 is
    // not, the message names the divider2 resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
