/*
 * Inflates or binds the status row layout, giving access to its status image, status container,
 * status text and title. bind fetches the four children in a fixed order and constructs the
 * binding only when every one is present, otherwise throwing with the missing id's resource name.
 * All four looked-up views are also stored on the instance.
 */
package me.jallavo.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fedshi.res.R;

public final class KdsKubeStatusRowBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Bound from the view with id statusImg; statusLayout keeps its id name, and statusText comes
   * from statusTxt.
   */
  public final ImageView statusImage;

  public final LinearLayout statusLayout;

  public final TextView statusText;

  public final TextView title;

  public KdsKubeStatusRowBinding(ConstraintLayout rootView,
      ImageView statusImage, LinearLayout statusLayout,
      TextView statusText, TextView title) {
    this.rootView = rootView;
    this.statusImage = statusImage;
    this.statusLayout = statusLayout;
    this.statusText = statusText;
    this.title = title;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static KdsKubeStatusRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static KdsKubeStatusRowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kds_kube_status_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding wraps the same root that may have just been added to parent.
    return bind(root);
  }

  public static KdsKubeStatusRowBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.statusImg;
      // Each assignment casts to the declared type, so statusImg must be an ImageView,
      // statusLayout a LinearLayout and statusTxt a TextView, or a ClassCastException is thrown.
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.statusTxt;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new KdsKubeStatusRowBinding((ConstraintLayout) rootView, statusImage, statusLayout,
          statusText, title);
    }
    // If the first three are present but title is absent, id equals R.id.title and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
