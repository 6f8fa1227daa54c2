/*
 * Wraps the inflated health-sync screen, whose root is a ConstraintLayout, and exposes only its
 * sync button and "do it later" text. inflate produces the view tree and bind resolves six
 * children by ID before constructing the object. The two logo images, the body text and the title
 * must be present for bind to succeed but are not stored. When a child is absent, bind throws,
 * naming that child's resource.
 */
package me.jallavo.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fedshi.res.R;

import me.jallavo.design.widget.JallavoButton;

import androidx.viewbinding.ViewBinding;

public final class FragmentOnboardingSyncHealthBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView doItLaterView;

  @NonNull
  public final JallavoButton syncHealthButton;

  /**
   * All six required views are passed in, but only the button and the "do it later" text are kept.
   */
  public FragmentOnboardingSyncHealthBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView doItLaterView, @NonNull ImageView googleFitLogoView,
      @NonNull ImageView logoTypographyView, @NonNull JallavoButton syncHealthButton,
      @NonNull TextView textView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.doItLaterView = doItLaterView;
    this.syncHealthButton = syncHealthButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingSyncHealthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingSyncHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root; attaching, if
    // requested, is done just below with addView on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_onboarding_sync_health, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingSyncHealthBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break exits with id set to the ID that was not found, and control falls to the exception
    // code after the block.
    missingId: {
      id = R.id.do_it_later;
      TextView doItLaterView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (doItLaterView == null) {
        break missingId;
      }

      id = R.id.google_fit_logo;
      // If a view with this ID exists but is not an ImageView, the cast throws ClassCastException
      // before the null check.
      ImageView googleFitLogoView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (googleFitLogoView == null) {
        break missingId;
      }

      id = R.id.logo_typography;
      ImageView logoTypographyView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (logoTypographyView == null) {
        break missingId;
      }

      id = R.id.sync_health_data;
      JallavoButton syncHealthButton = (JallavoButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (syncHealthButton == null) {
        break missingId;
      }

      id = R.id.text;
      TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout here fails with ClassCastException if the layout's
      // root is another type.
      return new FragmentOnboardingSyncHealthBinding((ConstraintLayout) rootView, doItLaterView,
          googleFitLogoView, logoTypographyView, syncHealthButton, textView, titleView);
    }
    // For example, if sync_health_data is missing, the checks for do_it_later and both logos pass
    // first and the message names id/sync_health_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
