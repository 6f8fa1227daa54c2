/*
 * Binds the kds_kube_food_menu_slider_item layout: a title, content text, a ViewPager2 and a
 * LinePageIndicator under a ConstraintLayout root. inflate creates the layout and hands it to
 * bind. bind requires all four children in a fixed order and throws, naming the first one absent.
 * The pager and the indicator are exposed separately; nothing in this class connects them.
 */
package me.jallavo.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fedshi.res.R;

import me.jallavo.design.widget.LinePageIndicator;

public final class KdsKubeFoodMenuSliderItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinePageIndicator pageIndicator;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TextView title;

  public KdsKubeFoodMenuSliderItemBinding(@NonNull ConstraintLayout root,
      @NonNull TextView content, @NonNull LinePageIndicator pageIndicator,
      @NonNull ViewPager2 pager, @NonNull TextView title) {
    this.root = root;
    this.content = content;
    this.pageIndicator = pageIndicator;
    this.pager = pager;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static KdsKubeFoodMenuSliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KdsKubeFoodMenuSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned root is this layout; attaching is left to the check
    // below.
    View root = inflater.inflate(R.layout.kds_kube_food_menu_slider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KdsKubeFoodMenuSliderItemBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: the order content, page_indicator, pager, title decides what is reported. For
    // example, if both pager and title are missing, id stops at R.id.pager and the title lookup
    // never runs.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new KdsKubeFoodMenuSliderItemBinding((ConstraintLayout) rootView, content,
          pageIndicator, pager, title);
    }
    // Converts the last tried ID into its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
