/*
 * Click listener for the ActionSourceB sheet's buttons. Actions 0 and 1 run the primary or
 * secondary callback if one is set and then dismiss, while any other value only dismisses.
 */
package app.completeprofile;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import n3.r_2;

public final class SheetClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
            {
                ActionSourceB this$0 = (ActionSourceB) sheet;
                r_2.m(this$0, "this$0");
                oc.a_2<ec.p_2> action = this$0.onPrimaryAction;
                // A null callback is skipped, so the sheet still dismisses when it was shown
                // without callbacks.
                if (action != null) {
                    action.invoke();
                }
                
                this$0.dismiss();
                break;
            }
            case 1:
            {
                ActionSourceB this$0 = (ActionSourceB) sheet;
                r_2.m(this$0, "this$0");
                oc.a_2<ec.p_2> action = this$0.onSecondaryAction;
                if (action != null) {
                    action.invoke();
                }
                
                this$0.dismiss();
                break;
            }
            default:
            {
                // Only dismiss is needed here, so the sheet is used through its
                // BottomSheetDialogFragment type.
                BottomSheetDialogFragment this$0 = (BottomSheetDialogFragment) sheet;
                r_2.m(this$0, "this$0");
                this$0.dismiss();
                break;
            }
        }
    }

    public SheetClickListener(ActionSourceB sheet, int action) {
        this.action = action;
        this.sheet = sheet;
    }

    public final int action;

    public final ActionSourceB sheet;
}
