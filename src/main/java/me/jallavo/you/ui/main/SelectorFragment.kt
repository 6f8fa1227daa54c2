/*
 * Acts as a routing step with no UI of its own: during view creation it picks the next destination
 * for the You tab and navigates there, then returns a null view.
 */
package me.jallavo.you.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.fedshi.res.R

class SelectorFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The flavor string is fixed and contains "exampleshop", so the reseller destination is
        // the one taken.
        val flavor = "exampleshopProd"
        if (flavor.contains("exampleshop")) {
            val controller = NavHostFragment.findNavController(this)
            controller.navigate(R.id.action_selectorFragment_to_resellerYouFragment, Bundle(), null)
        } else {
            val controller = NavHostFragment.findNavController(this)
            controller.navigate(R.id.action_selectorFragment_to_youFragment, Bundle(), null)
        }
        return null
    }
}
