package app.ui.listeners;

import android.widget.Button;

import com.google.android.material.button.MaterialButtonToggleGroup;

import functions.Function2;

import internal.Intrinsics;

import me.jallavo.design.widget.JallavoToggleButtonGroup;

public final class ToggleGroupCheckListener implements MaterialButtonToggleGroup.OnButtonCheckedListener{
    public final JallavoToggleButtonGroup buttonGroup;

    @Override
    public void onButtonChecked(MaterialButtonToggleGroup materialButtonToggleGroup, int checkedId, boolean isChecked) {
        JallavoToggleButtonGroup buttonGroup = this.buttonGroup;
        int onClickListener =
                JallavoToggleButtonGroup.onLocationLinkListener;
        Intrinsics.checkNotNullParameter(buttonGroup, "");
        Button button = buttonGroup.toggleGroup.findViewById(checkedId);
        if (button != null) {
            Function2 switchChangeListener = buttonGroup.onSwitchChangeListener;
            if (switchChangeListener != null) {
                switchChangeListener.invoke(Integer.parseInt(button.getTag().toString()), isChecked);
            }
        }
    }

    public ToggleGroupCheckListener(JallavoToggleButtonGroup buttonGroup) {
        this.buttonGroup = buttonGroup;
    }
}
