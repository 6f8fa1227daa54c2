/*
 * Binds the fragment_you_delete_account layout and exposes its confirmation checkbox, delete
 * button and toolbar to callers. bind checks nine child ids in turn, including the app bar, three
 * text views, an image and a time description. It builds the binding only if every one of them
 * exists under the root and throws otherwise.
 */
package me.jallavo.you.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fedshi.res.R;
import com.google.android.material.appbar.AppBarLayout;

import me.jallavo.design.widget.JallavoButton;
import me.jallavo.design.widget.JallavoToolbar;

public final class FragmentYouDeleteAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox confirmationCheckbox;

  /**
   * This button is found under the id delete, not under an id matching the field name.
   */
  @NonNull
  public final JallavoButton deleteButton;

  @NonNull
  public final JallavoToolbar toolbar;

  public FragmentYouDeleteAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull TextView beforeYouGo,
      @NonNull TextView beforeYouGoDesc, @NonNull TextView beforeYouGoSubtitle,
      @NonNull CheckBox confirmationCheckbox, @NonNull JallavoButton deleteButton,
      @NonNull ImageView deleteAccountImg, @NonNull TextView timeDesc,
      @NonNull JallavoToolbar toolbar) {
    this.rootView = rootView;
    this.confirmationCheckbox = confirmationCheckbox;
    this.deleteButton = deleteButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYouDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation. It must be non-null when attachToParent
   * is true, because addView is then called on it.
   */
  @NonNull
  public static FragmentYouDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_you_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYouDeleteAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.before_you_go;
      TextView beforeYouGo = ViewBindings.findChildViewById(rootView, id);
      if (beforeYouGo == null) {
        break missingId;
      }

      id = R.id.before_you_go_desc;
      TextView beforeYouGoDesc = ViewBindings.findChildViewById(rootView, id);
      if (beforeYouGoDesc == null) {
        break missingId;
      }

      id = R.id.before_you_go_subtitle;
      TextView beforeYouGoSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (beforeYouGoSubtitle == null) {
        break missingId;
      }

      id = R.id.confirmation_checkbox;
      CheckBox confirmationCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (confirmationCheckbox == null) {
        break missingId;
      }

      // The lookup uses R.id.delete, so renaming that id in the layout, not renaming this
      // variable, is what makes this step fail.
      id = R.id.delete;
      JallavoButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.delete_account_img;
      ImageView deleteAccountImg = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountImg == null) {
        break missingId;
      }

      id = R.id.time_desc;
      TextView timeDesc = ViewBindings.findChildViewById(rootView, id);
      if (timeDesc == null) {
        break missingId;
      }

      id = R.id.toolbar;
      JallavoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentYouDeleteAccountBinding((ConstraintLayout) rootView, appbar, beforeYouGo,
          beforeYouGoDesc, beforeYouGoSubtitle, confirmationCheckbox, deleteButton, deleteAccountImg,
          timeDesc, toolbar);
    }
    // This is reached only through a break, with id still holding the first absent view.
    // getResourceName turns that int into its full package:type/entry name, which is appended to
    // the message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
