/*
 * Turns the fragment_retry_payment view tree, rooted in a ConstraintLayout, into typed references
 * to its add-card item, pay button, Epoxy list, progress bar and toolbar. inflate builds the tree
 * and hands it to bind. bind alone checks the tree: it resolves each required child ID in a fixed
 * order and builds the binding only when all of them resolve.
 */
package me.jallavo.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.fedshi.res.R;
import com.google.android.material.appbar.AppBarLayout;

import me.jallavo.design.widget.JallavoButton;
import me.jallavo.design.widget.JallavoFillableItem;
import me.jallavo.design.widget.JallavoToolbar;

public final class FragmentRetryPaymentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final JallavoFillableItem addCard;

  @NonNull
  public final JallavoButton btnPay;

  @NonNull
  public final EpoxyRecyclerView epoxyList;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final JallavoToolbar toolbar;

  public FragmentRetryPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull JallavoFillableItem addCard, @NonNull AppBarLayout appbar,
      @NonNull JallavoButton btnPay, @NonNull EpoxyRecyclerView epoxyList,
      @NonNull FrameLayout lPay, @NonNull TextView paymentTitle, @NonNull ProgressBar progress,
      @NonNull JallavoToolbar toolbar) {
    this.rootView = rootView;
    this.addCard = addCard;
    this.btnPay = btnPay;
    this.epoxyList = epoxyList;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRetryPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRetryPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout root rather than the parent;
    // the parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_retry_payment, parent, false);
    // attachToParent true requires a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRetryPaymentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.add_card;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; a
      // view of another class under this ID throws ClassCastException instead of reaching the
      // missing-ID message.
      JallavoFillableItem addCard = ViewBindings.findChildViewById(rootView, id);
      if (addCard == null) {
        break missingId;
      }

      // appbar, lPay and payment_title must resolve as well; dropping any one of them from the
      // layout makes bind throw.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnPay;
      JallavoButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.epoxy_list;
      EpoxyRecyclerView epoxyList = ViewBindings.findChildViewById(rootView, id);
      if (epoxyList == null) {
        break missingId;
      }

      id = R.id.lPay;
      FrameLayout lPay = ViewBindings.findChildViewById(rootView, id);
      if (lPay == null) {
        break missingId;
      }

      id = R.id.payment_title;
      TextView paymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitle == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      JallavoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The root is cast to ConstraintLayout only now, so
      // a root of another type passes every lookup and then throws ClassCastException.
      return new FragmentRetryPaymentBinding((ConstraintLayout) rootView, addCard, appbar, btnPay,
          epoxyList, lPay, paymentTitle, progress, toolbar);
    }
    // Example: with add_card present but appbar missing, the second lookup breaks out and id still
    // holds R.id.appbar, so the message ends in id/appbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
