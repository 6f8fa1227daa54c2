/*
 * Handles three mutually exclusive day-range options of a CalendarBottomSheet, with mode picking
 * the option. Checking an option makes its flag the only one set and passes its bitmask to
 * selectNextDays. Unchecking it resets the selection to 0.
 */
package app.torvenex;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * 0 and 1 pick the first two options; any other value picks the third.
     */
    public final int mode;
    public final CalendarBottomSheet fragment;
    public @Override final void onCheckedChanged(
        CompoundButton compoundButton, boolean isChecked) {
      if(mode==0) {
        int NO_FLAGS = CalendarBottomSheet.NO_FLAGS;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            if (isChecked) {
                fragment.checkedOption1 = true;
                fragment.checkedOption2 = false;
                fragment.checkedOption3 = false;

                // Bits 1 and 2: 2 + 4 = 6.
                fragment.selectNextDays(1 << 1 | 1 << 2);
            } else if (fragment.checkedOption1) {
                fragment.checkedOption1 = false;
                fragment.selectNextDays(0);
            }
      } else if(mode==1) {
            int NO_FLAGS = CalendarBottomSheet.NO_FLAGS;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            if (isChecked) {
                fragment.checkedOption2 = true;
                fragment.checkedOption1 = false;
                fragment.checkedOption3 = false;

                // Bits 3 and 4: 8 + 16 = 24.
                fragment.selectNextDays(1 << 3 | 1 << 4);
            } else if (fragment.checkedOption2) {
                fragment.checkedOption2 = false;
                fragment.selectNextDays(0);
            }
      } else {
            int NO_FLAGS = CalendarBottomSheet.NO_FLAGS;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            if (isChecked) {
                fragment.checkedOption3 = true;
                fragment.checkedOption1 = false;
                fragment.checkedOption2 = false;

                // Bits 4 and 5: 16 + 32 = 48; bit 4 is also in the mode 1 mask.
                fragment.selectNextDays(1 << 4 | 1 << 5);
            } else if (fragment.checkedOption3) {
                fragment.checkedOption3 = false;
                fragment.selectNextDays(0);
            }
      }
    }

    public CheckedChangeListener(CalendarBottomSheet f,int m){
        mode=m;
        fragment=f;
    }
}
