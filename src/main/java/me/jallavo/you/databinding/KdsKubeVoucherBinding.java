/*
 * Binds the kds_kube_voucher layout under a CardView root, exposing text views for code, expiry,
 * name, remaining amount, status and total. Both inflate overloads end in bind, which checks eight
 * TextView ids in order and throws on the first one absent. remain_title and total_title are
 * required but not kept as fields.
 */
package me.jallavo.you.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fedshi.res.R;

public final class KdsKubeVoucherBinding implements ViewBinding {
  @NonNull public final CardView rootView;

  @NonNull public final TextView code;

  @NonNull public final TextView expireAt;

  @NonNull public final TextView name;

  @NonNull public final TextView remain;

  @NonNull public final TextView status;

  @NonNull public final TextView total;

  /**
   * remainTitle and totalTitle are dropped here, so code that changes those labels must find them
   * under rootView.
   */
  public KdsKubeVoucherBinding(
      @NonNull CardView rootView,
      @NonNull TextView code,
      @NonNull TextView expireAt,
      @NonNull TextView name,
      @NonNull TextView remain,
      @NonNull TextView remainTitle,
      @NonNull TextView status,
      @NonNull TextView total,
      @NonNull TextView totalTitle) {
    this.rootView = rootView;
    this.code = code;
    this.expireAt = expireAt;
    this.name = name;
    this.remain = remain;
    this.status = status;
    this.total = total;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KdsKubeVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KdsKubeVoucherBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the CardView root for bind's cast; parent must be non-null if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.kds_kube_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KdsKubeVoucherBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the exception can name the missing view.
    int id;
    missingId: {
      // Each break leaves id at the failed lookup, so a layout missing name and status reports
      // only name, which comes earlier.
      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.expireAt;
      TextView expireAt = ViewBindings.findChildViewById(rootView, id);
      if (expireAt == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.remain;
      TextView remain = ViewBindings.findChildViewById(rootView, id);
      if (remain == null) {
        break missingId;
      }

      // remain_title sits between remain and status in lookup order, so its absence is reported
      // before status or total are tried.
      id = R.id.remain_title;
      TextView remainTitle = ViewBindings.findChildViewById(rootView, id);
      if (remainTitle == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // total_title is the last check; a layout missing only this view passes seven lookups and
      // still throws.
      id = R.id.total_title;
      TextView totalTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalTitle == null) {
        break missingId;
      }

      // Casts the root to CardView; a different root type throws ClassCastException.
      return new KdsKubeVoucherBinding((CardView) rootView, code, expireAt, name, remain,
          remainTitle, status, total, totalTitle);
    }
    // getResourceName renders the id as package:type/entry, e.g. a missing total_title gives a
    // message ending in ":id/total_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
