/*
 * Routes clicks from three buttons of the cancel-order screen, chosen by the int passed in. Type 0
 * confirms the cancellation by launching a coroutine on the view model with values from the
 * fragment's arguments. Type 1 navigates back. Any other type posts an event asking for the avatar
 * menu sheet.
 */
package app.cancelorder;

import android.view.View;

import java.util.Objects;

import me.jallavo.bases.Consumable;
import me.jallavo.bases.FID;
import me.jallavo.order.ui.cancel.CancelOrderFragment;
import me.jallavo.order.ui.cancel.CancelViewModel;

import app.base.DeepLinkFragment;

import n3.r_2;

import accessor.h_2;

public final class CancelOrderClickListener implements View.OnClickListener {
  public final int type;
  public final CancelOrderFragment fragment;

  public CancelOrderClickListener(CancelOrderFragment cancelOrderFragment, int type) {
    this.type = type;
    this.fragment = cancelOrderFragment;
  }

  @Override
  public final void onClick(View view) {
    // The type selects which button of the fragment this listener serves.
    switch (this.type) {
      case 0:
        CancelOrderFragment cancelOrderFragment = this.fragment;
        h_2[] kPropertyArr = CancelOrderFragment.$$delegatedProperties;
        r_2.m(cancelOrderFragment, "this$0");
        CancelViewModel viewModel = cancelOrderFragment.getViewModel();
        int count = cancelOrderFragment.getArgs().count;
        FID fid = new FID(cancelOrderFragment.getArgs().fid);
        // The optional id stays null when the check on the raw argument holds; otherwise it is
        // wrapped like the main id.
        FID optionalFid = xc.i_2.M(cancelOrderFragment.getArgs().optionalFid) ? null : new FID(cancelOrderFragment.getArgs().optionalFid);
        Objects.requireNonNull(viewModel);
        // The coroutine receives the optional id before the main id, so keep this order if its
        // constructor changes.
        vb.a_2.n(l.a_2.b(viewModel), null, 0, new ConfirmCancelOrderCoroutine(viewModel, count, optionalFid, fid, null), 3, null);
        return;
      case 1:
        DeepLinkFragment cancelOrderFragment2 = this.fragment;
        h_2[] kPropertyArr2 = CancelOrderFragment.$$delegatedProperties;
        r_2.m(cancelOrderFragment2, "this$0");
        cancelOrderFragment2.navigateBack();
        return;
      default:
        CancelOrderFragment cancelOrderFragment3 = this.fragment;
        h_2[] kPropertyArr3 = CancelOrderFragment.$$delegatedProperties;
        r_2.m(cancelOrderFragment3, "this$0");
        CancelViewModel cancelViewModel = cancelOrderFragment3.getViewModel();
        // The flag tells the sheet whether the current view state already has an avatar, for
        // example true once an avatar is set.
        cancelViewModel.onAvatarClick.h(new Consumable<>(new CancelEvent.OpenAvatarMenuSheet(cancelViewModel.viewState.getValue().avatar != null)));
        return;
    }
  }
}
