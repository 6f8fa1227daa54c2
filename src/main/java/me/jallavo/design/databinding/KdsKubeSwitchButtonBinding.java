/*
 * Binds the switch button layout, whose root is itself a Button, so no child lookup is needed and
 * the binding keeps only that root.
 */
package me.jallavo.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.viewbinding.ViewBinding;

import com.fedshi.res.R;

public final class KdsKubeSwitchButtonBinding implements ViewBinding {
  public final Button rootView;

  /**
   * Only rootView is stored; bind passes the same Button object as both arguments.
   */
  public KdsKubeSwitchButtonBinding(Button rootView, Button switchButton) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static KdsKubeSwitchButtonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static KdsKubeSwitchButtonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kds_kube_switch_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static KdsKubeSwitchButtonBinding bind(View rootView) {
    // A null root throws with the message rootView; a non-Button root throws ClassCastException on
    // the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Button button = (Button) rootView;

    return new KdsKubeSwitchButtonBinding((Button) rootView, button);
  }
}
