/*
 * Wraps the inflated lifestyle step-one screen, whose root is a LinearLayout, and holds typed
 * references to its two lists, titles, continue button, "do it later" text and nested toolbar
 * binding. Either inflate overload builds the view tree and passes its root to bind, which finds
 * each required child by ID, binds the toolbar through ToolbarLayoutBinding and then calls the
 * constructor. bind can also be called on a view tree that was inflated elsewhere. When any child
 * is absent, bind throws instead of returning a partly filled object, so each field of a
 * constructed instance refers to a real view.
 */
package me.jallavo.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.fedshi.res.R;

import me.jallavo.design.widget.JallavoButton;
import me.jallavo.onboarding.common.StepIndicator;

import androidx.viewbinding.ViewBinding;

public final class FragmentOnboardingLifestyleStep1Binding implements ViewBinding {
  /**
   * The same object that bind received, cast to LinearLayout; getRoot hands it to the host
   * fragment for display.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView doItLaterView;

  @NonNull
  public final RecyclerView favoriteList;

  @NonNull
  public final TextView favoriteTitleView;

  @NonNull
  public final JallavoButton goOnButton;

  @NonNull
  public final RecyclerView lifestyleList;

  /**
   * The toolbar is exposed through its own binding rather than as a bare view, so callers reach
   * its children through this object.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarBinding;

  /**
   * Receives every view that bind requires, including the description, lifestyle title and step
   * indicator, but stores only those declared as fields; because bind still demands all of them,
   * removing any from the layout makes bind throw.
   */
  public FragmentOnboardingLifestyleStep1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptionView, @NonNull TextView doItLaterView,
      @NonNull RecyclerView favoriteList, @NonNull TextView favoriteTitleView,
      @NonNull JallavoButton goOnButton, @NonNull RecyclerView lifestyleList,
      @NonNull TextView lifestyleTitleView, @NonNull StepIndicator stepIndicator,
      @NonNull ToolbarLayoutBinding toolbarBinding) {
    this.rootView = rootView;
    this.doItLaterView = doItLaterView;
    this.favoriteList = favoriteList;
    this.favoriteTitleView = favoriteTitleView;
    this.goOnButton = goOnButton;
    this.lifestyleList = lifestyleList;
    this.toolbarBinding = toolbarBinding;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingLifestyleStep1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout parameters from, so the root's
    // layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingLifestyleStep1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout's own root rather than the
    // parent, which is the view bind expects; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_onboarding_lifestyle_step1, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null because addView
      // is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingLifestyleStep1Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The block ends either in the return or through a break; a break leaves id holding the last
    // ID tried, which the code after the block turns into the error text.
    missingId: {
      id = R.id.description;
      // findChildViewById searches the root's descendants; a view found under this ID but of
      // another class fails the cast with ClassCastException rather than producing the
      // missing-view message.
      TextView descriptionView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.do_it_later;
      TextView doItLaterView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (doItLaterView == null) {
        break missingId;
      }

      id = R.id.favorite_list;
      RecyclerView favoriteList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (favoriteList == null) {
        break missingId;
      }

      id = R.id.favorite_title;
      TextView favoriteTitleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (favoriteTitleView == null) {
        break missingId;
      }

      id = R.id.go_on;
      JallavoButton goOnButton = (JallavoButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (goOnButton == null) {
        break missingId;
      }

      id = R.id.lifestyle_list;
      RecyclerView lifestyleList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (lifestyleList == null) {
        break missingId;
      }

      id = R.id.lifestyle_title;
      TextView lifestyleTitleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (lifestyleTitleView == null) {
        break missingId;
      }

      id = R.id.step_indicator;
      StepIndicator stepIndicator = (StepIndicator) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (stepIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only the nested binding needs it, and that binding takes
      // a View.
      View toolbarView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarLayoutBinding toolbarBinding = ToolbarLayoutBinding.bind(toolbarView);

      // The root cast runs only after every child has been found, so a layout whose root is not a
      // LinearLayout fails here with ClassCastException.
      return new FragmentOnboardingLifestyleStep1Binding((LinearLayout) rootView, descriptionView,
          doItLaterView, favoriteList, favoriteTitleView, goOnButton, lifestyleList,
          lifestyleTitleView, stepIndicator, toolbarBinding);
    }
    // getResourceName returns the full "package:id/entry" form; for example, if do_it_later is
    // absent, the message ends in id/do_it_later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
