/*
 * Gives typed access to the views of the fragment_you_update layout, whose root must be a
 * LinearLayout, so callers can reach them without their own lookups. Both inflate overloads only
 * produce the root view and then hand it to bind, so every way of getting a binding runs the same
 * checks. bind resolves each required id below the root in a fixed order and stops at the first
 * absent one, throwing with that id's resource name. The constructor keeps most of the resolved
 * views as public final fields, while app_icon, appbar, release_info_layout and
 * visit_google_play_layout are only checked for presence.
 */
package me.jallavo.you.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fedshi.res.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import me.jallavo.components.statelayout.JallavoStateLayout;
import me.jallavo.design.widget.JallavoButton;
import me.jallavo.design.widget.JallavoToolbar;

public final class FragmentYouUpdateBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the view getRoot returns; bind reaches the constructor only
   * after casting the root to LinearLayout, so any other root type fails there.
   */
  @NonNull public final LinearLayout rootView;

  @NonNull public final TextView appName;

  @NonNull public final JallavoStateLayout appReleaseStateLayout;

  @NonNull public final TextView appVersion;

  @NonNull public final TextView bugFixes;

  @NonNull public final MaterialCardView bugFixesLayout;

  @NonNull public final TextView bugFixesTitle;

  @NonNull public final TextView importantPoint;

  @NonNull public final TextView lastUpdateTime;

  @NonNull public final TextView latestVersion;

  @NonNull public final TextView newFeatures;

  @NonNull public final MaterialCardView newFeaturesLayout;

  @NonNull public final TextView newFeaturesTitle;

  @NonNull public final JallavoToolbar toolbar;

  @NonNull public final TextView updateDescription;

  @NonNull public final JallavoButton visitGooglePlay;

  @NonNull public final FrameLayout appIsUpdatedLayout;

  @NonNull public final TextView appIsUpdatedTitle;

  /**
   * appIcon, appbar, releaseInfoLayout and visitGooglePlayLayout must be passed
   * in, but no field keeps them.
   */
  public FragmentYouUpdateBinding(
      @NonNull LinearLayout rootView,
      @NonNull ShapeableImageView appIcon,
      @NonNull FrameLayout appIsUpdatedLayout,
      @NonNull TextView appIsUpdatedTitle,
      @NonNull TextView appName,
      @NonNull JallavoStateLayout appReleaseStateLayout,
      @NonNull TextView appVersion,
      @NonNull AppBarLayout appbar,
      @NonNull TextView bugFixes,
      @NonNull MaterialCardView bugFixesLayout,
      @NonNull TextView bugFixesTitle,
      @NonNull TextView importantPoint,
      @NonNull TextView lastUpdateTime,
      @NonNull TextView latestVersion,
      @NonNull TextView newFeatures,
      @NonNull MaterialCardView newFeaturesLayout,
      @NonNull TextView newFeaturesTitle,
      @NonNull MaterialCardView releaseInfoLayout,
      @NonNull JallavoToolbar toolbar,
      @NonNull TextView updateDescription,
      @NonNull JallavoButton visitGooglePlay,
      @NonNull FrameLayout visitGooglePlayLayout) {
    // Nothing here re-checks the arguments; the non-null promise of the fields holds because bind
    // calls this only after every lookup has returned a view, so direct callers must keep that
    // contract themselves.
    this.rootView = rootView;
    this.appIsUpdatedLayout = appIsUpdatedLayout;
    this.appIsUpdatedTitle = appIsUpdatedTitle;
    this.appName = appName;
    this.appReleaseStateLayout = appReleaseStateLayout;
    this.appVersion = appVersion;
    this.bugFixes = bugFixes;
    this.bugFixesLayout = bugFixesLayout;
    this.bugFixesTitle = bugFixesTitle;
    this.importantPoint = importantPoint;
    this.lastUpdateTime = lastUpdateTime;
    this.latestVersion = latestVersion;
    this.newFeatures = newFeatures;
    this.newFeaturesLayout = newFeaturesLayout;
    this.newFeaturesTitle = newFeaturesTitle;
    this.toolbar = toolbar;
    this.updateDescription = updateDescription;
    this.visitGooglePlay = visitGooglePlay;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the stored LinearLayout typed as View, as ViewBinding requires; it is the same
    // object bind received, not a copy or a new wrapper.
    return rootView;
  }

  @NonNull
  public static FragmentYouUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout attributes are not resolved
    // against any container and the caller decides where the view goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYouUpdateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so LayoutInflater returns the layout's own root instead of
    // parent, which bind needs for its cast; a given parent still supplies the LayoutParams that
    // the root's layout attributes are read against.
    View root = inflater.inflate(R.layout.fragment_you_update, parent, false);
    // Attaching is done by hand after inflation; parent must be non-null whenever attachToParent
    // is true, or addView is called on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attaching, the root is already in parent before bind runs, so a layout missing a
    // required id throws here after the view has been added.
    return bind(root);
  }

  @NonNull
  public static FragmentYouUpdateBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the exception can name the missing view.
    int id;
    // Labelled block: each failed lookup breaks out with id still holding the id just tried,
    // skipping the constructor call and falling through to the exception code; only a run where
    // every lookup succeeds returns from inside the block.
    missingId: {
      // Lookups run in ascending order of id name, so the reported id is the first absent one in
      // that order; if both app_name and toolbar were missing, the message would name app_name.
      // The four views with no field are checked the same way, so removing any of them from the
      // layout also makes bind throw.
      id = R.id.app_icon;
      // findChildViewById searches the views beneath rootView and yields null when none carries
      // the id; the result is assigned to the declared type, so a view of another class under this
      // id fails with ClassCastException rather than taking the break.
      ShapeableImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.app_is_updated_layout;
      FrameLayout appIsUpdatedLayout = ViewBindings.findChildViewById(rootView, id);
      if (appIsUpdatedLayout == null) {
        break missingId;
      }

      id = R.id.app_is_updated_title;
      TextView appIsUpdatedTitle = ViewBindings.findChildViewById(rootView, id);
      if (appIsUpdatedTitle == null) {
        break missingId;
      }

      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.app_release_state_layout;
      JallavoStateLayout appReleaseStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (appReleaseStateLayout == null) {
        break missingId;
      }

      id = R.id.app_version;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bug_fixes;
      TextView bugFixes = ViewBindings.findChildViewById(rootView, id);
      if (bugFixes == null) {
        break missingId;
      }

      id = R.id.bug_fixes_layout;
      MaterialCardView bugFixesLayout = ViewBindings.findChildViewById(rootView, id);
      if (bugFixesLayout == null) {
        break missingId;
      }

      id = R.id.bug_fixes_title;
      TextView bugFixesTitle = ViewBindings.findChildViewById(rootView, id);
      if (bugFixesTitle == null) {
        break missingId;
      }

      id = R.id.important_point;
      TextView importantPoint = ViewBindings.findChildViewById(rootView, id);
      if (importantPoint == null) {
        break missingId;
      }

      id = R.id.last_update_time;
      TextView lastUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdateTime == null) {
        break missingId;
      }

      id = R.id.latest_version;
      TextView latestVersion = ViewBindings.findChildViewById(rootView, id);
      if (latestVersion == null) {
        break missingId;
      }

      id = R.id.new_features;
      TextView newFeatures = ViewBindings.findChildViewById(rootView, id);
      if (newFeatures == null) {
        break missingId;
      }

      id = R.id.new_features_layout;
      MaterialCardView newFeaturesLayout = ViewBindings.findChildViewById(rootView, id);
      if (newFeaturesLayout == null) {
        break missingId;
      }

      id = R.id.new_features_title;
      TextView newFeaturesTitle = ViewBindings.findChildViewById(rootView, id);
      if (newFeaturesTitle == null) {
        break missingId;
      }

      id = R.id.release_info_layout;
      MaterialCardView releaseInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (releaseInfoLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      JallavoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.update_description;
      TextView updateDescription = ViewBindings.findChildViewById(rootView, id);
      if (updateDescription == null) {
        break missingId;
      }

      id = R.id.visit_google_play;
      JallavoButton visitGooglePlay = ViewBindings.findChildViewById(rootView, id);
      if (visitGooglePlay == null) {
        break missingId;
      }

      id = R.id.visit_google_play_layout;
      FrameLayout visitGooglePlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (visitGooglePlayLayout == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the cast assumes the layout root is a LinearLayout
      // and throws ClassCastException otherwise, even though every child was found.
      return new FragmentYouUpdateBinding((LinearLayout) rootView, appIcon, appIsUpdatedLayout,
          appIsUpdatedTitle, appName, appReleaseStateLayout, appVersion, appbar, bugFixes,
          bugFixesLayout, bugFixesTitle, importantPoint, lastUpdateTime, latestVersion, newFeatures,
          newFeaturesLayout, newFeaturesTitle, releaseInfoLayout, toolbar, updateDescription,
          visitGooglePlay, visitGooglePlayLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry form, so a missing app_name yields a message ending in ":id/app_name".
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException marks a layout that does not match this binding; no partial binding
    // is returned, so callers get either every required view or nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
