/*
 * Inflates or binds the searchable list sheet layout, exposing its RecyclerView and search box
 * through final fields. Both inflate overloads feed bind, which checks four children in order
 * (divider, divider2, rv_duration, search_box) and throws on the first one absent. Only the root,
 * the list and the search box are kept on the instance.
 */
package me.jallavo.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fedshi.res.R;

import me.jallavo.design.epoxy.JallavoSearchBox;

public final class KdsKubeSheetSearchableListSheetBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RecyclerView durationList;

  public final JallavoSearchBox searchBox;

  public KdsKubeSheetSearchableListSheetBinding(ConstraintLayout rootView, View divider,
      View divider2, RecyclerView durationList, JallavoSearchBox searchBox) {
    this.rootView = rootView;
    // The list found under R.id.rv_duration is exposed under the name durationList.
    this.durationList = durationList;
    this.searchBox = searchBox;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static KdsKubeSheetSearchableListSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static KdsKubeSheetSearchableListSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attachment, if asked for, happens in the next step, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.kds_kube_sheet_searchable_list_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static KdsKubeSheetSearchableListSheetBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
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

      id = R.id.rv_duration;
      RecyclerView durationList = ViewBindings.findChildViewById(rootView, id);
      if (durationList == null) {
        break missingId;
      }

      id = R.id.search_box;
      // If a search_box view exists but is not a JallavoSearchBox, this line fails with a
      // ClassCastException, not with the missing-view error.
      JallavoSearchBox searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException even after
      // all four lookups succeeded.
      return new KdsKubeSheetSearchableListSheetBinding((ConstraintLayout) rootView, divider,
          divider2, durationList, searchBox);
    }
    // getResourceName turns the remembered id into its full resource name for the message; if
    // rv_duration is absent, that id is the one reported even when search_box is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
