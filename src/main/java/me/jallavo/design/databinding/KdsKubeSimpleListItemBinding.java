/*
 * Binds the simple list item layout, whose root is itself a TextView, so the binding holds only
 * that root and performs no child lookups.
 */
package me.jallavo.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.fedshi.res.R;

public final class KdsKubeSimpleListItemBinding implements ViewBinding {
  public final TextView rootView;

  public KdsKubeSimpleListItemBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static KdsKubeSimpleListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static KdsKubeSimpleListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kds_kube_simple_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static KdsKubeSimpleListItemBinding bind(View rootView) {
    // A null root is rejected with a NullPointerException whose message is the word rootView; a
    // non-null root that is not a TextView fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new KdsKubeSimpleListItemBinding((TextView) rootView);
  }
}
