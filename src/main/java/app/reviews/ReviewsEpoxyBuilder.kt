/*
 * Builds the reviews list from the state: a toolbar, one row per review, a 16-unit spacer, and,
 * while the next page loads, a progress row with another spacer.
 */
package app.reviews

import app.product.widget.ReviewModel
import app.product.widget.ReviewToolbarModel
import app.ui.ProgressModel_
import app.ui.SpaceModel_
import com.airbnb.epoxy.EpoxyController
import shop.model.Review

class ReviewsEpoxyBuilder(
    private val state: ReviewsViewState,
) : (EpoxyController) -> Unit {

    override fun invoke(controller: EpoxyController) {

        ReviewToolbarModel().id("reviewToolbar")
            .addTo(controller)

        // Row IDs come from list position, so the third review gets the ID review2.
        state.reviews.forEachIndexed { index: Int, review: Review ->

            ReviewModel()
                .apply { id("review$index"); review(review) }
                .addTo(controller)
        }

        SpaceModel_().idText("space3").height(16).addTo(controller)

        if(state.endlessLoading){

            ProgressModel_().id("endless_progress")
                .addTo(controller)


            SpaceModel_().idText("spaceEndless").height(16).addTo(controller)
        }
    }

}
