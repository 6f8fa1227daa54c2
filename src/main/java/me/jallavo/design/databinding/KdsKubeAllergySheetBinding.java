/*
 * Binds an allergy sheet layout. Its ConstraintLayout root holds two divider views, an
 * intolerances title and list, and a multiline text field with its input layout. bind requires all
 * six children, resolves them in a fixed order and throws with the resource name of the first
 * missing one. The built binding exposes the root, the list and the text field as fields.
 */
package me.jallavo.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fedshi.res.R;

import me.jallavo.design.widget.JallavoInputLayout;
import me.jallavo.design.widget.JallavoMultilineTextField;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** A view binding class for the view hierarchy specified by {@code kds_kube_allergy_sheet.xml}. */
public final class KdsKubeAllergySheetBinding implements ViewBinding {
  @NonNull public final ConstraintLayout root;

  /**
   * Found by bind under R.id.intolerances_list; a view of another type under that id fails the
   * cast with ClassCastException.
   */
  @NonNull public final RecyclerView intolerancesList;

  @NonNull public final JallavoMultilineTextField other;

  public KdsKubeAllergySheetBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull View divider2, @NonNull RecyclerView intolerancesList,
      @NonNull TextView intolerancesTitle, @NonNull JallavoMultilineTextField other,
      @NonNull JallavoInputLayout otherLayout) {
    this.root = rootView;
    this.intolerancesList = intolerancesList;
    this.other = other;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static KdsKubeAllergySheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KdsKubeAllergySheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to give the root fitting layout params; attachment happens via addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.kds_kube_allergy_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KdsKubeAllergySheetBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so a missing view can be reported by name.
    int id;
    // A break exits with id naming the lookup that failed. For example, if only other_layout is
    // absent, all five earlier lookups succeed and the message names other_layout. If divider is
    // absent, the search stops at the first step and nothing else is looked up.
    missingId: {
      id = R.id.divider;
      // The dividers are looked up as plain View, so any view type under these ids is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.intolerances_list;
      RecyclerView intolerancesList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (intolerancesList == null) {
        break missingId;
      }

      id = R.id.intolerances_title;
      TextView intolerancesTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (intolerancesTitle == null) {
        break missingId;
      }

      id = R.id.other;
      // Unlike the dividers, this lookup is cast to JallavoMultilineTextField, so a view of
      // another type under this id throws ClassCastException rather than being reported as
      // missing.
      JallavoMultilineTextField other = (JallavoMultilineTextField) ViewBindings.findChildViewById(rootView, id);
      if (other == null) {
        break missingId;
      }

      id = R.id.other_layout;
      JallavoInputLayout otherLayout = (JallavoInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (otherLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new KdsKubeAllergySheetBinding((ConstraintLayout) rootView, divider, divider2,
          intolerancesList, intolerancesTitle, other, otherLayout);
    }
    // getResourceName turns the id left at the break into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
