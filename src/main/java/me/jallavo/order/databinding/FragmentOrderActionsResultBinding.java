package me.jallavo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fedshi.res.R;

import me.jallavo.components.statelayout.JallavoStateLayout;

/**
 * A view binding object class for the view elements in the fragment_order_actions_result.xml layout file.
 */
public final class FragmentOrderActionsResultBinding implements ViewBinding {
  /**
   * The root view hierarchy of the fragment_order_actions_result.xml layout file.
   */
  @NonNull
  public final JallavoStateLayout root;

  /**
   * The state layout, which is the same view as {@code root}.
   */
  @NonNull
  public final JallavoStateLayout stateLayout;

  /**
   * When built through bind, root and stateLayout are the same view.
   */
  public FragmentOrderActionsResultBinding(@NonNull JallavoStateLayout rootView,
      @NonNull JallavoStateLayout stateLayout) {
    this.root = rootView;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentOrderActionsResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderActionsResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout root, not parent.
    View root = inflater.inflate(R.layout.fragment_order_actions_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderActionsResultBinding bind(@NonNull View rootView) {
    // A null root fails here with "rootView" as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This layout has no children to look up. The cast throws ClassCastException if the root is
    // not a JallavoStateLayout.
    JallavoStateLayout stateLayout = (JallavoStateLayout) rootView;

    return new FragmentOrderActionsResultBinding((JallavoStateLayout) rootView, stateLayout);
  }
}
