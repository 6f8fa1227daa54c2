/*
 * Wraps the Chip that forms the whole kds_kube_menu_chip layout, so callers reach it through
 * rootView or getRoot. Both inflate overloads end in bind, which only null-checks and casts the
 * root and looks up no child views.
 */
package me.jallavo.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fedshi.res.R;
import com.google.android.material.chip.Chip;

import androidx.viewbinding.ViewBinding;

public final class KdsKubeMenuChipBinding implements ViewBinding {
  public final Chip rootView;

  @Override
  public View getRoot() {
    return this.rootView;
  }

  public KdsKubeMenuChipBinding(Chip rootView) {
    this.rootView = rootView;
  }

  public static KdsKubeMenuChipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static KdsKubeMenuChipBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.kds_kube_menu_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static KdsKubeMenuChipBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Chip throws ClassCastException here.
    return new KdsKubeMenuChipBinding((Chip) rootView);
  }
}
