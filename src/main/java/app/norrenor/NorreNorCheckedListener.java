/*
 * Writes checkbox changes from the sheet into its view model's uiState. Each change replaces the
 * state with a copy of the current value that carries isChecked, and type decides which value slot
 * of that copy receives it.
 */
package app.norrenor;

import android.widget.CompoundButton;

import me.jallavo.components.resellersharedialog.JallavoNorreNorViewModel;

import n3.r_2;

public final class NorreNorCheckedListener implements CompoundButton.OnCheckedChangeListener {
  /**
   * 0 selects the first branch of onCheckedChanged; any other value selects the default branch.
   */
  public final int type;

  public final NorreNorSheet fragment;

  public NorreNorCheckedListener(NorreNorSheet norreNorSheet, int i) {
    this.type = i;
    this.fragment = norreNorSheet;
  }

  @Override // android.widget.CompoundButton.OnCheckedChangeListener
  public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    switch (this.type) {
      case 0:
        NorreNorSheet this$0 = this.fragment;
        int i = NorreNorSheet.NO_FLAGS;
        r_2.m(this$0, "this$0");
        JallavoNorreNorViewModel viewModel = this$0.getViewModel();
        bd.d_2<NorreNorViewState> uiState = viewModel.uiState;
        // Case 0 passes isChecked as the thirteenth value argument of copy$default, with mask
        // 28671.
        uiState.setValue(NorreNorViewState.copy$default(uiState.getValue(),
            null, null, null, null, false, false, false, false, null, false, null,
            null, isChecked, false, null, 28671));
        return;
      default:
        NorreNorSheet this$02 = this.fragment;
        int i2 = NorreNorSheet.NO_FLAGS;
        r_2.m(this$02, "this$0");
        JallavoNorreNorViewModel viewModel2 = this$02.getViewModel();
        bd.d_2<NorreNorViewState> uiState2 = viewModel2.uiState;
        // The default case passes isChecked as the fourteenth value argument instead, with mask
        // 24575.
        uiState2.setValue(NorreNorViewState.copy$default(
            uiState2.getValue(), null, null, null, null, false, false, false, false,
            null, false, null, null, false, isChecked, null, 24575));
        return;
    }
  }
}
