/*
 * Handles clicks for several views, choosing its behaviour from the integer action given at
 * construction. Action 0 sends a Proceed command through the view model's command channel. Actions
 * 1 and 2 launch coroutines in the view model's scope that handle discount and promotion checkbox
 * changes. Action 3 and every other value show an info dialog. The view model is fetched from the
 * fragment at click time, not stored.
 */
package app.galrador;

import android.view.View;

import com.fedshi.res.R;

import me.jallavo.bases.Consumable;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import util.ViewUtils;
import me.jallavo.dalvetix.ui.payment.GalraDorFragment;
import me.jallavo.dalvetix.ui.payment.GalraDorViewModel;

public final class GalraDorClickListener implements View.OnClickListener{
    public final GalraDorFragment fragment;
    /**
     * Valid codes are 0 to 3; any other value falls to the default branch and shows the promotion
     * dialog.
     */
    public final int action;
    public GalraDorClickListener(final GalraDorFragment fragment, final int action){
        this.fragment = fragment;
        this.action = action;
    }
    @Override
    public final void onClick(final View v) {
        switch (action) {
            case 0:{
                GalraDorViewModel viewModel = fragment.getViewModel();
                GalraDorCommand.Proceed command = GalraDorCommand.Proceed.INSTANCE;
                viewModel.getCommand().send(new Consumable<>(command));
                return;
            }
            case 1: {
                GalraDorViewModel viewModel = fragment.getViewModel();
                // onClick returns right away; a new handler is created for each click and runs
                // inside the coroutine launched in the scope obtained for the view model.
                BuildersKt.launch(ViewUtils.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new OnDiscountCheckBoxChange(viewModel).invoke(continuation));
                return;
            }
            case 2: {
                GalraDorViewModel viewModel = fragment.getViewModel();
                BuildersKt.launch(ViewUtils.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new OnPromotionCheckBoxChange(viewModel).invoke(continuation));
                return;
            }
            case 3: {
                // Explains the pass-discount option
                String title = fragment.getString(R.string.checkout_galraDor_passDiscountDialogTitle);
                String description = fragment.getString(R.string.checkout_galraDor_passDiscountDialogDescription);
                fragment.showInfoDialog(title, description);
                return;
            }
            // Reached for action 4 and for any value not matched above.
            default: {
                // Explains the pass-promotion option
                String title = fragment.getString(R.string.checkout_galraDor_passPromotionDialogTitle);
                String description = fragment.getString(R.string.checkout_galraDor_passPromotionDialogDescription);
                fragment.showInfoDialog(title, description);
            }
        }
    }
}
