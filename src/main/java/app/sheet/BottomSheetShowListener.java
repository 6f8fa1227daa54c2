/*
 * Locks a bottom sheet dialog in place once it appears. When the dialog's show event fires, it
 * finds the sheet's container view and turns off dragging on that sheet's behavior, so the user
 * cannot drag the sheet to move or dismiss it.
 */
package app.sheet;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.fedshi.res.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
  public final BottomSheetDialog bottomSheetDialog;

  public BottomSheetShowListener(final BottomSheetDialog bottomSheetDialog) {
    this.bottomSheetDialog = bottomSheetDialog;
  }

  @Override public final void onShow(final DialogInterface dialog) {
    BottomSheetDialog dialog2 = bottomSheetDialog;
    Intrinsics.checkNotNullParameter(dialog2, "$bottomSheetDialog");

    final int bottomSheetId = R.id.design_bottom_sheet;
    final FrameLayout bottomSheet = (FrameLayout) dialog2
        .findViewById(bottomSheetId);

    // If the dialog's layout has no view with this id, the method returns without changes and the
    // sheet stays draggable.
    if (bottomSheet == null) {
      return;
    }

    final BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);

    Intrinsics.checkNotNullExpressionValue(bottomSheetBehavior, "from(bottomSheet)");

    bottomSheetBehavior.setDraggable(false);
  }
}
