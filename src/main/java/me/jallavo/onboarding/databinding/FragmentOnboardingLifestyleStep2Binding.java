/*
 * Wraps the inflated lifestyle step-two screen, whose root is a LinearLayout, and exposes its two
 * lists, the frequency title, a multiline text field, the continue button and the nested toolbar
 * binding. Control enters through inflate or directly through bind. bind resolves eleven children
 * by ID in a fixed order, binds the toolbar view through ToolbarLayoutBinding and builds the
 * instance. If any lookup returns null, bind stops at that point and throws, naming the resource
 * it could not find.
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
import me.jallavo.design.widget.JallavoInputLayout;
import me.jallavo.design.widget.JallavoMultilineTextField;
import me.jallavo.onboarding.common.StepIndicator;

import androidx.viewbinding.ViewBinding;

public final class FragmentOnboardingLifestyleStep2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView doItLaterView;

  @NonNull
  public final RecyclerView frequentlyList;

  @NonNull
  public final TextView frequentlyTitleView;

  @NonNull
  public final JallavoButton goOnButton;

  @NonNull
  public final RecyclerView intolerancesList;

  /**
   * Only the text field itself is kept; its enclosing input layout is checked by bind but is not
   * exposed.
   */
  @NonNull
  public final JallavoMultilineTextField otherInput;

  @NonNull
  public final ToolbarLayoutBinding toolbarBinding;

  /**
   * Twelve positional parameters, several of them sharing a type (five TextViews, two
   * RecyclerViews), so the order must match the call in bind. The description, intolerances title,
   * input layout and step indicator are required but not stored.
   */
  public FragmentOnboardingLifestyleStep2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptionView, @NonNull TextView doItLaterView,
      @NonNull RecyclerView frequentlyList, @NonNull TextView frequentlyTitleView,
      @NonNull JallavoButton goOnButton, @NonNull RecyclerView intolerancesList,
      @NonNull TextView intolerancesTitleView, @NonNull JallavoMultilineTextField otherInput,
      @NonNull JallavoInputLayout otherLayout, @NonNull StepIndicator stepIndicator,
      @NonNull ToolbarLayoutBinding toolbarBinding) {
    this.rootView = rootView;
    this.doItLaterView = doItLaterView;
    this.frequentlyList = frequentlyList;
    this.frequentlyTitleView = frequentlyTitleView;
    this.goOnButton = goOnButton;
    this.intolerancesList = intolerancesList;
    this.otherInput = otherInput;
    this.toolbarBinding = toolbarBinding;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingLifestyleStep2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces a root that belongs to no parent; the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingLifestyleStep2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout parameters
    // from it without adding the view, and the call returns the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_onboarding_lifestyle_step2, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent set to true with a null parent throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingLifestyleStep2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break jumps past the return to the error code below, with id still set to the ID that
    // failed.
    missingId: {
      id = R.id.description;
      // A view whose ID matches but whose class differs throws ClassCastException here rather than
      // reaching the missing-view path.
      TextView descriptionView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.do_it_later;
      TextView doItLaterView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (doItLaterView == null) {
        break missingId;
      }

      id = R.id.frequently_list;
      RecyclerView frequentlyList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (frequentlyList == null) {
        break missingId;
      }

      id = R.id.frequently_title;
      TextView frequentlyTitleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (frequentlyTitleView == null) {
        break missingId;
      }

      id = R.id.go_on;
      JallavoButton goOnButton = (JallavoButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (goOnButton == null) {
        break missingId;
      }

      id = R.id.intolerances_list;
      RecyclerView intolerancesList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (intolerancesList == null) {
        break missingId;
      }

      id = R.id.intolerances_title;
      TextView intolerancesTitleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (intolerancesTitleView == null) {
        break missingId;
      }

      id = R.id.other;
      // Because other is checked before other_layout, a layout missing both is reported as missing
      // other.
      JallavoMultilineTextField otherInput = (JallavoMultilineTextField) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (otherInput == null) {
        break missingId;
      }

      id = R.id.other_layout;
      JallavoInputLayout otherLayout = (JallavoInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (otherLayout == null) {
        break missingId;
      }

      id = R.id.step_indicator;
      StepIndicator stepIndicator = (StepIndicator) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (stepIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View and handed to the nested binding, which wraps it for the
      // toolbarBinding field.
      View toolbarView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarLayoutBinding toolbarBinding = ToolbarLayoutBinding.bind(toolbarView);

      // The root is cast only at this point, so a layout with another root type passes every
      // lookup and then fails with ClassCastException.
      return new FragmentOnboardingLifestyleStep2Binding((LinearLayout) rootView, descriptionView,
          doItLaterView, frequentlyList, frequentlyTitleView, goOnButton, intolerancesList,
          intolerancesTitleView, otherInput, otherLayout, stepIndicator, toolbarBinding);
    }
    // The message uses the full resource name, for example an absent toolbar gives text ending in
    // id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
