/*
 * Binds the version row layout, whose root is a TextView that the binding exposes twice, once as
 * rootView and once as rootTextView.
 */
package me.jallavo.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.fedshi.res.R;

public final class KdsKubeVersionRowBinding implements ViewBinding {
  public final TextView rootView;

  /**
   * Refers to the same TextView object as rootView, since bind passes the cast root for both.
   */
  public final TextView rootTextView;

  public KdsKubeVersionRowBinding(TextView rootView, TextView rootTextView) {
    this.rootView = rootView;
    this.rootTextView = rootTextView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static KdsKubeVersionRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static KdsKubeVersionRowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kds_kube_version_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static KdsKubeVersionRowBinding bind(View rootView) {
    // A null root is reported as a NullPointerException with the message rootView; a root of
    // another type fails the TextView cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView textView = (TextView) rootView;

    return new KdsKubeVersionRowBinding((TextView) rootView, textView);
  }
}
