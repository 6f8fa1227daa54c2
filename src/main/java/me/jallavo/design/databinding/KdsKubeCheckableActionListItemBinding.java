/*
 * Exposes the JallavoCheckableItem and the delete JallavoButton of the
 * kds_kube_checkable_action_list_item layout under a LinearLayout root. inflate creates the root,
 * adds it to parent if asked, and then calls bind. bind finds checkable and then delete, and
 * throws naming the first one that is missing.
 */
package me.jallavo.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fedshi.res.R;

import me.jallavo.design.widget.JallavoButton;
import me.jallavo.design.widget.JallavoCheckableItem;

public final class KdsKubeCheckableActionListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final JallavoCheckableItem checkable;

  @NonNull
  public final JallavoButton delete;

  public KdsKubeCheckableActionListItemBinding(@NonNull LinearLayout rootView,
      @NonNull JallavoCheckableItem checkable, @NonNull JallavoButton delete) {
    this.rootView = rootView;
    this.checkable = checkable;
    this.delete = delete;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KdsKubeCheckableActionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KdsKubeCheckableActionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent.
    // attachToParent true needs a non-null parent, or addView below fails.
    View root = inflater.inflate(R.layout.kds_kube_checkable_action_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KdsKubeCheckableActionListItemBinding bind(@NonNull View rootView) {
    int id;
    // If checkable is missing, the block is left at once, delete is never looked up, and id still
    // holds R.id.checkable for the message.
    missingId: {
      id = R.id.checkable;
      JallavoCheckableItem checkable = ViewBindings.findChildViewById(rootView, id);
      if (checkable == null) {
        break missingId;
      }

      id = R.id.delete;
      JallavoButton delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException
      // here.
      return new KdsKubeCheckableActionListItemBinding((LinearLayout) rootView, checkable, delete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
