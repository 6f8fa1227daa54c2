/*
 * Wraps the kds_kube_inputlayout_icon layout by inflating it and casting the inflated root
 * directly to the binding's single view.
 */
package me.jallavo.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fedshi.res.R;

import me.jallavo.design.widget.JallavoButton;

/**
 * The layout's root is the JallavoButton itself, so there are no children to look up.
 */
public final class KdsKubeInputlayoutIconBinding implements ViewBinding {
  @NonNull
  public final JallavoButton rootView;

  /**
   * bind passes the same button as both arguments, and only the first is kept as rootView.
   */
  public KdsKubeInputlayoutIconBinding(@NonNull JallavoButton rootView,
      @NonNull JallavoButton jallavoButton) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public JallavoButton getRoot() {
    return rootView;
  }

  @NonNull
  public static KdsKubeInputlayoutIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KdsKubeInputlayoutIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kds_kube_inputlayout_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KdsKubeInputlayoutIconBinding bind(@NonNull View rootView) {
    // Turns a null argument into a NullPointerException carrying the name rootView, before the
    // cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with a ClassCastException. There is no id lookup,
    // so the missing-view message never occurs.
    JallavoButton jallavoButton = (JallavoButton) rootView;

    return new KdsKubeInputlayoutIconBinding(jallavoButton, jallavoButton);
  }
}
