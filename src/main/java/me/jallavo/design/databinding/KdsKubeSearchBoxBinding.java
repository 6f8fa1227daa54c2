/*
 * Binds a search box layout whose root is a LinearLayout. inflate builds the tree, and bind finds
 * three required children: a TextView, a JallavoTextField and a JallavoInputLayout. It fails on
 * the first missing id with a NullPointerException that names its resource.
 */
package me.jallavo.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fedshi.res.R;

import me.jallavo.design.widget.JallavoInputLayout;
import me.jallavo.design.widget.JallavoTextField;

public final class KdsKubeSearchBoxBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView resultTitle;

  @NonNull
  public final JallavoTextField search;

  @NonNull
  public final JallavoInputLayout searchLayout;

  /**
   * bind passes the same LinearLayout as both rootView and container.
   */
  public KdsKubeSearchBoxBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView resultTitle, @NonNull JallavoTextField search,
      @NonNull JallavoInputLayout searchLayout) {
    this.rootView = rootView;
    this.resultTitle = resultTitle;
    this.search = search;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KdsKubeSearchBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KdsKubeSearchBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater leaves attaching to addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.kds_kube_search_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KdsKubeSearchBoxBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be reported by name.
    LinearLayout container = (LinearLayout) rootView;
    int id;
    // The root was cast to LinearLayout before this block, so a root of another type throws
    // ClassCastException before any child lookup. Inside the block, a null lookup breaks out with
    // id still set to that view's id.
    missingId: {
      id = R.id.result_title;
      TextView resultTitle = ViewBindings.findChildViewById(rootView, id);
      if (resultTitle == null) {
        break missingId;
      }

      id = R.id.search;
      // search must be a JallavoTextField and search_layout a JallavoInputLayout; a view of
      // another type under either id throws ClassCastException instead.
      JallavoTextField search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_layout;
      JallavoInputLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      return new KdsKubeSearchBoxBinding(container, container, resultTitle, search,
          searchLayout);
    }
    // The missing view is reported by its full resource name, taken from the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
