package app.product.widget;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.c0_2;
import com.airbnb.epoxy.p_2;
import com.airbnb.epoxy.u_2;
import com.airbnb.epoxy.z_2;

import java.util.Objects;

import shop.model.Review;
import app.checkout.StringBuilderFactory;

/**
 * Binds one Review to a ReviewItemView. Equality and hash rest on Review's own equals and hashCode
 * plus inherited state.
 */
public class ReviewModel extends u_2<ReviewItemView> implements c0_2<ReviewItemView>, ReviewModelBuilder {
    public Review review = null;

    @Override // app.product.widget.ReviewModelBuilder
    public ReviewModelBuilder withId(CharSequence charSequence) {
        m(charSequence);
        return this;
    }

    @Override // com.airbnb.epoxy.u_2
    public View h(ViewGroup parent) {
        ReviewItemView reviewItemView = new ReviewItemView(parent.getContext());
        reviewItemView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return reviewItemView;
    }

    @Override // com.airbnb.epoxy.u_2
    public int i() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override // com.airbnb.epoxy.u_2
    public u_2<ReviewItemView> l(long id) {
        super.l(id);
        return this;
    }

    @Override // com.airbnb.epoxy.u_2
    public void s(float visibleHeightRatio, float visibleWidthRatio, int visibleHeight, int visibleWidth, ReviewItemView reviewItemView) {
    }

    @Override // com.airbnb.epoxy.u_2
    public void t(int visibilityState, ReviewItemView reviewItemView) {
    }

    @Override // com.airbnb.epoxy.c0_2
    public void a(ReviewItemView reviewItemView, int position) {
        w("The model was changed during the bind call.", position);
    }

    /**
     * Only a review is ever bound, so there is no callback to clear.
     */
    @Override // com.airbnb.epoxy.u_2
    public void v(ReviewItemView reviewItemView) {
    }

    @Override // com.airbnb.epoxy.c0_2
    public void b(z_2 holder, ReviewItemView reviewItemView, int position) {
        w("The model was changed between being added to the controller and being bound.", position);
    }

    @Override // com.airbnb.epoxy.u_2
    public void c(p_2 controller) {
        controller.addInternal(this);
        d(controller);
    }

    @Override // com.airbnb.epoxy.u_2
    public void e(ReviewItemView reviewItemView) {
        reviewItemView.setReview(this.review);
    }

    @Override // com.airbnb.epoxy.u_2
    public void f(ReviewItemView reviewItemView, u_2<?> previousModel) {
        // A previous model of another class gives nothing to compare against, so the review is
        // always bound.
        if (!(previousModel instanceof ReviewModel)) {
            reviewItemView.setReview(this.review);
            return;
        }
        Review review = this.review;
        Review previousReview = ((ReviewModel) previousModel).review;
        // This is a null-safe comparison. The view is updated only when exactly one side is null
        // or Review.equals reports a difference.
        if (review != null ? !review.equals(previousReview) : previousReview != null) {
            reviewItemView.setReview(this.review);
        }
    }

    @Override // com.airbnb.epoxy.u_2
    public int j(int spanCount, int position, int itemCount) {
        // Always the whole spanCount, so a review fills a row.
        return spanCount;
    }

    @Override // com.airbnb.epoxy.u_2
    public int k() {
        return 0;
    }

    @Override // com.airbnb.epoxy.u_2
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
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

    @Override // com.airbnb.epoxy.u_2
    public int hashCode() {
        int hashCode = super.hashCode();
        // With super hash 1 and no review, the result is 31^5 = 28629151. Larger values wrap as
        // int arithmetic.
        int result = ((((((((hashCode * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31;
        Review review = this.review;
        return result + (review != null ? review.hashCode() : 0);
    }

    @Override // com.airbnb.epoxy.u_2
    public String toString() {
        return StringBuilderFactory.newBuilder("JallavoReviewModel_{review_Review=").append(this.review).append("}").append(super.toString()).toString();
    }

    /**
     * Null is accepted and passed to the view unchanged by e() and f().
     */
    public ReviewModelBuilder setReview(Review review) {
        p();
        this.review = review;
        return this;
    }
}
