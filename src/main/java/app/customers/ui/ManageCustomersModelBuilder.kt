/*
 * Builds the Epoxy model list for the manage-customers screen from one view state. A search box,
 * spacer and divider are added on every build, and customer rows follow only once loading has
 * finished. Each row wires its delete and edit callbacks to handlers bound to the fragment, and
 * the search box forwards typed text to a handler that restarts the view model's state mapping.
 */
package app.customers.ui

import app.ui.DividerModel_
import app.ui.EmptyStateModel_
import app.ui.SearchBoxModel_
import app.ui.SpaceModel_
import com.airbnb.epoxy.EpoxyController
import com.fedshi.res.R
import customer.CustomerDetailModel_
import me.jallavo.address.resellerui.customers.ManageCustomersFragment
import app.ui.helpers.dpToPx

class ManageCustomersModelBuilder(private val state: ManageCustomersViewState, private val fragment: ManageCustomersFragment) :
    Function1<EpoxyController, Unit> {
    override operator fun invoke(controller: EpoxyController) {
        with(fragment) {
            SearchBoxModel_().apply {
                id("search")
                onTextChange(SearchChangedHandler(this@with))
                text(state.searchTerms.orEmpty())
            }.also(controller::add)
            SpaceModel_().apply {
                id("space")
                height(12.dpToPx())
            }.also(controller::add)
            DividerModel_().apply {
                id("divider")
                withDividerBackgroundColor(R.attr.jallavoDividerColor)
            }.also(controller::add)

            // While loading, only the header models are emitted, so neither the empty state nor
            // any customer rows appear.
            if (!state.loading) {
                SpaceModel_().apply {
                    id("itemsSpace")
                    height(16.dpToPx())
                }.also(controller::add)
                // An empty list shows the empty-state model, and the loop below then adds nothing.
                if (state.customers.isEmpty()) {
                    EmptyStateModel_().apply {
                        id("emptyState")
                        image(R.drawable.ic_empty_search)
                        setDescription(getString(R.string.address_manageCustomers_noResultTitle))
                    }.also(controller::add)
                }
                state.customers.forEachIndexed { i, customer ->
                    CustomerDetailModel_().apply {
                        // Ids are built from the list index, for example customer0 and
                        // customerSpace0, so they stay unique within one build even when customers
                        // repeat.
                        id("customer$i")
                        customerDetail(customer)
                        onDeleteClickCallback(ConfirmDeleteAddress(this@with))
                        onEditClickCallback(CustomerSelectedHandler(this@with))
                    }.also(controller::add)
                    SpaceModel_().apply {
                        id("customerSpace$i")
                        height(8.dpToPx())
                    }.also(controller::add)
                }
            }
        }
    }
}
