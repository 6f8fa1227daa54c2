/*
 * Wraps the inflated lifestyle step-three screen, whose root is a LinearLayout, and exposes its
 * activities list, weight-goal drop-down, weight text, "do it later" text, final-step button and
 * nested toolbar binding. inflate creates the view tree and forwards its root to bind, and bind
 * may also be called on an existing tree. bind looks up eleven children one after another. It
 * binds the toolbar as soon as that view is found, part-way through the sequence, and only after
 * the last lookup succeeds does it construct the object.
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
import me.jallavo.design.widget.JallavoDropDown;
import me.jallavo.design.widget.JallavoInputLayout;
import me.jallavo.onboarding.common.StepIndicator;

import androidx.viewbinding.ViewBinding;

public final class FragmentOnboardingLifestyleStep3Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView activitiesList;

  @NonNull
  public final TextView doItLaterView;

  /**
   * Bound to the last_step ID rather than go_on, unlike the earlier steps.
   */
  @NonNull
  public final JallavoButton lastStepButton;

  @NonNull
  public final ToolbarLayoutBinding toolbarBinding;

  /**
   * Resolved from the wight_goal ID; the spelling in the layout must match exactly or bind throws.
   */
  @NonNull
  public final JallavoDropDown weightGoalDropDown;

  @NonNull
  public final TextView yourWeightView;

  /**
   * Accepts all views that bind checks, including the activities title, description, step
   * indicator, weight-goal layout and its title, but keeps only the seven declared fields.
   */
  public FragmentOnboardingLifestyleStep3Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView activitiesList, @NonNull TextView activitiesTypeTitleView,
      @NonNull TextView descriptionView, @NonNull TextView doItLaterView,
      @NonNull JallavoButton lastStepButton, @NonNull StepIndicator stepIndicator,
      @NonNull ToolbarLayoutBinding toolbarBinding, @NonNull JallavoInputLayout weightGoalLayout,
      @NonNull TextView whatGoalWeightTitleView, @NonNull JallavoDropDown weightGoalDropDown,
      @NonNull TextView yourWeightView) {
    this.rootView = rootView;
    this.activitiesList = activitiesList;
    this.doItLaterView = doItLaterView;
    this.lastStepButton = lastStepButton;
    this.toolbarBinding = toolbarBinding;
    this.weightGoalDropDown = weightGoalDropDown;
    this.yourWeightView = yourWeightView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingLifestyleStep3Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingLifestyleStep3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root itself because attachToRoot is false; the optional attach happens
    // on the next lines.
    View root = inflater.inflate(R.layout.fragment_onboarding_lifestyle_step3, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingLifestyleStep3Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each break leaves id at the failing ID; the code after the block turns that ID into the
    // exception message.
    missingId: {
      id = R.id.activities_list;
      // A child whose ID matches but whose class is not RecyclerView causes ClassCastException
      // here instead of the missing-view message.
      RecyclerView activitiesList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (activitiesList == null) {
        break missingId;
      }

      id = R.id.activities_type_title;
      TextView activitiesTypeTitleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (activitiesTypeTitleView == null) {
        break missingId;
      }

      id = R.id.description;
      TextView descriptionView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.do_it_later;
      TextView doItLaterView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (doItLaterView == null) {
        break missingId;
      }

      id = R.id.last_step;
      JallavoButton lastStepButton = (JallavoButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (lastStepButton == null) {
        break missingId;
      }

      id = R.id.step_indicator;
      StepIndicator stepIndicator = (StepIndicator) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (stepIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbarView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // The nested bind runs before the weight-goal lookups, so when a later view is missing this
      // toolbar binding is built and then discarded as the exception is thrown.
      ToolbarLayoutBinding toolbarBinding = ToolbarLayoutBinding.bind(toolbarView);

      id = R.id.weight_goal_layout;
      JallavoInputLayout weightGoalLayout = (JallavoInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (weightGoalLayout == null) {
        break missingId;
      }

      // The resource ID is what_goal_wight_title, spelled that way; the local name differs from
      // it.
      id = R.id.what_goal_wight_title;
      TextView whatGoalWeightTitleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (whatGoalWeightTitleView == null) {
        break missingId;
      }

      id = R.id.wight_goal;
      JallavoDropDown weightGoalDropDown = (JallavoDropDown) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (weightGoalDropDown == null) {
        break missingId;
      }

      id = R.id.your_weight;
      TextView yourWeightView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (yourWeightView == null) {
        break missingId;
      }

      // The casts of rootView happen only here, after all lookups, so a non-LinearLayout root
      // fails with ClassCastException.
      return new FragmentOnboardingLifestyleStep3Binding((LinearLayout) rootView, activitiesList,
          activitiesTypeTitleView, descriptionView, doItLaterView, lastStepButton, stepIndicator,
          toolbarBinding, weightGoalLayout, whatGoalWeightTitleView, weightGoalDropDown,
          yourWeightView);
    }
    // For example, if your_weight is the only absent view, every earlier check passes and the
    // message names id/your_weight with its package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
