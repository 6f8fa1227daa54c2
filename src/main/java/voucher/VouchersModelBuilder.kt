/*
 * Builds the Epoxy models for the vouchers screen from one view state. The order is a top space, a
 * card with the total voucher amount and another space, then each voucher followed by an 8 dp
 * spacer. A secondary text model comes next, and while a further page loads, a progress model and
 * a trailing space follow. The builder is a function object, so it can be passed wherever an
 * (EpoxyController) -> Unit is expected.
 */
package voucher

import com.airbnb.epoxy.EpoxyController
import me.jallavo.bases.dpToPx
import app.customers.ui.EpoxyModelBinder
import app.customers.ui.SecondaryTextFactory
import app.ui.ProgressModel
import app.ui.SpaceModel
import voucheritems.CurrentVoucherModel
import voucheritems.VoucherModel

class VouchersModelBuilder(
        private val state: VouchersViewState
) : (EpoxyController) -> Unit {

    override fun invoke(controller: EpoxyController) {
        val space1 = SpaceModel()
        space1.id("space1")
        EpoxyModelBinder.bindModel(16, space1, controller, space1)

        controller.add(CurrentVoucherModel().apply {
            id("currentVoucher")
            text(state.voucherAmount.toString())
        })

        val space2 = SpaceModel()
        space2.id("space2")
        EpoxyModelBinder.bindModel(16, space2, controller, space2)

        state.vouchers.forEachIndexed { index, voucher ->
            controller.add(VoucherModel()
                    .apply {
                        // Ids come from list position, so three vouchers get like0, like1 and
                        // like2, and adding one at the front shifts every later id.
                        id("like$index")
                        voucher(voucher)
                    })
            controller.add(SpaceModel().apply {
                id("voucherSpace$index")
                setSpace(dpToPx(8))
            })
        }

        val space3 = SecondaryTextFactory.create("space3")
        EpoxyModelBinder.bindModel(16, space3, controller, space3)
        if (state.endlessLoading) {
            controller.add(ProgressModel().apply {
                id("endless_progress")
            })
            val spaceEndless = SpaceModel()
            spaceEndless.id("spaceEndless")
            EpoxyModelBinder.bindModel(16, spaceEndless, controller, spaceEndless)
        }
    }
}
