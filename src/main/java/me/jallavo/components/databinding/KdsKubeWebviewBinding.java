/*
 * Turns the kds_kube_webview tree, a ConstraintLayout root holding an app bar, a toolbar, a
 * JallavoStateLayout and a WebView, into typed fields. inflate builds the tree and passes it to
 * bind. bind resolves those four IDs in order and throws, naming the first absent one.
 */
package me.jallavo.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fedshi.res.R;
import com.google.android.material.appbar.AppBarLayout;

import me.jallavo.components.statelayout.JallavoStateLayout;
import me.jallavo.design.widget.JallavoToolbar;

public final class KdsKubeWebviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final JallavoStateLayout stateLayout;

  @NonNull
  public final JallavoToolbar toolbar;

  /**
   * Unlike FragmentCheckoutWebviewBinding, where the WebView is the root itself, here it is a
   * child found under the webView ID.
   */
  @NonNull
  public final WebView webView;

  public KdsKubeWebviewBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull JallavoStateLayout stateLayout, @NonNull JallavoToolbar toolbar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KdsKubeWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KdsKubeWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kds_kube_webview, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with null, addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KdsKubeWebviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      // The appBar field is read from the appbar ID, the same ID that FragmentRetryPaymentBinding
      // requires in its own layout.
      id = R.id.appbar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.state_layout;
      JallavoStateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      JallavoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a ConstraintLayout for this
      // cast.
      return new KdsKubeWebviewBinding((ConstraintLayout) rootView, appBar, stateLayout, toolbar,
          webView);
    }
    // Example: if state_layout is missing, the appbar lookup passes, the second breaks out, and
    // the message ends in id/state_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
