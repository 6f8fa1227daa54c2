/*
 * Turns one PayoutsViewState into Epoxy rows. Each payout gets an 8dp spacer and then a payout
 * row. After the list come a 16dp spacer and, while endlessLoading is set, a progress row and
 * another spacer. Both payout callbacks send the payout's FID to onPayoutReceiptClicked, but only
 * the receipt callback goes through runGuarded.
 */
package payout

import com.airbnb.epoxy.EpoxyController
import app.ui.space
import app.ui.progressXml
import payout2.payoutModel
import app.ui.helpers.dpToPx
import me.jallavo.you.ui.payout.PayoutsFragment

class PayoutsModelBuilder(private val state: PayoutsViewState, private val fragment: PayoutsFragment) :
	(EpoxyController) -> Unit {
	override fun invoke(epoxyController: EpoxyController) = with(epoxyController) {
		//добавляем список последних платежей
		state.payouts.
				forEachIndexed { index, item ->
					space {
						// Ids are built from the list index, so they stay unique per row but move
						// to a different payout when rows are inserted above.
						id("spacePayout$index")
						setSpace(8.dpToPx())
					}
					payoutModel {
						id("resellerPayouts$index")
						setPayout(item.item)
						setReceiptLoading(item.receiptLoading)
						setOnCellClickCallback { fid: me.jallavo.bases.FID ->
							fragment.viewModel.onPayoutReceiptClicked(fid)
						}
						setOnPayoutReceiptCallback { fid: me.jallavo.bases.FID ->
							fragment.runGuarded{fragment.viewModel.onPayoutReceiptClicked(fid)}
						}
					}
				}

		//Добавим обладку для загрузки следующей страницы оборотов
		space{
			id("space2")
			setSpace(16.dpToPx())
		}
		if (state.endlessLoading) {
			progressXml{
				id("endless_progress1")
			}
			space{
				id("endlessSpace1")
				setSpace(16.dpToPx())
			}
		}
	}
}
