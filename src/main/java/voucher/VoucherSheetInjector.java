/*
 * Component contract that BaseVoucherBottomSheet.inject uses to inject an AddVoucherBottomSheet.
 */
package voucher;

public interface VoucherSheetInjector {
  void injectVoucherSheet(AddVoucherBottomSheet addVoucherBottomSheet);
}
