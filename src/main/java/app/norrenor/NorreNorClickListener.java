/*
 * Handles three kinds of click on the sheet, chosen by type. Types 0 and 1 act only while the view
 * model's currentStep is DiscountListSheetFragment.NONE and the share button is not loading. Each
 * of them then replaces uiState with a copy that sets a different pair of flags to true. Any other
 * type starts sharing right away on SDK 30 and up, or when the permission check returns 0.
 * Otherwise it asks for WRITE_EXTERNAL_STORAGE through the sheet's shareLauncher.
 */
package app.norrenor;

import android.os.Build;
import android.view.View;

import me.jallavo.components.resellersharedialog.JallavoNorreNorViewModel;

import n3.r_2;

public final class NorreNorClickListener implements View.OnClickListener {
  public final int type;

  public final NorreNorSheet fragment;

  public NorreNorClickListener(NorreNorSheet norreNorSheet, int i) {
    this.type = i;
    this.fragment = norreNorSheet;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    DiscountListSheetFragment step = DiscountListSheetFragment.NONE;
    switch (this.type) {
      case 0: {
        NorreNorSheet this$0 = this.fragment;
        int i = NorreNorSheet.NO_FLAGS;
        r_2.m(this$0, "this$0");
        JallavoNorreNorViewModel viewModel = this$0.getViewModel();
        // Both checks must pass; a click on any other step, or while sharing is loading, leaves
        // the state as it was.
        if (viewModel.uiState.getValue().currentStep == step) {
          if (!viewModel.uiState.getValue().isShareButtonLoading) {
            bd.d_2<NorreNorViewState> uiState = viewModel.uiState;
            // Type 0 sets the fifth and eighth value arguments to true, while type 1 sets the
            // fifth and tenth; both use mask 32111.
            uiState.setValue(NorreNorViewState.copy$default(uiState.getValue(),
                null, null, null, null, true, false, false, true, null, false, null,
                null, false, false, null, 32111));
          }
        }
        return;
      }
      case 1: {
        NorreNorSheet this$02 = this.fragment;
        int i2 = NorreNorSheet.NO_FLAGS;
        r_2.m(this$02, "this$0");
        JallavoNorreNorViewModel viewModel2 = this$02.getViewModel();
        if (viewModel2.uiState.getValue().currentStep == step) {
          if (!viewModel2.uiState.getValue().isShareButtonLoading) {
            bd.d_2<NorreNorViewState> uiState2 = viewModel2.uiState;
            uiState2.setValue(NorreNorViewState.copy$default(uiState2.getValue(), null,
                null, null, null, true, false, false, false, null, true, null, null,
                false, false, null, 32111));
          }
        }
        return;
      }
      default: {
        NorreNorSheet this$03 = this.fragment;
        int i3 = NorreNorSheet.NO_FLAGS;
        r_2.m(this$03, "this$0");
        // From SDK 30 the storage permission is not checked before sharing starts.
        if (Build.VERSION.SDK_INT >= 30) {
          this$03.getViewModel().startSharing();
        } else if (compat.AppCompatHelper.checkPermission(this$03.r0(),
            "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
          this$03.getViewModel().startSharing();
        } else {
          // Without the permission, the launcher is given WRITE_EXTERNAL_STORAGE and sharing does
          // not start from this click.
          androidx.activity.result.c_2<String> launcher = this$03.shareLauncher;
          if (launcher != null) {
            launcher.a("android.permission.WRITE_EXTERNAL_STORAGE", null);
          } else {
            r_2.x("requestExternalPermissionLauncher");
            throw null;
          }
        }
        return;
      }
    }
  }
}
