package app.basket.handlers;

import android.os.Bundle;
import android.view.View;

import app.sheet.AllergySheet;
import app.sheet.BaseBottomSheet;
import app.sheet.ConfirmationSheet;

import com.fedshi.res.R;

import me.jallavo.basket.ui.BasketFragment;

import xc.m_2;

import xf.BasketEvent;

// класс нужен для определение onClick в BasketFragment
public final class BasketClickHandler implements View.OnClickListener {
    /**
     * 0 selects the delete confirmation below; every other value takes the default branch.
     */
    public final int action;
    public final BasketFragment fragment;

    public BasketClickHandler(BasketFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Each handler instance is bound to one action, fixed at construction.
        switch (action) {
            case 0: {
                // asks to confirm deleting the basket
                String title = this.fragment.J(R.string.basket_confirm_delete_title);
                String text = this.fragment.J(R.string.basket_confirm_delete_text);
                String negativeTitle = this.fragment.J(R.string.no);
                String positiveTitle = this.fragment.J(R.string.yes);
                ConfirmationSheet.Companion companion = ConfirmationSheet.Companion;
                // Arguments are positional, so their order must match newInstance$default exactly.
                ConfirmationSheet.Companion.newInstance$default(companion, title, text, "", negativeTitle, positiveTitle,
                        R.drawable.delete_confirmation, null, null, false,
                        BaseBottomSheet.ButtonType.NEGATIVE, 448).O0(this.fragment.p(), "");
                return;
            }
            // Any action other than 0 lands here. When the m_2.V check passes, a BasketEvent is
            // dispatched instead of building the allergy sheet.
            default: {
                if (m_2.V("acmeProd", "acme", false, 2)) {
                    this.fragment.getActionDispatcher().dispatch(new BasketEvent(0), null);
                } else {
                    String sheetTitle = this.fragment.J(R.string.allergy);
                    String firstButtonTitle = this.fragment.J(R.string.dont_have);
                    String secondButtonTitle = this.fragment.J(R.string.add);
                    AllergySheet sheet = new AllergySheet();
                    // The sheet's three titles reach it only through this bundle, under these
                    // exact keys.
                    Bundle bundle = new Bundle();
                    bundle.putString("sheet_title", sheetTitle);
                    bundle.putString("button_1_title", firstButtonTitle);
                    bundle.putString("button_2_title", secondButtonTitle);
                    sheet.x0(bundle);
                    sheet.O0(this.fragment.p(), "");
                }
                return;
            }
        }
    }
}
