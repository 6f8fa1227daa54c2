/*
 * Click listener for the user data onboarding fragment, where the int given at construction picks
 * one of six branches. Action 0 navigates back, and actions 1 and 2 both navigate to
 * R.id.action_to_step3 with an empty Bundle. The rest send Consumable events through the view
 * model's events, seeded from its health state: the birth date picker for 3, the height picker for
 * 4 and the weight picker for any other value.
 */
package onboarding;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import app.base.DeepLinkFragment;

import com.fedshi.res.R;

import me.jallavo.bases.Consumable;
import me.jallavo.onboarding.ui.userdata.UserDataFragment;
import me.jallavo.onboarding.ui.userdata.UserDataViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class UserDataClickListener implements View.OnClickListener {
    // action tells which view of the fragment this listener was set on
    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
            {
                UserDataFragment this$0 = (UserDataFragment) fragment;
                // Throws if the fragment field is null, before any navigation happens.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ((DeepLinkFragment) this$0).navigateBack();
                break;
            }
            case 1:
            {
                UserDataFragment this$0 = (UserDataFragment) fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                NavHostFragment.findNavController(this$0).navigate(R.id.action_to_step3, new Bundle(), null);
                break;
            }
            case 2:
            {
                UserDataFragment this$0 = (UserDataFragment) fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Same as case 1: both views reach the same destination with no arguments and no
                // navigation options.
                NavHostFragment.findNavController(this$0).navigate(R.id.action_to_step3, new Bundle(), null);
                break;
            }
            case 3:
            {
                UserDataFragment this$0 = (UserDataFragment) fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                UserDataViewModel viewModel = this$0.getViewModel();
                calendar.Calendar2 calendar;
                calendar.Calendar2 calendar1;
                calendar.Calendar2 calendar2;
                // A missing birth date yields three nulls. Otherwise year, month and day come from
                // three separate getBirthDate reads.
                viewModel.getEvents().send(new Consumable<UserDataEvent>
                        (
                                new UserDataEvent.ShowBirthDatePicker
                                        (
                                                (calendar = viewModel.getHealthState().getBirthDate()) == null ?
                                                        null : Integer.valueOf(calendar.getYear()) ,
                                                (calendar1 = viewModel.getHealthState().getBirthDate()) == null ?
                                                        null : Integer.valueOf(calendar1.getMonth()) ,
                                                (calendar2 = viewModel.getHealthState().getBirthDate()) == null ?
                                                        null : Integer.valueOf(calendar2.getDay())
                                        )
                        )
                );
                break;
            }
            case 4:
            {
                UserDataFragment this$0 = (UserDataFragment) fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                UserDataViewModel viewModel = this$0.getViewModel();
                viewModel.getEvents().send(new Consumable<UserDataEvent>
                        (
                                new UserDataEvent.ShowHeightPicker((viewModel.getHealthState()).getHeight())
                        )
                );
                break;
            }
            // Action 5 and any other value outside 0 to 4 land here.
            default:
            {
                UserDataFragment this$0 = (UserDataFragment) fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                UserDataViewModel viewModel = this$0.getViewModel();
                viewModel.getEvents().send(new Consumable<UserDataEvent>
                        (
                                new UserDataEvent.ShowWeightPicker((viewModel.getHealthState()).getWeight())
                        )
                );
                break;
            }
        }
    }

    /**
     * Every branch casts and checks the stored fragment when the click happens, not at
     * construction.
     */
    public UserDataClickListener(UserDataFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    public final int action;

    public final UserDataFragment fragment;
}
