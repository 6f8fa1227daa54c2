/*
 * One click listener type serves several views of the complete-profile fragment, and the int given
 * at construction picks the branch each click runs. Every branch gets the fragment's view model
 * and either calls it directly or passes a Consumable event to its events.h. The events open the
 * current-weight picker, the goal-weight picker or the avatar menu, built from the view model's
 * current state. Another branch hands one of two verify objects to vb.a_2.n, and only after both
 * phone and email validate.
 */
package app.completeprofile;

import android.view.View;

import com.fedshi.res.R;

import java.util.Objects;

import me.jallavo.bases.Consumable;
import me.jallavo.entities.File;
import me.jallavo.registration.ui.completeprofile.CompleteProfileFragment;
import me.jallavo.registration.ui.completeprofile.CompleteProfileViewModel;

import n3.r_2;

public final class CompleteProfileClickListener implements View.OnClickListener {
    // action tells which view of the fragment this listener was set on
    @Override
    public final void onClick(View view) {
        // Case order does not matter in a Java switch, so the default written before cases 1 and 0
        // only catches values outside 0 to 3.
        switch (action) {
            case 2:
            {
                CompleteProfileFragment this$0 = (CompleteProfileFragment) fragment;
                r_2.m(this$0, "this$0");
                CompleteProfileViewModel viewModel = this$0.getViewModel();
                boolean editMode = this$0.getNavArgs().editMode;
                Objects.requireNonNull(this$0.getNavArgs());
                // The edit-mode flag from the navigation arguments is passed straight through, the
                // same call the reseller listener's default branch makes.
                viewModel.onCompleteProfileClicked(editMode);
                break;
            }
            case 3:
            {
                CompleteProfileFragment this$0 = (CompleteProfileFragment) fragment;
                r_2.m(this$0, "this$0");
                CompleteProfileViewModel viewModel = this$0.getViewModel();
                // The event carries state's currentWeight and the current_weight string loaded
                // through the view model's string loader.
                viewModel.events.h(new Consumable<CompleteProfileEvent>
                        (
                                new CompleteProfileEvent.ShowCurrentWeightPicker(
                                        viewModel.state.getValue().currentWeight,
                                        viewModel.stringLoader.getString(R.string.current_weight))
                        )
                );
                break;
            }
            // Any action outside 0 to 3 lands here. It is built like case 3 but uses goalWeight
            // and the your_weight_goal string.
            default:
            {
                CompleteProfileFragment this$0 = (CompleteProfileFragment) fragment;
                r_2.m(this$0, "this$0");
                CompleteProfileViewModel viewModel = this$0.getViewModel();
                viewModel.events.h(new Consumable<CompleteProfileEvent>
                        (
                                new CompleteProfileEvent.ShowGoalWeightPicker(
                                        viewModel.state.getValue().goalWeight,
                                        viewModel.stringLoader.getString(R.string.your_weight_goal))
                        )
                );
                break;
            }
            case 1:
            {
                CompleteProfileFragment this$0 = (CompleteProfileFragment) fragment;
                r_2.m(this$0, "this$0");
                CompleteProfileViewModel viewModel = this$0.getViewModel();
                boolean showRemoveButton;
                // True when a local avatar URI is set or the saved file has a URL. For example, a
                // null avatarUri with a null avatarFile gives false, while a null avatarUri with a
                // file whose getUrl is non-null gives true.
                if (viewModel.state.getValue().avatarUri == null) {
                    File file = viewModel.state.getValue().avatarFile;
                    if ((file != null ? file.getUrl() : null) == null) {
                        showRemoveButton = false;
                    } else {
                        showRemoveButton = true;
                    }
                    
                } else {
                    showRemoveButton = true;
                }
                viewModel.events.h(new Consumable<CompleteProfileEvent>
                    (
                            new CompleteProfileEvent.OpenAvatarMenuSheet
                                        (
                                               showRemoveButton
                                        )
                    )
                );
                break;
            }
            case 0:
            {
                CompleteProfileFragment this$0 = (CompleteProfileFragment) fragment;
                r_2.m(this$0, "this$0");
                CompleteProfileViewModel model = this$0.getViewModel();
                // Because && short-circuits, validateEmail is skipped when validatePhone fails,
                // and nothing starts unless both return true.
                if (model.validatePhone() && model.validateEmail()) {
                    // When true, only a non-null code is needed, and xc.i_2.M must return false
                    // for it. Otherwise email and phone must both pass that same test before the
                    // other verify object is used.
                    if (model.state.getValue().useEmailOrPhone) {
                        String code = model.state.getValue().code;
                        if (code != null && !xc.i_2.M(code)) {
                            vb.a_2.n(
                                l.a_2.b(model), 
                                null,
                                0,
                                new VerifyClickedCoroutine(model, null),
                                3,
                                null
                            );
                        }
                    } else {
                        String email = model.state.getValue().email;
                        if (email != null && !xc.i_2.M(email)) {
                            String phone = model.state.getValue().phone;
                            if (phone != null && !xc.i_2.M(phone)) {
                                vb.a_2.n(
                                        l.a_2.b(model),
                                        null,
                                        0,
                                        new OmVerifyClickedCoroutine(model, null),
                                        3,
                                        null
                                );
                            }
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * action selects the branch: 0 verify, 1 avatar menu, 2 complete profile, 3 current weight,
     * and any other value goal weight.
     */
    public CompleteProfileClickListener(CompleteProfileFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    public final int action;

    public final CompleteProfileFragment fragment;
}
