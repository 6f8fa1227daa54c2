/*
 * Works only as a routing step. When its view is created, it passes the id navigation argument on
 * to one of two detail destinations and draws nothing itself.
 */
package me.jallavo.product.ui.pdpcommon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.fedshi.res.R
import detail.DetailFragmentArgs

class SelectorFragment : Fragment() {
    val navArgs: DetailFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        if ("nimbusProd".contains("nimbus")) {
            // Both branches build the same bundle, with the id under the key "id". Only the
            // navigation action is different.
            val bundle =
                Bundle().apply {
                    putString("id", navArgs.id)
                }

            findNavController().navigate(R.id.action_to_reseller_detailFragment, bundle)
        } else {
            val bundle =
                Bundle().apply {
                    putString("id", navArgs.id)
                }
            findNavController().navigate(R.id.action_to_detailFragment, bundle)
        }

        // Returning null gives this fragment no layout. The navigation call above has already been
        // made by this point.
        return null
    }
}
