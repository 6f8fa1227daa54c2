/*
 * Wraps the inflated user-data screen, whose root is a LinearLayout, and exposes the birthdate,
 * height and weight drop-downs, the gender switch, the next button, the "do it later" text and the
 * nested toolbar binding. Either inflate overload builds the view tree and passes its root to
 * bind, which also accepts a tree inflated elsewhere. bind finds thirteen children in a fixed
 * order, binds the toolbar view through ToolbarLayoutBinding and calls the constructor. A missing
 * child ends bind with an exception that names it, so an instance is built only after every lookup
 * succeeds.
 */
package me.jallavo.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fedshi.res.R;

import me.jallavo.design.widget.JallavoButton;
import me.jallavo.design.widget.JallavoDropDown;
import me.jallavo.design.widget.JallavoInputLayout;
import me.jallavo.design.widget.JallavoSwitchButton;
import me.jallavo.onboarding.common.StepIndicator;

import androidx.viewbinding.ViewBinding;

public final class FragmentOnboardingUserDataBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Resolved from the birthdate ID; the input layout around it is checked by bind but not kept.
   */
  @NonNull
  public final JallavoDropDown birthdateDropDown;

  @NonNull
  public final TextView doItLaterView;

  /**
   * Resolved from the gender ID as a switch button; a view of another class under that ID makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final JallavoSwitchButton genderSwitch;

  @NonNull
  public final JallavoDropDown heightDropDown;

  @NonNull
  public final JallavoButton nextButton;

  @NonNull
  public final ToolbarLayoutBinding toolbarBinding;

  @NonNull
  public final JallavoDropDown weightDropDown;

  /**
   * The three input layouts, the description and the step indicator are parameters only; they are
   * required by bind but not stored in fields.
   */
  public FragmentOnboardingUserDataBinding(@NonNull LinearLayout rootView,
      @NonNull JallavoDropDown birthdateDropDown, @NonNull JallavoInputLayout birthdateLayout,
      @NonNull TextView descriptionView, @NonNull TextView doItLaterView,
      @NonNull JallavoSwitchButton genderSwitch, @NonNull JallavoDropDown heightDropDown,
      @NonNull JallavoInputLayout heightLayout, @NonNull JallavoButton nextButton,
      @NonNull StepIndicator stepIndicator, @NonNull ToolbarLayoutBinding toolbarBinding,
      @NonNull JallavoDropDown weightDropDown, @NonNull JallavoInputLayout weightLayout) {
    this.rootView = rootView;
    this.birthdateDropDown = birthdateDropDown;
    this.doItLaterView = doItLaterView;
    this.genderSwitch = genderSwitch;
    this.heightDropDown = heightDropDown;
    this.nextButton = nextButton;
    this.toolbarBinding = toolbarBinding;
    this.weightDropDown = weightDropDown;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingUserDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent and no attach, so the root gets no container layout parameters and must
    // be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the LinearLayout root itself, which bind needs;
    // the optional attach follows.
    View root = inflater.inflate(R.layout.fragment_onboarding_user_data, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null because addView is
      // called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingUserDataBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The block either returns a new instance or breaks out with id holding the ID of the first
    // absent child.
    missingId: {
      id = R.id.birthdate;
      // findChildViewById searches below rootView; a match of another class fails this cast with
      // ClassCastException instead of taking the missing-view path.
      JallavoDropDown birthdateDropDown = (JallavoDropDown) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (birthdateDropDown == null) {
        break missingId;
      }

      id = R.id.birthdate_layout;
      JallavoInputLayout birthdateLayout = (JallavoInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (birthdateLayout == null) {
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

      id = R.id.gender;
      JallavoSwitchButton genderSwitch = (JallavoSwitchButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (genderSwitch == null) {
        break missingId;
      }

      // The drop-down (height) is checked before its input layout (height_layout), so a layout
      // missing both reports height.
      id = R.id.height;
      JallavoDropDown heightDropDown = (JallavoDropDown) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (heightDropDown == null) {
        break missingId;
      }

      id = R.id.height_layout;
      JallavoInputLayout heightLayout = (JallavoInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (heightLayout == null) {
        break missingId;
      }

      id = R.id.next;
      JallavoButton nextButton = (JallavoButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.step_indicator;
      StepIndicator stepIndicator = (StepIndicator) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (stepIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Only a View is needed here; the nested binding below wraps it and becomes the
      // toolbarBinding field.
      View toolbarView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // This nested bind runs before the weight lookups, so when weight or weight_layout is
      // missing, the toolbar binding is built and then dropped as the exception is thrown.
      ToolbarLayoutBinding toolbarBinding = ToolbarLayoutBinding.bind(toolbarView);

      id = R.id.weight;
      JallavoDropDown weightDropDown = (JallavoDropDown) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (weightDropDown == null) {
        break missingId;
      }

      id = R.id.weight_layout;
      JallavoInputLayout weightLayout = (JallavoInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (weightLayout == null) {
        break missingId;
      }

      // Arguments are positional. Three are JallavoDropDown and three are JallavoInputLayout, so
      // swapping two of the same type compiles but wires the wrong views.
      return new FragmentOnboardingUserDataBinding((LinearLayout) rootView, birthdateDropDown,
          birthdateLayout, descriptionView, doItLaterView, genderSwitch, heightDropDown,
          heightLayout, nextButton, stepIndicator, toolbarBinding, weightDropDown, weightLayout);
    }
    // For example, an absent weight_layout leaves id at that value and the message ends in
    // id/weight_layout with its package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
