/*
 * Inflates or binds the simple list sheet and exposes its RecyclerView under recycler. bind
 * requires divider, divider2 and recycler in that order, casts the root to ConstraintLayout, and
 * throws a NullPointerException naming the first child it could not find.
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

public final class KdsKubeSimpleListSheetBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RecyclerView recycler;

  public KdsKubeSimpleListSheetBinding(ConstraintLayout rootView, View divider,
      View divider2, RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static KdsKubeSimpleListSheetBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  public static KdsKubeSimpleListSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; adding the view by hand below keeps inflate returning the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.kds_kube_simple_list_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static KdsKubeSimpleListSheetBinding bind(View rootView) {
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

      // recycler is checked last, so when it and a divider are both absent, the divider is
      // reported.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new KdsKubeSimpleListSheetBinding((ConstraintLayout) rootView, divider, divider2,
          recycler);
    }
    // For example, a layout with both dividers but no recycler leaves id at R.id.recycler, whose
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
