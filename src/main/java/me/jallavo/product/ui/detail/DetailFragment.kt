/*
 * Shows a product detail screen whose content, toolbar and buy button are driven by a
 * DetailViewModel. The screen is loaded in onCreate from the navigation id. Once the view exists,
 * results from bottom sheets come back through fragment result listeners and are passed to the
 * view model. Two view-lifecycle coroutines run while STARTED: one renders each uiState into the
 * toolbar, buy bar, state layout and Epoxy list, and one turns one-off events into snackbars or
 * bottom sheets.
 */
package me.jallavo.product.ui.detail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import app.torvenex.ChangePostalCodeSheet
import app.torvenex.CalendarBottomSheet
import app.torvenex.DetailFragmentBase
import app.torvenex.DetailModelsBuilder
import app.torvenex.LayoutReadyListener
import app.torvenex.PostalCodeSheet
import app.detail.DetailEvent
import app.sheet.ListPickerBottomSheet
import app.ui.helpers.SpacingItemDecoration
import app.ui.listeners.JallavoSnackbar
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.fedshi.res.R
import javax.inject.Inject
import kotlinx.coroutines.launch
import me.jallavo.bases.FID
import me.jallavo.bases.FragmentViewBinder
import me.jallavo.bases.FragmentViewBindingProperty
import me.jallavo.bases.Money
import me.jallavo.bases.ResourceProvider
import me.jallavo.bases.UiMessage
import me.jallavo.entities.CalendarDate
import me.jallavo.product.databinding.FragmentProductDetailBinding
import me.jallavo.product.ui.pdpcommon.DetailViewModel
import detail.DetailFragmentArgs

class   DetailFragment : DetailFragmentBase(R.layout.fragment_product_detail) {
    @Inject
    lateinit var viewFactory: ResourceProvider
    val binding by FragmentViewBindingProperty(FragmentViewBinder(FragmentProductDetailBinding::class.java)::bind)
    val viewModel by viewModels<DetailViewModel>()

    val navArgs by navArgs<DetailFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate, not onViewCreated, so the load is requested once per fragment
        // instance rather than again each time the view is recreated.
        viewModel.onScreenLoad(FID(navArgs.id))
    }


    @JvmField val spanCount = 2

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The calendar result has two outcomes: a non-blank zip code opens the postal code sheet,
        // and anything else is read as a list of selected days for the view model.
        setFragmentResultListener("calendar") { _, bundle ->
            val zipCode = bundle.getString("zip_code_key")
            if (zipCode != null && zipCode.isNotBlank()) {
                app.torvenex.PostalCodeSheet.newInstance(bundle.getString("zip_code_key")).show(parentFragmentManager, "")
            } else {
                val selectedDateList = bundle.getIntegerArrayList("result_order_type") as ArrayList<Int>
                viewModel.onLysDateSelected(selectedDateList)
            }
        }


        setFragmentResultListener("checkable_list") { requestKey, bundle ->
            bundle.getString("checkable_string")
            val position = bundle.getString("checkable_integer") ?: ""
            val attributeId = bundle.getString("extra_key") ?: ""
            viewModel.onAttributeValueChanged(attributeId.toInt(), position)
        }

        // The picker returns an int that is matched against the ids of availableShipmentDates; if
        // no date matches, or the match has no date, nothing changes.
        setFragmentResultListener("list_picker"){ requestKey, bundle ->
            val inValue = bundle.getInt("list_picker_int")
            val shipmentDate = viewModel.uiState.value.availableShipmentDates.firstOrNull { it.id == inValue }
            shipmentDate?.date?.let { date ->
                val calendar = viewModel.calendarProvider.create().apply {
                    // The shipment date is in seconds and Calendar uses milliseconds, so for
                    // example 86400 becomes 86,400,000.
                    timeInMillis = date.toLong() * 1000
                }
                // only the delivery date of the selected plan changes
                val selectedPlan = viewModel.uiState.value.lysDurationAttributeItem?.copy(selectedDate = listOf(calendar))
                // The state is written before onSelectedPlanChanged is called, so the view model
                // sees the new date when it reacts.
                viewModel.uiState.value = viewModel.uiState.value.copy(lysDurationAttributeItem = selectedPlan)
                viewModel.onSelectedPlanChanged()
            }
        }

        binding.toolbar.onBackClickListener = {
            findNavController().navigateUp()
        }

        binding.buyButton.setOnClickListener { viewModel.onBuyButtonClicked() }



        // The two spans give the list a two-column grid.
        val layoutManager = GridLayoutManager(requireContext(), spanCount)
        val visibilityTracker = EpoxyVisibilityTracker()
        binding.epoxyList.apply {
            visibilityTracker.attach(this)
            this.layoutManager = layoutManager
            addItemDecoration(SpacingItemDecoration())
        }
        // This clears the default snap helper factory for all Epoxy carousels in the process, not
        // just those on this screen.
        Carousel.setDefaultGlobalSnapHelperFactory(null)

        binding.toolbar.setToolbarButtonIcon(R.drawable.ic_cart, null, { itemB -> findNavController().navigate(R.id.global_action_cartSS) })
        binding.toolbar.setTitle("")

        // Collection stops when the view drops below STARTED and starts again when it returns, so
        // updates are never applied to a stopped view.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    binding.toolbar.title = state.title
                    binding.buyButton.setLoading(state.buyButtonLoading)
                    binding.toolbar.setToolbarButtonBadge(state.cartBadgeNumber)
                    // Only Loading and Idle change the buy bar's visibility; any other content
                    // state leaves it as it was.
                    if (state.contentState is UiMessage.Loading){
                        binding.lBuyLayout.visibility = View.GONE
                    }else if (state.contentState is UiMessage.Idle){
                        binding.lBuyLayout.visibility = View.VISIBLE
                    }
                    // The buy button is enabled only while a selected price exists; without one it
                    // shows the plain buy label.
                    if (state.findSelectedPrice() != null){
                        binding.buyButton.isEnabled = true
                        binding.buyButton.text = getString(R.string.product_detail_button_with_price, state.finalPrice?.toString() ?: Money(0.0))
                    }else{
                        binding.buyButton.text = getString(R.string.buy)
                        binding.buyButton.isEnabled = false
                    }
                    binding.buyButton.setLoading(state.buyButtonLoading)

                    // When content has just turned Idle while the state layout still shows
                    // Loading, the state layout is not updated in this branch. Instead a
                    // LayoutReadyListener is added to the list's view tree observer, to run on a
                    // later global layout.
                    if (state.contentState is UiMessage.Idle && binding.stateLayout.state is UiMessage.Loading) {
                        binding.epoxyList.apply {
                            viewTreeObserver.addOnGlobalLayoutListener(LayoutReadyListener(this, fragment = this@DetailFragment))
                        }
                    } else {
                        binding.stateLayout.state = state.contentState
                    }
                    // The Epoxy models are rebuilt from the full state on every emission, so the
                    // list always matches the latest state.
                    binding.epoxyList.withModels(DetailModelsBuilder(this@DetailFragment, state))
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each event is handled once as it arrives; ShareProduct has no handler and is
                // dropped.
                viewModel.events.collect { event ->
                    when(event){
                        is DetailEvent.ShowSnackBar -> JallavoSnackbar.make(binding.root, event.message, type = event.type).show()
                        is DetailEvent.ChangePostalCode->{
                            app.torvenex.PostalCodeSheet().apply {
                                arguments = Bundle().apply {
                                    putString("postal_code", event.postalCode)
                                }
                            }.show(parentFragmentManager, "")
                        }

                        is DetailEvent.ShowCalendar -> {
                            val dates = event.dates
                            val selectedDates = event.selectedDate
                            val title = event.title

                            CalendarBottomSheet().apply {
                                arguments = Bundle().apply {
                                    // Preselected days are converted from milliseconds to whole
                                    // seconds as Int, the reverse of the list picker conversion
                                    // above.
                                    putIntegerArrayList("preselected_days", ArrayList(selectedDates.map { (it.millis / 1000).toInt() }))
                                    putParcelableArrayList("available_days", ArrayList<CalendarDate>().apply { addAll(dates) })
                                    putString("zip_code", title)
                                }
                            }.show(parentFragmentManager, "")
                        }
                        is DetailEvent.ShowAttributes -> {
                            val title = getString(R.string.delivery_day)
                            var btn1 =  getString(R.string.close)
                            var btn2 =  getString(R.string.detail_add_to_basket)

                            // The picker opens with position 0 preselected and shows the delivery
                            // day title with close and add-to-basket buttons.
                            app.sheet.ListPickerBottomSheet().apply {
                                arguments = Bundle().apply {
                                    putString("sheet_title", title)
                                    putString("button_1_title", btn1)
                                    putString("button_2_title", btn2)
                                    putInt("selected_position", 0)
                                }
                                setItems(event.items.toMutableList())
                            }.show(parentFragmentManager, "")
                        }

                        is DetailEvent.ShareProduct -> {}
                        is DetailEvent.ShowDialog -> {
                            // The event's title is passed as the old postal code and its body as
                            // the new one.
                            app.torvenex.ChangePostalCodeSheet().apply {
                                arguments = Bundle().apply {
                                    putString("old_postal_code", event.title)
                                    putString("new_postal_code", event.body)
                                }
                            }.show(parentFragmentManager, "")
                        }
                    }
                }
            }
        }
    }
}
