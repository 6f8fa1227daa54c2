/*
 * Navigates straight to an orders screen as soon as its view would be created, and draws nothing
 * itself.
 */
package me.jallavo.order.ui.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.fedshi.res.R

class SelectorFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Opens the orders screen that matches the build flavor
        if ("acmeProd".contains("acme")) {
            // Navigates with an empty Bundle and no navigation options.
            findNavController().navigate(R.id.action_ordersSelectorFragment_to_resellerOrdersFragment, Bundle(), null)
        } else {
            findNavController().navigate(R.id.action_ordersSelectorFragment_to_ordersFragment, Bundle(), null)
        }
        // Returning null leaves this fragment without a view of its own.
        return null
    }
}
