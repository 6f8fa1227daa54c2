/*
 * Acts as a view-less relay: it opens the address picker, receives the chosen Address through the
 * "shipping_address" fragment result and hands it to the view model. The hasNavigated flag makes
 * the first onCreateView open the picker and a later one pop this screen.
 */
package me.jallavo.dalvetix.ui.shipping

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.mapping2.DestinationNavigator
import kotlinx.coroutines.launch
import me.jallavo.entities.Address
import app.reseller.shipping.InjectableShippingFragment

class ResellerShippingFragment :
    InjectableShippingFragment() {

    /**
     * Scoped to this fragment's own ViewModelStore; a null factoryProducer leaves creation to the
     * fragment's default factory.
     */
    private val viewModel: ResellerShippingViewModel by createViewModelLazy(
        ResellerShippingViewModel::class,
        ViewModelStoreProvider(ViewModelStoreOwnerProvider(this)),
        factoryProducer = null,
    )

    lateinit var internalDeepLink: DestinationNavigator

    /**
     * Held on the fragment rather than the view, so it outlives view recreation.
     */
    private var hasNavigated: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        setFragmentResultListener("shipping_address") { _, bundle ->
            bundle.getParcelable<Address>("data")?.run {
                // Cleared once an address arrives, so the next onCreateView opens the picker
                // instead of popping.
                hasNavigated = false
                viewModel.setShippingAddress(this)
            }
        }
        // Coming back from the address picker: leave this screen.
        if (hasNavigated) {
            findNavController().popBackStack()
            return null
        }
        hasNavigated = true
        internalDeepLink.openCheckoutAddress("shipping_address", true)
        val events = viewModel.events
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collection stops below STARTED and restarts on each return to it.
                events.collect(ShippingStateCollector(this))
            }
        }
        return null
    }
}
