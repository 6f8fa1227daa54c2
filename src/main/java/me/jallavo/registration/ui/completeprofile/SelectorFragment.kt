/*
 * Renders no view of its own and navigates at once to one of two profile screens. It forwards its
 * isRegistration and isEditMode navigation arguments as booleans. A string check chooses the
 * route: with the literals as written it is true, so the reseller profile action is the one taken.
 */
package me.jallavo.registration.ui.completeprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.fedshi.res.R
import app.completeprofile.SelectorFragmentArgs

class SelectorFragment : Fragment() {
    private val args by navArgs<SelectorFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The build flavor decides which profile screen is opened.
        if ("acmeProd".contains("acme")) {
            findNavController().navigate(
                R.id.action_to_resellerProfileFragment,
                Bundle().apply {
                    // Both flags are copied unchanged from SelectorFragmentArgs, so the target
                    // screen gets the same registration and edit modes.
                    putBoolean("isRegistration", args.isRegistration)
                    putBoolean("isEditMode", args.isEditMode)
                },
                null,
            )
        } else {
            findNavController().navigate(
                R.id.action_to_completeProfileFragment,
                Bundle().apply {
                    // Same keys and values as the reseller branch; only the destination action
                    // differs.
                    putBoolean("isRegistration", args.isRegistration)
                    putBoolean("isEditMode", args.isEditMode)
                },
                null,
            )
        }
        // Returning null leaves the fragment without a view, since its only job is the navigation
        // above.
        return null
    }
}
