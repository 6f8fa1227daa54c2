/*
 * Binds the reseller-agreement layout and exposes its title text, checkbox image and the root as a
 * content layout. inflate creates the view tree and delegates to bind, which checks three child
 * ids in turn. bind throws before any object is built, naming the first id that is absent. The
 * root serves as both rootView and contentLayout, so both fields hold the same ConstraintLayout.
 */
package me.jallavo.dalvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fedshi.res.R;

import androidx.viewbinding.ViewBinding;
import util.ViewUtils;

public final class KdsKubeResellerAgreementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView agreementTitle;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final ConstraintLayout contentLayout;

  public KdsKubeResellerAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agreementTitle, @NonNull ImageView checkbox, @NonNull TextView dummyTextView,
      @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.agreementTitle = agreementTitle;
    this.checkbox = checkbox;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KdsKubeResellerAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KdsKubeResellerAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is this layout's root;
    // attaching happens manually just after.
    View root = inflater.inflate(R.layout.kds_kube_reseller_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KdsKubeResellerAgreementBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.agreement_title;
      TextView agreementTitle = (TextView) ViewUtils.findChildView(rootView, id);
      if (agreementTitle == null) {
        break missingId;
      }

      id = R.id.checkbox;
      ImageView checkbox = (ImageView) ViewUtils.findChildView(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // This third lookup still decides success: a layout without this id makes bind throw.
      id = R.id.dummy_text_view;
      TextView dummyTextView = (TextView) ViewUtils.findChildView(rootView, id);
      if (dummyTextView == null) {
        break missingId;
      }

      // No lookup here: the root doubles as the content layout, so this cast cannot take the
      // missing-view path and fails only on a root of another type.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      return new KdsKubeResellerAgreementBinding((ConstraintLayout) rootView, agreementTitle,
          checkbox, dummyTextView, contentLayout);
    }
    // getResourceName turns the numeric id back into a readable name for the message; it throws
    // its own exception if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
