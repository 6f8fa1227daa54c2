/*
 * Used as an Epoxy build callback, each call adds models in a fixed order: a top space, then a
 * space and a transaction model for each transaction, then a bottom space, and finally a progress
 * model and a space while endlessLoading is set.
 */
package paymenttransactions

import com.airbnb.epoxy.EpoxyController
import app.payment.epoxy.PaymentTransactionModel
import app.ui.helpers.dpToPx
import app.ui.ProgressModel
import app.ui.SpaceModel

/**
 * Builds the epoxy models of the payment transactions list from [state].
 *
 * An endless progress model is appended while the next page is loading.
 */
class TransactionsModelBuilder(
    private val state: PaymentTransactionsViewState,
) : Function1<EpoxyController, Unit> {

    override fun invoke(controller: EpoxyController) {
        with(controller) {
            SpaceModel().apply {
                setIdText("space1")
                setSpace(8.dpToPx())
            }.also { controller.add(it) }
            state.transactions.forEachIndexed { i, transaction ->
                SpaceModel().apply {
                    // Ids come from the list position, so the third transaction gets
                    // spaceTransaction2 and like2; these stay distinct from the fixed space1,
                    // space2 and space ids.
                    setIdText("spaceTransaction$i")
                    setSpace(8.dpToPx())
                }.also { controller.add(it) }

                PaymentTransactionModel()
                    .apply {
                        key("like$i")
                        setTransaction(transaction)
                    }
                    .also { controller.add(it) }
            }

            SpaceModel().apply {
                setIdText("space2")
                setSpace(16.dpToPx())
            }.also { controller.add(it) }
            // onEndlessLoadPage sets endlessLoading only for pages after the first, so the first
            // page shows no progress row here; this builder never reads the loading flag.
            if (state.endlessLoading) {
                ProgressModel()
                    .apply {
                        setIdText("endless_progress")
                    }.also { controller.add(it) }
                SpaceModel().apply {
                    setIdText("space")
                    setSpace(16.dpToPx())
                }.also { controller.add(it) }
            }
        }
    }
}
