/*
 * Binds the kds_kube_multiline_input_layout layout, which has one required child, a
 * JallavoMultilineTextField with id note. inflate creates the tree and calls bind. bind casts the
 * root first and then looks up the note field. The binding exposes the root twice, as rootView and
 * inputLayout, plus the note field.
 */
package me.jallavo.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fedshi.res.R;

import me.jallavo.design.widget.JallavoInputLayout;
import me.jallavo.design.widget.JallavoMultilineTextField;

/**
 * The root of kds_kube_multiline_input_layout is the JallavoInputLayout itself, so rootView and
 * inputLayout are the same view.
 */
public final class KdsKubeMultilineInputLayoutBinding implements ViewBinding {
  @NonNull
  public final JallavoInputLayout rootView;

  @NonNull
  public final JallavoInputLayout inputLayout;

  @NonNull
  public final JallavoMultilineTextField note;

  /**
   * bind passes the same root for rootView and inputLayout, so both fields name one view.
   */
  public KdsKubeMultilineInputLayoutBinding(@NonNull JallavoInputLayout rootView,
      @NonNull JallavoInputLayout inputLayout, @NonNull JallavoMultilineTextField note) {
    this.rootView = rootView;
    this.inputLayout = inputLayout;
    this.note = note;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KdsKubeMultilineInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KdsKubeMultilineInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kds_kube_multiline_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KdsKubeMultilineInputLayoutBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup. A root of the wrong type throws a ClassCastException even
    // if note is also missing.
    JallavoInputLayout jallavoInputLayout = (JallavoInputLayout) rootView;

    int id;
    missingId: {
      // The note field is the only child looked up, so it is the only id the missing-view message
      // can name.
      id = R.id.note;
      JallavoMultilineTextField note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      // The root is cast a second time here; the result is the same object as jallavoInputLayout.
      return new KdsKubeMultilineInputLayoutBinding((JallavoInputLayout) rootView, jallavoInputLayout,
          note);
    }
    // Resolves the note id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
