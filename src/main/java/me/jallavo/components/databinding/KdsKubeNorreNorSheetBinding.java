/*
 * Turns the kds_kube_reseller_share_sheet tree, rooted in a ConstraintLayout, into typed fields.
 * These cover a this-variant box and an all-variants box, each with a background view, a check
 * image, product imagery and a title, plus two downloading checkboxes, two ConstraintLayout
 * Groups, a divider and a share button. inflate builds the tree and passes it to bind. bind
 * resolves each required ID in a fixed order and constructs the binding only when none is missing;
 * otherwise it throws with the first missing resource name. The binding holds only final view
 * references and does no work of its own after construction.
 */
package me.jallavo.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fedshi.res.R;
import com.google.android.material.imageview.ShapeableImageView;

import me.jallavo.design.widget.JallavoButton;

public final class KdsKubeNorreNorSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Plain View under all_variants_box_background, so only View methods such as background or
   * visibility apply to it.
   */
  @NonNull
  public final View allVariantsBoxBackground;

  @NonNull
  public final ImageView allVariantsBoxCheck;

  /**
   * The four all-variants images come from all_variants_product_image_end_bottom, end_top,
   * start_bottom and start_top; all of them must exist for bind to succeed.
   */
  @NonNull
  public final ShapeableImageView allVariantsProductImageEndBottom;

  @NonNull
  public final ShapeableImageView allVariantsProductImageEndTop;

  @NonNull
  public final ShapeableImageView allVariantsProductImageStartBottom;

  @NonNull
  public final ShapeableImageView allVariantsProductImageStartTop;

  @NonNull
  public final TextView allVariantsProductTitle;

  /**
   * Framework CheckBox under description_downloading_checkbox; imageDownloadingCheckbox is its
   * companion under image_downloading_checkbox, and bind requires both.
   */
  @NonNull
  public final CheckBox descriptionDownloadingCheckbox;

  @NonNull
  public final View divider2;

  /**
   * A ConstraintLayout Group under end_box_group. Setting its visibility applies to every view it
   * references, so one call shows or hides that whole set.
   */
  @NonNull
  public final Group endBoxGroup;

  @NonNull
  public final CheckBox imageDownloadingCheckbox;

  @NonNull
  public final JallavoButton share;

  /**
   * Found under start_box_group. As with endBoxGroup, the Group's visibility is pushed to its
   * referenced views during layout, so it overrides visibility set on those views one by one.
   */
  @NonNull
  public final Group startBoxGroup;

  @NonNull
  public final View thisVariantBoxBackground;

  @NonNull
  public final ImageView thisVariantBoxCheck;

  /**
   * Single ShapeableImageView for this variant, against four in the all-variants box.
   */
  @NonNull
  public final ShapeableImageView thisVariantProductImage;

  @NonNull
  public final TextView thisVariantProductTitle;

  public KdsKubeNorreNorSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull View allVariantsBoxBackground, @NonNull ImageView allVariantsBoxCheck,
      @NonNull ShapeableImageView allVariantsProductImageEndBottom,
      @NonNull ShapeableImageView allVariantsProductImageEndTop,
      @NonNull ShapeableImageView allVariantsProductImageStartBottom,
      @NonNull ShapeableImageView allVariantsProductImageStartTop,
      @NonNull TextView allVariantsProductTitle, @NonNull CheckBox descriptionDownloadingCheckbox,
      @NonNull View divider, @NonNull View divider2, @NonNull View divider3,
      @NonNull Group endBoxGroup, @NonNull CheckBox imageDownloadingCheckbox,
      @NonNull JallavoButton share, @NonNull Group startBoxGroup,
      @NonNull View thisVariantBoxBackground, @NonNull ImageView thisVariantBoxCheck,
      @NonNull ShapeableImageView thisVariantProductImage,
      @NonNull TextView thisVariantProductTitle) {
    // Neighbouring parameters share types, such as the three View dividers and the four
    // ShapeableImageViews. bind's argument order is the only thing pairing each view with its
    // field, and a swap still compiles.
    this.rootView = rootView;
    this.allVariantsBoxBackground = allVariantsBoxBackground;
    this.allVariantsBoxCheck = allVariantsBoxCheck;
    this.allVariantsProductImageEndBottom = allVariantsProductImageEndBottom;
    this.allVariantsProductImageEndTop = allVariantsProductImageEndTop;
    this.allVariantsProductImageStartBottom = allVariantsProductImageStartBottom;
    this.allVariantsProductImageStartTop = allVariantsProductImageStartTop;
    this.allVariantsProductTitle = allVariantsProductTitle;
    this.descriptionDownloadingCheckbox = descriptionDownloadingCheckbox;
    this.divider2 = divider2;
    this.endBoxGroup = endBoxGroup;
    this.imageDownloadingCheckbox = imageDownloadingCheckbox;
    this.share = share;
    this.startBoxGroup = startBoxGroup;
    this.thisVariantBoxBackground = thisVariantBoxBackground;
    this.thisVariantBoxCheck = thisVariantBoxCheck;
    this.thisVariantProductImage = thisVariantProductImage;
    this.thisVariantProductTitle = thisVariantProductTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KdsKubeNorreNorSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KdsKubeNorreNorSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies the root's layout parameters even though attaching is left
    // to the check below.
    View root = inflater.inflate(R.layout.kds_kube_reseller_share_sheet, parent, false);
    // attachToParent true needs a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KdsKubeNorreNorSheetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.all_variants_box_background;
      // Each lookup assigns through a generic cast, so a view of the wrong class under an ID
      // throws ClassCastException instead of the missing-ID message.
      View allVariantsBoxBackground = ViewBindings.findChildViewById(rootView, id);
      if (allVariantsBoxBackground == null) {
        break missingId;
      }

      id = R.id.all_variants_box_check;
      ImageView allVariantsBoxCheck = ViewBindings.findChildViewById(rootView, id);
      if (allVariantsBoxCheck == null) {
        break missingId;
      }

      id = R.id.all_variants_product_image_end_bottom;
      ShapeableImageView allVariantsProductImageEndBottom = ViewBindings.findChildViewById(rootView, id);
      if (allVariantsProductImageEndBottom == null) {
        break missingId;
      }

      id = R.id.all_variants_product_image_end_top;
      ShapeableImageView allVariantsProductImageEndTop = ViewBindings.findChildViewById(rootView, id);
      if (allVariantsProductImageEndTop == null) {
        break missingId;
      }

      id = R.id.all_variants_product_image_start_bottom;
      ShapeableImageView allVariantsProductImageStartBottom = ViewBindings.findChildViewById(rootView, id);
      if (allVariantsProductImageStartBottom == null) {
        break missingId;
      }

      id = R.id.all_variants_product_image_start_top;
      ShapeableImageView allVariantsProductImageStartTop = ViewBindings.findChildViewById(rootView, id);
      if (allVariantsProductImageStartTop == null) {
        break missingId;
      }

      id = R.id.all_variants_product_title;
      TextView allVariantsProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (allVariantsProductTitle == null) {
        break missingId;
      }

      id = R.id.description_downloading_checkbox;
      CheckBox descriptionDownloadingCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (descriptionDownloadingCheckbox == null) {
        break missingId;
      }

      // divider, divider2 and divider3 must all resolve; a layout variant that drops any one of
      // them makes bind throw.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.end_box_group;
      // A Group is itself a View in the ConstraintLayout, so it is found by ID like the widgets
      // and can be missing like them.
      Group endBoxGroup = ViewBindings.findChildViewById(rootView, id);
      if (endBoxGroup == null) {
        break missingId;
      }

      id = R.id.image_downloading_checkbox;
      CheckBox imageDownloadingCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (imageDownloadingCheckbox == null) {
        break missingId;
      }

      id = R.id.share;
      // share is a JallavoButton, so a plain Button under this ID fails the cast on assignment.
      JallavoButton share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.start_box_group;
      Group startBoxGroup = ViewBindings.findChildViewById(rootView, id);
      if (startBoxGroup == null) {
        break missingId;
      }

      id = R.id.this_variant_box_background;
      View thisVariantBoxBackground = ViewBindings.findChildViewById(rootView, id);
      if (thisVariantBoxBackground == null) {
        break missingId;
      }

      id = R.id.this_variant_box_check;
      ImageView thisVariantBoxCheck = ViewBindings.findChildViewById(rootView, id);
      if (thisVariantBoxCheck == null) {
        break missingId;
      }

      id = R.id.this_variant_product_image;
      ShapeableImageView thisVariantProductImage = ViewBindings.findChildViewById(rootView, id);
      if (thisVariantProductImage == null) {
        break missingId;
      }

      id = R.id.this_variant_product_title;
      TextView thisVariantProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (thisVariantProductTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup passes, so a root of another
      // type surfaces as ClassCastException here.
      return new KdsKubeNorreNorSheetBinding((ConstraintLayout) rootView,
          allVariantsBoxBackground, allVariantsBoxCheck, allVariantsProductImageEndBottom,
          allVariantsProductImageEndTop, allVariantsProductImageStartBottom,
          allVariantsProductImageStartTop, allVariantsProductTitle,
          descriptionDownloadingCheckbox, divider, divider2, divider3, endBoxGroup,
          imageDownloadingCheckbox, share, startBoxGroup, thisVariantBoxBackground,
          thisVariantBoxCheck, thisVariantProductImage, thisVariantProductTitle);
    }
    // Example: if start_box_group is absent, every lookup through share succeeds, the next one
    // breaks out, and the message names the start_box_group resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
