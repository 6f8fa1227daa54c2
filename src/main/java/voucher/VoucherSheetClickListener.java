/*
 * Click handler for AddVoucherBottomSheet: mode 0 dismisses the sheet, and any other mode locks
 * the confirm button in a loading state and starts addVoucherJob with the typed code in the
 * VouchersViewModel's scope.
 */
package voucher;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import me.jallavo.you.ui.voucher.VouchersViewModel;

public final class VoucherSheetClickListener implements View.OnClickListener {

  public final AddVoucherBottomSheet sheet;
  public final int mode;

  public VoucherSheetClickListener(AddVoucherBottomSheet sheet, int mode) {
    this.mode = mode;
    this.sheet = sheet;
  }

  @Override
  public final void onClick(View view) {
    switch (this.mode) {
      case 0:
        this.sheet.dismiss();
        break;

      default:
        {
          this.sheet.getBinding().confirm.setEnabled(false);
          this.sheet.getBinding().confirm.setLoading(true);
          VouchersViewModel viewModel = this.sheet.getViewModel();
          // The code is read on the click thread before launch, so the job uses the text as it was
          // when tapped.
          String code = this.sheet.getBinding().voucher.getText();
          BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
              (scope, continuation) -> AddVoucherJobKt.addVoucherJob(viewModel, code, continuation));
          break;
        }
    }
  }
}
