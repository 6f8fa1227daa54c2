package voucher;

import android.view.View;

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
    // Mode 0 calls I0. Every other value submits the entered voucher code.
    switch (this.mode) {
      case 0:
        this.sheet.I0();
        break;

      default:
        {
          // The button is disabled before the add starts, so repeated taps cannot start it twice;
          // nothing here re-enables it.
          this.sheet.binding.submitButton.setEnabled(false);
          this.sheet.binding.submitButton.setLoading(true);
          VouchersViewModel viewModel = (VouchersViewModel) this.sheet.viewModelDelegate.getValue();
          // The code is read at tap time and passed to the continuation as is.
          String code = this.sheet.binding.codeInput.getText();
          vb.a_2.n(
              l.a_2.b(viewModel), null, 0, new AddVoucherContinuation(viewModel, code, null), 3, null);
          break;
        }
    }
  }
}
