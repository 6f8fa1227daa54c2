/*
 * Binds one intro page view that has an image and a title. inflate builds the tree and hands it to
 * bind, which checks the image and then the title. bind throws a NullPointerException naming the
 * first id that is not found.
 */
package me.jallavo.resellerintro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fedshi.res.R;

import androidx.viewbinding.ViewBinding;
import util.ViewUtils;

public final class ResellerIntroPagerViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  public ResellerIntroPagerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ResellerIntroPagerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResellerIntroPagerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the page detached so its own root comes back; adding it to parent afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.reseller_intro_pager_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResellerIntroPagerViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) ViewUtils.findChildView(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Reached only after the image was found, so a failure here reports the title id.
      id = R.id.title;
      TextView title = (TextView) ViewUtils.findChildView(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast succeeds only if the page layout's root is a ConstraintLayout.
      return new ResellerIntroPagerViewBinding((ConstraintLayout) rootView, image, title);
    }
    // Looks up the resource name of the absent view's id to build the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
