/*
 * Binds the fragment_you_delete_acount_result layout, whose only exposed child is gotItButton
 * under a ConstraintLayout root. inflate creates the view tree and passes its root to bind. bind
 * confirms that six child views exist before building the binding: the image, the description, the
 * button, the FrameLayout lGotIt, the subtitle and the title.
 */
package me.jallavo.you.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fedshi.res.R;

import me.jallavo.design.widget.JallavoButton;

public final class FragmentYouDeleteAcountResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This field comes from R.id.gotIt. The separate FrameLayout under R.id.lGotIt must also be
   * present, or bind throws.
   */
  @NonNull
  public final JallavoButton gotItButton;

  public FragmentYouDeleteAcountResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteAccountImg, @NonNull TextView description,
      @NonNull JallavoButton gotItButton, @NonNull FrameLayout lGotIt, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.gotItButton = gotItButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYouDeleteAcountResultBinding inflate(@NonNull LayoutInflater inflater) {
    // This convenience overload inflates with no parent, so the returned root is detached and
    // carries no layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYouDeleteAcountResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_you_delete_acount_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYouDeleteAcountResultBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first miss. If both description and title are
    // missing, id ends as R.id.description and only that name is reported.
    missingId: {
      id = R.id.delete_account_img;
      ImageView deleteAccountImg = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountImg == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.gotIt;
      JallavoButton gotItButton = ViewBindings.findChildViewById(rootView, id);
      if (gotItButton == null) {
        break missingId;
      }

      id = R.id.lGotIt;
      FrameLayout lGotIt = ViewBindings.findChildViewById(rootView, id);
      if (lGotIt == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentYouDeleteAcountResultBinding((ConstraintLayout) rootView, deleteAccountImg,
          description, gotItButton, lGotIt, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
