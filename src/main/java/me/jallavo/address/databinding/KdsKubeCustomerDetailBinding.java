/*
 * Binds the customer-detail layout's name, phone, address and district texts, its edit and delete
 * buttons and an inner ConstraintLayout to typed fields. bind requires every id, including
 * actionMain, to be present under the root, along with a ConstraintLayout root. The first missing
 * id ends in a NullPointerException naming it. inflate inflates kds_kube_customer_detail without
 * attaching it through the inflater, then calls bind on the result.
 */
package me.jallavo.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fedshi.res.R;

import me.jallavo.design.widget.JallavoButton;

import androidx.viewbinding.ViewBinding;
import util.ViewUtils;

public final class KdsKubeCustomerDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final JallavoButton delete;

  /**
   * An inner ConstraintLayout found by its own id; it is a different view from rootView, although
   * both share the type.
   */
  @NonNull
  public final ConstraintLayout detailMain;

  @NonNull
  public final TextView district;

  @NonNull
  public final JallavoButton edit;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  /**
   * actionMain is passed in but kept in no field; bind still fails if the layout lacks it.
   */
  public KdsKubeCustomerDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionMain, @NonNull TextView address, @NonNull JallavoButton delete,
      @NonNull ConstraintLayout detailMain, @NonNull TextView district,
      @NonNull JallavoButton edit, @NonNull TextView name, @NonNull TextView phone) {
    this.rootView = rootView;
    this.address = address;
    this.delete = delete;
    this.detailMain = detailMain;
    this.district = district;
    this.edit = edit;
    this.name = name;
    this.phone = phone;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KdsKubeCustomerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KdsKubeCustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns this layout's root for bind; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.kds_kube_customer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KdsKubeCustomerDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      // The XML id is camelCase (actionMain), unlike the lowercase ids used below, so it must be
      // matched exactly. The cast also requires the view to be a LinearLayout.
      id = R.id.actionMain;
      LinearLayout actionMain = (LinearLayout) ViewUtils.findChildView(rootView, id);
      if (actionMain == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = (TextView) ViewUtils.findChildView(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.delete;
      JallavoButton delete = (JallavoButton) ViewUtils.findChildView(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.detailMain;
      // Searched for under rootView like every other child, so this id must be on a descendant for
      // the lookup to succeed.
      ConstraintLayout detailMain = (ConstraintLayout) ViewUtils.findChildView(rootView, id);
      if (detailMain == null) {
        break missingId;
      }

      id = R.id.district;
      TextView district = (TextView) ViewUtils.findChildView(rootView, id);
      if (district == null) {
        break missingId;
      }

      id = R.id.edit;
      JallavoButton edit = (JallavoButton) ViewUtils.findChildView(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewUtils.findChildView(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = (TextView) ViewUtils.findChildView(rootView, id);
      if (phone == null) {
        break missingId;
      }

      // Built only after all eight lookups succeed; the root cast requires a ConstraintLayout at
      // the top of the layout.
      return new KdsKubeCustomerDetailBinding((ConstraintLayout) rootView, actionMain, address,
          delete, detailMain, district, edit, name, phone);
    }
    // The name comes from the last id assigned before the break, for example one ending in id/edit
    // if the edit button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
