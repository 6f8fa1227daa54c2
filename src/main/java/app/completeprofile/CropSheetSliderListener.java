/*
 * Turns each slider change on the crop sheet into a zoom value on the crop view, reading the
 * view's current min and max zoom every time.
 */
package app.completeprofile;

import com.google.android.material.slider.Slider;

import me.jallavo.registration.databinding.SheetRegisterCropBinding;

import n3.r_2;

public final class CropSheetSliderListener implements z8.a_2 {
    @Override
    public final void a(Object object, float updateValue, boolean fromUser) {
        RegisterCropSheet sheet2 = sheet;
        Slider slider = (Slider)object;
        r_2.m(sheet2, "this$0");
        // The slider runs against the zoom: zoom = max - value + min
        SheetRegisterCropBinding binding = sheet2.binding13;
        r_2.k(binding);
        float maxZoom = binding.cropView.getMaxZoom() - updateValue;
        SheetRegisterCropBinding binding2 = sheet2.binding13;
        r_2.k(binding2);
        float zoomValue = maxZoom + binding2.cropView.getMinZoom();
        SheetRegisterCropBinding binding3 = sheet2.binding13;
        r_2.k(binding3);
        // For example, with min 1, max 10 and slider 3 the zoom is 10 - 3 + 1 = 8. The int cast
        // truncates, so 7.9 becomes 7.
        binding3.cropView.setZoom((int) zoomValue);
    }

    public CropSheetSliderListener(RegisterCropSheet sheet) {
        this.sheet = sheet;
    }

    public final RegisterCropSheet sheet;
}
