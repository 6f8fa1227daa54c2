/*
 * Passes the first input layout and the string to r_2.l and the second layout and the boolean to
 * vb.a_2.v, then returns the fragment's getBinding36 result.
 */
package app.completeprofile;

import me.jallavo.design.widget.JallavoInputLayout;
import me.jallavo.registration.databinding.FragmentRegisterCompleteProfileBinding;
import me.jallavo.registration.ui.completeprofile.CompleteProfileFragment;

import n3.r_2;

public final class CompleteProfileBinder {
    /**
     * Both helper calls finish before the binding is fetched, and the returned binding comes from
     * the fragment, not from either layout.
     */
    public static FragmentRegisterCompleteProfileBinding bindCompleteProfile(JallavoInputLayout jallavoInputLayout1, String hint, JallavoInputLayout jallavoInputLayout2, boolean visibility, CompleteProfileFragment fragment) {
        r_2.l(jallavoInputLayout1, hint);
        vb.a_2.v(jallavoInputLayout2, visibility);
        return fragment.getBinding36();
    }
}
