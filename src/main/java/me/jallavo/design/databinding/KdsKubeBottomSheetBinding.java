/*
 * Binds the kds_kube_bottom_sheet layout, whose root is a RelativeLayout, into eleven final
 * fields: two negative and two positive JallavoButtons, a negative and a positive LinearLayout,
 * start, end and dismiss icons, a FrameLayout and a title. Both inflate overloads end in bind,
 * which looks up the ids in a fixed order and stops at the first one that is absent. The
 * constructor only stores what it is given, so bind is the path that checks every view exists
 * before a binding is built.
 */
package me.jallavo.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fedshi.res.R;

import me.jallavo.design.widget.JallavoButton;

public final class KdsKubeBottomSheetBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final JallavoButton button1Negative;

  @NonNull
  public final JallavoButton button1Positive;

  @NonNull
  public final JallavoButton button2Negative;

  @NonNull
  public final JallavoButton button2Positive;

  @NonNull
  public final ImageView dismissModalIcon;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final LinearLayout negativeLayout;

  @NonNull
  public final LinearLayout positiveLayout;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final TextView title;

  /**
   * endIcon is kept in a field, so callers can reach end_icon through this binding.
   */
  public KdsKubeBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull JallavoButton buttonOneNegative, @NonNull JallavoButton buttonOnePositive,
      @NonNull JallavoButton buttonTwoNegative, @NonNull JallavoButton buttonTwoPositive,
      @NonNull ImageView dismissModalIcon, @NonNull ImageView endIcon,
      @NonNull FrameLayout layout, @NonNull LinearLayout negativeLayout,
      @NonNull LinearLayout positiveLayout, @NonNull ImageView startIcon,
      @NonNull TextView title) {
    // The buttonOne and buttonTwo parameters fill the button1 and button2 fields in argument
    // order; all four share one type, so swapped arguments would compile and quietly swap which
    // view each field points to.
    this.rootView = rootView;
    this.button1Negative = buttonOneNegative;
    this.button1Positive = buttonOnePositive;
    this.button2Negative = buttonTwoNegative;
    this.button2Positive = buttonTwoPositive;
    this.dismissModalIcon = dismissModalIcon;
    this.endIcon = endIcon;
    this.layout = layout;
    this.negativeLayout = negativeLayout;
    this.positiveLayout = positiveLayout;
    this.startIcon = startIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KdsKubeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the XML root are not applied and nothing is
    // attached; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KdsKubeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here, so inflating into a parent and then
    // calling addView below never adds the root twice.
    View root = inflater.inflate(R.layout.kds_kube_bottom_sheet, parent, false);
    // A true attachToParent with a null parent fails at this call, after inflation has already
    // run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KdsKubeBottomSheetBinding bind(@NonNull View rootView) {
    // id lives outside the labeled block, so after any break it still holds the id whose lookup
    // came back null, and the lines after the block can report it.
    int id;
    missingId: {
      id = R.id.button_1_negative;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id. The lookups run in the same order as the constructor's arguments.
      JallavoButton buttonOneNegative = ViewBindings.findChildViewById(rootView, id);
      if (buttonOneNegative == null) {
        break missingId;
      }

      id = R.id.button_1_positive;
      JallavoButton buttonOnePositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonOnePositive == null) {
        break missingId;
      }

      id = R.id.button_2_negative;
      JallavoButton buttonTwoNegative = ViewBindings.findChildViewById(rootView, id);
      if (buttonTwoNegative == null) {
        break missingId;
      }

      id = R.id.button_2_positive;
      JallavoButton buttonTwoPositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonTwoPositive == null) {
        break missingId;
      }

      id = R.id.dismiss_modal_icon;
      ImageView dismissModalIcon = ViewBindings.findChildViewById(rootView, id);
      if (dismissModalIcon == null) {
        break missingId;
      }

      // end_icon must be present for bind to succeed.
      id = R.id.end_icon;
      ImageView endIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      id = R.id.layout;
      FrameLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.negativeLayout;
      LinearLayout negativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (negativeLayout == null) {
        break missingId;
      }

      id = R.id.positiveLayout;
      LinearLayout positiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (positiveLayout == null) {
        break missingId;
      }

      id = R.id.start_icon;
      ImageView startIcon = ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException, and only after all eleven views have been found.
      return new KdsKubeBottomSheetBinding((RelativeLayout) rootView, buttonOneNegative,
          buttonOnePositive, buttonTwoNegative, buttonTwoPositive, dismissModalIcon, endIcon,
          layout, negativeLayout, positiveLayout, startIcon, title);
    }
    // Reached only through a break. getResourceName turns the integer id into a package:type/entry
    // name, so if every view but title exists, the message ends in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
