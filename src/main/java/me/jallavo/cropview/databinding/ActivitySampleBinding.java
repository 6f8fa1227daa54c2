/*
 * Binds the sample activity layout, whose FrameLayout root must contain a CropView with id cpview.
 * inflate routes to bind, which checks that this view exists and throws with its resource name
 * when it is absent, otherwise wrapping the root.
 */
package me.jallavo.cropview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fedshi.res.R;

import me.jallavo.cropview.CropView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** A view binding class for the view hierarchy specified by {@code activity_sample.xml}. */
public final class ActivitySampleBinding implements ViewBinding {
  @NonNull public final FrameLayout root;

  public ActivitySampleBinding(@NonNull FrameLayout rootView, @NonNull CropView cpview) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sample, parent, false);
    // parent must be non-null when attachToParent is true; inflating against it without attaching
    // first gives the root matching layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySampleBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so a missing view can be reported by name.
    int id;
    // Only one id is checked, so any break here reports cpview by name.
    missingId: {
      id = R.id.cpview;
      CropView cpview = (CropView) ViewBindings.findChildViewById(rootView, id);
      if (cpview == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other type fails with
      // ClassCastException.
      return new ActivitySampleBinding((FrameLayout) rootView, cpview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
