/*
 * Epoxy model for one review row. It holds a single Review and hands it to a ReviewItemView built
 * in code. The model is filled through setReview before it is added to a controller. After that,
 * handlePreBind and handlePostBind compare hashCode with the value recorded in addTo, so the
 * review must not be replaced or changed in a way that alters its hash. The diffing bind skips
 * setReview when the new and previous reviews are equal.
 */
package app.product.widget;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.Objects;

import shop.model.Review;
import app.checkout.StringBuilderFactory;

public class ReviewModel extends EpoxyModel<ReviewItemView> implements GeneratedModel<ReviewItemView>, ReviewModelBuilder {
    /**
     * Null by default and allowed; equals and hashCode treat null as a value of its own.
     */
    public Review review = null;

    @Override // app.product.widget.ReviewModelBuilder
    public ReviewModelBuilder withId(CharSequence charSequence) {
        // Turns the text into Epoxy's numeric id through the base id(CharSequence).
        id(charSequence);
        return this;
    }

    @Override // EpoxyModel
    public View buildView(ViewGroup parent) {
        ReviewItemView reviewItemView = new ReviewItemView(parent.getContext());
        // Full width, with the height taken from the content.
        reviewItemView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return reviewItemView;
    }

    @Override // EpoxyModel
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override // EpoxyModel
    public EpoxyModel<ReviewItemView> id(long id) {
        super.id(id);
        return this;
    }

    @Override // EpoxyModel
    public void onVisibilityChanged(float visibleHeightRatio, float visibleWidthRatio, int visibleHeight, int visibleWidth, ReviewItemView reviewItemView) {
    }

    @Override // EpoxyModel
    public void onVisibilityStateChanged(int visibilityState, ReviewItemView reviewItemView) {
    }

    @Override // GeneratedModel
    public void handlePostBind(ReviewItemView reviewItemView, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override // EpoxyModel
    public void unbind(ReviewItemView reviewItemView) {
    }

    @Override // GeneratedModel
    public void handlePreBind(EpoxyViewHolder holder, ReviewItemView reviewItemView, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override // EpoxyModel
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the hashCode used by the bind-time checks.
        addWithDebugValidation(controller);
    }

    @Override // EpoxyModel
    public void bind(ReviewItemView reviewItemView) {
        // Passes the review, possibly null, without any comparison.
        reviewItemView.setReview(this.review);
    }

    @Override // EpoxyModel
    public void bind(ReviewItemView reviewItemView, EpoxyModel<?> previousModel) {
        // There is nothing to diff against when the previous model is of another type.
        if (!(previousModel instanceof ReviewModel)) {
            reviewItemView.setReview(this.review);
            return;
        }
        Review review = this.review;
        Review previousReview = ((ReviewModel) previousModel).review;
        // setReview is called only when exactly one side is null, or when both are non-null and
        // not equal. For example, two equal reviews leave the view untouched.
        if (review != null ? !review.equals(previousReview) : previousReview != null) {
            reviewItemView.setReview(this.review);
        }
    }

    @Override // EpoxyModel
    public int getSpanSize(int spanCount, int position, int itemCount) {
        return spanCount;
    }

    @Override // EpoxyModel
    public int getViewType() {
        return 0;
    }

    @Override // EpoxyModel
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // super.equals covers Epoxy's base state before the review is compared.
        if (!(obj instanceof ReviewModel) || !super.equals(obj)) {
            return false;
        }
        ReviewModel reviewModel = (ReviewModel) obj;
        Objects.requireNonNull(reviewModel);
        Review review = this.review;
        if (review != null) {
            if (!review.equals(reviewModel.review)) {
                return false;
            }
        } else if (reviewModel.review != null) {
            return false;
        }
        return true;
    }

    @Override // EpoxyModel
    public int hashCode() {
        int hashCode = super.hashCode();
        // The zero terms reduce to super.hashCode() times 31^5. For example, a base hash of 1
        // becomes 28629151 before the review's hash, or 0 for null, is added.
        int result = ((((((((hashCode * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31;
        Review review = this.review;
        return result + (review != null ? review.hashCode() : 0);
    }

    @Override // EpoxyModel
    public String toString() {
        // The output shows the review followed by Epoxy's base toString.
        return StringBuilderFactory.newBuilder("JallavoReviewModel_{review_Review=").append(this.review).append("}").append(super.toString()).toString();
    }

    /**
     * Null is accepted and passed to the view unchanged by bind() and bind().
     */
    public ReviewModelBuilder setReview(Review review) {
        // onMutation runs first so Epoxy can reject the change once the model is in a controller.
        onMutation();
        this.review = review;
        return this;
    }
}
