/*
 * Binds the kds_kube_imageslider layout: an image pager with two kinds of page indicator, a
 * download button, a low-inventory image, promotion text and an included promotion counter.
 * inflate creates the layout and passes it to bind. bind resolves seven child IDs in order and
 * throws, naming the first missing one. The promotion counter is not stored as a plain view; it is
 * wrapped in its own binding class, so callers reach its children through that nested binding.
 */
package me.jallavo.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fedshi.res.R;

import me.jallavo.design.databinding.KdsKubePromotionCounterBinding;
import me.jallavo.design.widget.IndefinitePagerIndicator;
import me.jallavo.design.widget.JallavoButton;
import me.jallavo.design.widget.LinePageIndicator;

public final class KdsKubeImagesliderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final JallavoButton downloadButton;

  /**
   * Both this indicator and pageIndicator are required and exposed; which one is shown is left to
   * callers.
   */
  @NonNull
  public final IndefinitePagerIndicator indefinitePageIndicator;

  @NonNull
  public final ImageView lowInventoryImage;

  @NonNull
  public final LinePageIndicator pageIndicator;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TextView promotionText;

  /**
   * A nested binding rather than a view, built in bind from the included layout's root.
   */
  @NonNull
  public final KdsKubePromotionCounterBinding promotionCounter;

  public KdsKubeImagesliderBinding(@NonNull ConstraintLayout root,
      @NonNull JallavoButton downloadButton,
      @NonNull IndefinitePagerIndicator indefinitePageIndicator,
      @NonNull ImageView lowInventoryImage, @NonNull LinePageIndicator pageIndicator,
      @NonNull ViewPager2 pager, @NonNull TextView promotionText,
      @NonNull KdsKubePromotionCounterBinding promotionCounter) {
    this.root = root;
    this.downloadButton = downloadButton;
    this.indefinitePageIndicator = indefinitePageIndicator;
    this.lowInventoryImage = lowInventoryImage;
    this.pageIndicator = pageIndicator;
    this.pager = pager;
    this.promotionText = promotionText;
    this.promotionCounter = promotionCounter;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static KdsKubeImagesliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KdsKubeImagesliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; attaching happens below when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.kds_kube_imageslider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KdsKubeImagesliderBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id holding that ID. For example, a missing
    // low_inventory view leaves id at R.id.low_inventory, and the last four lookups are skipped.
    missingId: {
      id = R.id.download;
      JallavoButton downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.indefinite_page_indicator;
      IndefinitePagerIndicator indefinitePageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (indefinitePageIndicator == null) {
        break missingId;
      }

      id = R.id.low_inventory;
      ImageView lowInventoryImage = ViewBindings.findChildViewById(rootView, id);
      if (lowInventoryImage == null) {
        break missingId;
      }

      id = R.id.page_indicator;
      LinePageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.promotion;
      TextView promotionText = ViewBindings.findChildViewById(rootView, id);
      if (promotionText == null) {
        break missingId;
      }

      id = R.id.promotion_counter_layout;
      // Fetched as a plain View because it is only the root of the included layout, which is
      // handed to the nested binding below.
      View promotionCounter = ViewBindings.findChildViewById(rootView, id);
      if (promotionCounter == null) {
        break missingId;
      }
      // Delegates binding of the included layout's own children to
      // KdsKubePromotionCounterBinding.bind, once its root is known to exist.
      KdsKubePromotionCounterBinding binding_promotionCounter = KdsKubePromotionCounterBinding.bind(promotionCounter);

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new KdsKubeImagesliderBinding((ConstraintLayout) rootView, downloadButton,
          indefinitePageIndicator, lowInventoryImage, pageIndicator, pager, promotionText,
          binding_promotionCounter);
    }
    // Builds the message from the resource name of the ID that failed, one of the seven checked
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
