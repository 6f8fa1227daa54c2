/*
 * Click handler for the manage-cards screen that navigates through the fragment's nav host. Each
 * instance is fixed to one action code at construction, so one class can serve two buttons.
 */
package app.checkout.card;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.fedshi.res.R;

import me.jallavo.checkout.ui.payment.card.ManageCardsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ManageCardsClickListener implements View.OnClickListener {
    // 0 opens the add-card screen; any other value uses the second navigation action.
    public final int action;
    public final ManageCardsFragment fragment;

    /**
     * The fragment comes first and the action code second; both are final, so an instance always
     * performs the same action.
     */
    public ManageCardsClickListener(ManageCardsFragment manageCardsFragment, int i) {
        this.action = i;
        this.fragment = manageCardsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (action) {
            case 0:
                ManageCardsFragment fragment = this.fragment;
                // Throws if the stored fragment is null, before any navigation is attempted.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavController findNavController = NavHostFragment.findNavController(fragment);
                Intrinsics.checkNotNullExpressionValue(findNavController, "NavHostFragment.findNavController(this)");
                // Navigates with an empty Bundle and no NavOptions.
                findNavController.navigate(R.id.action_manageCardsFragment_to_addCardFragment, new Bundle(), null);
                return;
            // Any code other than 0 lands here and leaves the screen by popping the current
            // destination off the back stack. For example, action 1 or -1 both pop.
            default:
                ManageCardsFragment fragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                NavController findNavController2 = NavHostFragment.findNavController(fragment2);
                Intrinsics.checkNotNullExpressionValue(findNavController2, "NavHostFragment.findNavController(this)");
                findNavController2.popBackStack();
                return;
        }
    }
}
