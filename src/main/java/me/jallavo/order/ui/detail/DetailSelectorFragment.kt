/*
 * Routes to one of two order detail screens as soon as its view is requested. It passes args.id on
 * under the key "id" and shows nothing itself.
 */
package me.jallavo.order.ui.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.order.detail.DetailSelectorArgs
import com.fedshi.res.R

class DetailSelectorFragment : Fragment() {

    private val args by navArgs<DetailSelectorArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Build flavor name, fixed at compile time
        if ("northwindProd".contains("northwind")) {
            findNavController().navigate(
                R.id.action_detailSelectorFragment_to_resellerOrderDetailsFragment,
                Bundle().apply { putString("id", args.id) }
            )
        } else {
            findNavController().navigate(
                R.id.action_detailSelectorFragment_to_orderDetailsFragment,
                Bundle().apply { putString("id", args.id) }
            )

        }
        // A null view leaves this fragment without UI. Its only job is the navigation above.
        return null
    }

}
