/*
 * Binds the kds_kube_confirmation_sheet layout under a ConstraintLayout root, giving final fields
 * for the checkbox image, checkbox text, img, subtitle and subtitle description. bind also
 * requires views with ids divider and divider2 before it builds the binding. Like the inflate
 * overloads that call it, bind reports the first missing id by its resource name.
 */
package me.jallavo.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fedshi.res.R;

public final class KdsKubeConfirmationSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final TextView checkboxText;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView subtitleDesc;

  public KdsKubeConfirmationSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkbox, @NonNull TextView checkboxText, @NonNull View divider,
      @NonNull View divider2, @NonNull ImageView img, @NonNull TextView subtitle,
      @NonNull TextView subtitleDesc) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.checkboxText = checkboxText;
    this.img = img;
    this.subtitle = subtitle;
    this.subtitleDesc = subtitleDesc;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KdsKubeConfirmationSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KdsKubeConfirmationSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; adding the root happens below when
    // attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.kds_kube_confirmation_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KdsKubeConfirmationSheetBinding bind(@NonNull View rootView) {
    // Seven ids are checked in the order of the constructor's arguments, and id tracks the one
    // being tried so that the code after the block can name it.
    int id;
    missingId: {
      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.checkboxText;
      TextView checkboxText = ViewBindings.findChildViewById(rootView, id);
      if (checkboxText == null) {
        break missingId;
      }

      // divider and divider2 are looked up as plain View, so a view of any type with these ids
      // passes the check; if either is absent, bind fails as it does for any other id.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // subtitle_desc is checked last. When it is the only view missing, all six earlier lookups
      // succeed and the message ends in id/subtitle_desc.
      id = R.id.subtitle_desc;
      TextView subtitleDesc = ViewBindings.findChildViewById(rootView, id);
      if (subtitleDesc == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; binding a root of another type throws
      // ClassCastException.
      return new KdsKubeConfirmationSheetBinding((ConstraintLayout) rootView, checkbox,
          checkboxText, divider, divider2, img, subtitle, subtitleDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
