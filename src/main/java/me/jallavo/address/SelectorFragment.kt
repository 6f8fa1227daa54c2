/*
 * Hands a selection request on to the address management screen. The fragment creates no view of
 * its own: as soon as onCreateView runs, it navigates to the reseller or the standard
 * manage-address destination and passes on the same requestCode and isSelectionMode it received.
 */
package me.jallavo.address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import app.bundle.SelectorFragmentArgs
import com.fedshi.res.R

class SelectorFragment: Fragment() {
    /**
     * Read lazily from the fragment's arguments through Safe Args, so it is first touched inside
     * onCreateView, once the arguments are attached.
     */
    private val args: SelectorFragmentArgs by navArgs()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // build flavor check
        if("acmeshopProd".contains("acmeshop")) {
            NavHostFragment.findNavController(this)
                .navigate(R.id.action_to_resellerManageAddressFragment,
                    Bundle().apply {
                        putString("requestCode", args.requestCode)
                        putBoolean("isSelectionMode", args.isSelectionMode)
                    },
                    null
                )
        } else {
            NavHostFragment.findNavController(this)
                .navigate(R.id.action_to_manageAddressFragment,
                    Bundle().apply {
                        putString("requestCode", args.requestCode)
                        putBoolean("isSelectionMode", args.isSelectionMode)
                    },
                    null
                )
        }
        // Returning null leaves the fragment without a layout, since it exists only to redirect.
        return null
    }
}
