/*
 * Click listener for the reseller profile fragment, where the int given at construction selects
 * one of four branches. Action 0 navigates with a new ResellerProfileDirections through the
 * fragment's internal deep link. Action 1 shows an ActionSourceB sheet whose two callbacks hold
 * the fragment. Action 2 sends a birth date picker event built from state, and any other value
 * completes the profile using the edit-mode nav argument.
 */
package app.completeprofile;

import android.view.View;

import app.base.DeepLinkFragment;

import java.util.Objects;

import me.jallavo.bases.Consumable;
import me.jallavo.registration.ui.completeprofile.CompleteProfileViewModel;
import me.jallavo.registration.ui.completeprofile.ResellerProfileFragment;

import n3.r_2;

import navigation.ResellerProfileDirections;

public final class ResellerProfileClickListener implements View.OnClickListener {
    // action tells which view of the fragment this listener was set on
    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
            {
                ResellerProfileFragment this$0 = (ResellerProfileFragment) fragment;
                r_2.m(this$0, "this$0");
                ((DeepLinkFragment)this$0).getInternalDeepLink().f(new ResellerProfileDirections(), null);
                break;
            }
            case 1:
            {
                ResellerProfileFragment this$0 = (ResellerProfileFragment) fragment;
                r_2.m(this$0, "this$0");
                ActionSourceB sheet = new ActionSourceB();
                // Both callbacks are set before show, so they are in place when SheetClickListener
                // invokes one and then dismisses the sheet.
                sheet.onPrimaryAction = new ActionEmailSource(this$0);
                sheet.onSecondaryAction = new ActionSourceC(this$0);
                // Shown on the child fragment manager with no tag.
                sheet.show(this$0.getChildFragmentManager(), (String)null);
                break;
            }
            case 2:
            {
                ResellerProfileFragment this$0 = (ResellerProfileFragment) fragment;
                r_2.m(this$0, "this$0");
                CompleteProfileViewModel viewModel = this$0.getViewModel();
                zd.e_2 birthDate;
                zd.e_2 birthDate1;
                zd.e_2 birthDate2;
                // Each date part reads state separately and is null when no birth date is stored.
                // The picker therefore gets either three nulls or the values of w(), A() and H().
                viewModel.events.h(new Consumable<CompleteProfileEvent>
                        (
                                new CompleteProfileEvent.ShowBirthDatePicker
                                        (
                                                (birthDate = viewModel.state.getValue().birthDate) == null ?
                                                        null : Integer.valueOf(birthDate.w()) ,
                                                (birthDate1 = viewModel.state.getValue().birthDate) == null ?
                                                        null : Integer.valueOf(birthDate1.A()) ,
                                                (birthDate2 = viewModel.state.getValue().birthDate) == null ?
                                                        null : Integer.valueOf(birthDate2.H())
                                        )
                        )
                );
                break;
            }
            // Action 3 and any other value land here, making the same call as the complete-profile
            // listener's action 2.
            default:
            {
                ResellerProfileFragment this$0 = (ResellerProfileFragment) fragment;
                r_2.m(this$0, "this$0");
                CompleteProfileViewModel viewModel = this$0.getViewModel();
                boolean editMode = this$0.getNavArgs().editMode;
                Objects.requireNonNull(this$0.getNavArgs());
                viewModel.onCompleteProfileClicked(editMode);
                break;
            }
        }
    }

    public ResellerProfileClickListener(ResellerProfileFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    public final int action;

    public final ResellerProfileFragment fragment;
}
