/*
 * When a toggle button's checked state changes, finds that button in the group. It then passes the
 * button's tag, read as an int, and the new state to the group's switch change listener.
 */
package app.ui.listeners;

import android.widget.Button;

import com.google.android.material.button.MaterialButtonToggleGroup;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import me.jallavo.design.widget.JallavoToggleButtonGroup;

public final class ToggleGroupCheckListener implements MaterialButtonToggleGroup.OnButtonCheckedListener{
    public final JallavoToggleButtonGroup buttonGroup;

    @Override
    public void onButtonChecked(MaterialButtonToggleGroup materialButtonToggleGroup, int checkedId, boolean isChecked) {
        JallavoToggleButtonGroup buttonGroup = this.buttonGroup;
        Intrinsics.checkNotNullParameter(buttonGroup, "");
        // The lookup is limited to the group's own toggleGroup. An id outside it gives null, and
        // the event is ignored.
        Button button = buttonGroup.toggleGroup.findViewById(checkedId);
        if (button != null) {
            Function2 switchChangeListener = buttonGroup.getOnSwitchChangeListener();
            if (switchChangeListener != null) {
                // The tag must be non-null decimal text. A tag of "2" being checked invokes the
                // listener with (2, true); a non-numeric tag throws NumberFormatException.
                switchChangeListener.invoke(Integer.parseInt(button.getTag().toString()), isChecked);
            }
        }
    }

    public ToggleGroupCheckListener(JallavoToggleButtonGroup buttonGroup) {
        this.buttonGroup = buttonGroup;
    }
}
