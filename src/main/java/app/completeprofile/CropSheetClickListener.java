/*
 * Click listener for the register crop sheet, where the action int picks one of four branches.
 * Actions 0 and 1 call cropView.a() and cropView.b() on the sheet's binding. Action 2 passes 5 to
 * adjustZoom, and any other value passes -5.
 */
package app.completeprofile;

import android.view.View;

import me.jallavo.registration.databinding.SheetRegisterCropBinding;

import n3.r_2;

public final class CropSheetClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
            {
                RegisterCropSheet this$0 = (RegisterCropSheet) sheet;
                r_2.m(this$0, "this$0");
                // binding13 is read from the sheet on each click rather than captured at
                // construction, so the listener always uses the sheet's current binding.
                SheetRegisterCropBinding binding = this$0.binding13;
                r_2.k(binding);
                binding.cropView.a();
                break;
            }
            case 1:
            {
                RegisterCropSheet this$0 = (RegisterCropSheet) sheet;
                r_2.m(this$0, "this$0");
                SheetRegisterCropBinding binding = this$0.binding13;
                r_2.k(binding);
                binding.cropView.b();
                break;
            }
            case 2:
            {
                RegisterCropSheet this$0 = (RegisterCropSheet) sheet;
                r_2.m(this$0, "this$0");
                this$0.adjustZoom(5);
                break;
            }
            // Covers action 3 and any other value outside 0 to 2.
            default:
            {
                RegisterCropSheet this$0 = (RegisterCropSheet) sheet;
                r_2.m(this$0, "this$0");
                this$0.adjustZoom(-5);
                break;
            }
        }
    }

    public CropSheetClickListener(RegisterCropSheet sheet, int action) {
        this.action = action;
        this.sheet = sheet;
    }

    public final int action;

    public final RegisterCropSheet sheet;
}
