/*
 * Inflates and binds a gender sheet with a LinearLayout root and three TextViews for cancel,
 * female and male, throwing in bind when any of them is absent.
 */
package me.jallavo.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fedshi.res.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SheetGenderBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView cancel;

  public final TextView female;

  public final TextView male;

  public SheetGenderBinding(LinearLayout rootView, TextView cancel,
      TextView female, TextView male) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.female = female;
    this.male = male;
  }

  // Root view of the inflated layout.
  @Override
  public View getRoot() {
    return rootView;
  }

  public static SheetGenderBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  public static SheetGenderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the sheet's root. Attaching is done below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sheet_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SheetGenderBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A failed lookup breaks out with id still holding the ID just searched. Checking cancel,
    // female and male in that order means an absent cancel is named ahead of the others.
    missingId: {
      id = R.id.cancel;
      TextView cancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.female;
      TextView female = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (female == null) {
        break missingId;
      }

      id = R.id.male;
      TextView male = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (male == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new SheetGenderBinding((LinearLayout) rootView, cancel, female, male);
    }
    // Reached only through a break, with the full package:type/entry name of the absent ID, such
    // as one ending in id/male.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
