/*
 * Handles clicks on the basket screen, with the behaviour fixed by the action code given at
 * construction. Action 0 opens a confirmation bottom sheet, built from string resources, over the
 * parent fragment manager. Any other code either sends an idle BasketEvent through the fragment's
 * action dispatcher or opens an allergy sheet in the child fragment manager, depending on a string
 * check.
 */
package app.basket.handlers;

import android.os.Bundle;
import android.view.View;

import app.sheet.AllergySheet;
import app.sheet.BaseBottomSheet;
import app.sheet.ConfirmationSheet;

import com.fedshi.res.R;

import me.jallavo.basket.ui.BasketFragment;

import me.jallavo.bases.Consumable;

// класс нужен для определение onClick в BasketFragment
public final class BasketClickHandler implements View.OnClickListener {
    /**
     * Set once per listener, so one BasketFragment can hold several handlers that use different
     * codes.
     */
    public final int action;
    public final BasketFragment fragment;

    public BasketClickHandler(BasketFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                // asks to confirm deleting the basket
                String title = this.fragment.getString(R.string.basket_confirm_delete_title);
                String text = this.fragment.getString(R.string.basket_confirm_delete_text);
                // No and Yes fill the negative and positive button titles, and ButtonRole.NEGATIVE
                // goes in as the last argument.
                String negativeTitle = this.fragment.getString(R.string.no);
                String positiveTitle = this.fragment.getString(R.string.yes);
                // Arguments are positional, so their order must match newInstance exactly.
                ConfirmationSheet.Factory.newInstance(title, text, "", negativeTitle, positiveTitle,
                        R.drawable.delete_confirmation, "", null, true,
                        BaseBottomSheet.ButtonRole.NEGATIVE).show(this.fragment.getParentFragmentManager(), "");
                return;
            }
            // Any action other than 0 lands here. When the flavor check passes, a BasketEvent is
            // dispatched instead of building the allergy sheet.
            default: {
                // Both operands are string constants, so every click takes the same branch.
                if ("acmeProd".contains("acme")) {
                    this.fragment.getActionDispatcher().send(new Consumable<>(BasketEvent.Idle.INSTANCE));
                } else {
                    String sheetTitle = this.fragment.getString(R.string.allergy);
                    String firstButtonTitle = this.fragment.getString(R.string.dont_have);
                    String secondButtonTitle = this.fragment.getString(R.string.add);
                    AllergySheet sheet = new AllergySheet();
                    // The arguments are set before show, so they are already in place when the
                    // fragment manager creates the sheet.
                    Bundle bundle = new Bundle();
                    bundle.putString("sheet_title", sheetTitle);
                    bundle.putString("button_1_title", firstButtonTitle);
                    bundle.putString("button_2_title", secondButtonTitle);
                    sheet.setArguments(bundle);
                    // Shown through the child fragment manager, unlike the confirmation sheet, so
                    // it is tied to this fragment's lifecycle.
                    sheet.show(this.fragment.getChildFragmentManager(), "");
                }
                return;
            }
        }
    }
}
