package me.jallavo.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fedshi.res.R;

import me.jallavo.design.widget.JallavoButton;

import util.ViewUtils;

/**
 * A view binding object class for the view elements in the toolbar_layout.xml layout file.
 */
public final class ToolbarLayoutBinding implements ViewBinding {
  /**
   * The root view hierarchy of the toolbar_layout.xml layout file.
   */
  @NonNull
  public final FrameLayout root;

  /**
   * The child view of {@code root} with {@code R.id.back} ID value.
   */
  @NonNull
  public final JallavoButton backButton;

  /**
   * bind still requires logoTypography, but only backButton is kept as a field beside root.
   */
  public ToolbarLayoutBinding(@NonNull FrameLayout rootView, @NonNull JallavoButton backButton,
      @NonNull ImageView logoTypography) {
    this.root = rootView;
    this.backButton = backButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_layout, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The backButton field is bound from R.id.back.
      id = R.id.back;
      JallavoButton backButton = ViewUtils.findChildView(rootView, R.id.back);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.logo_typography;
      ImageView logoTypography = ViewUtils.findChildView(rootView, R.id.logo_typography);
      if (logoTypography == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new ToolbarLayoutBinding((FrameLayout) rootView, backButton, logoTypography);
    }
    // The message names the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
