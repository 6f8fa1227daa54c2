/*
 * Injection hook that UserDataFragmentBase calls at most once per fragment instance.
 */
package onboarding;

import me.jallavo.onboarding.ui.userdata.UserDataFragment;

public interface UserDataEntryPoint {
    void injectUserDataFragment(UserDataFragment fragment);
}
