/*
 * Epoxy model for a SocialActionsView built in code: like state and count, review rate and total,
 * bookmark state, share text, and three click callbacks. Three string properties are required,
 * each through a setter that rejects null and marks a bit in assignedFlags; addTo throws if any of
 * those bits is missing. bindTo pushes everything and serves both bind(Object) and the no-baseline
 * case of the two-argument bind, which otherwise pushes only the fields that changed. Callbacks
 * are compared only by presence and are cleared on unbind.
 */
package app.product.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.BitSet;
import java.util.Objects;

import app.checkout.StringBuilderFactory;

public class SocialActionsModel extends EpoxyModel implements GeneratedModel, SocialActionsModelBuilder {
    /**
     * Eleven bits, one per property in declaration order (liked 0 through onBookmarkClickCallback
     * 10); only bits 1, 4 and 7, for likeCount, reviewTotal and shareText, are set and checked in
     * this code.
     */
    public final BitSet assignedFlags = new BitSet(11);
    public boolean liked = false;
    public String likeCount;
    public boolean likeLoading = false;
    /**
     * Nullable; null is passed to the view as is and compares equal only to null.
     */
    public Double reviewRate = null;
    public String reviewTotal;
    public boolean bookmarked = false;
    public boolean bookmarkLoading = false;
    public String shareText;
    /**
     * The three callbacks default to null and count only by presence in equals, hashCode and the
     * diffing bind.
     */
    public kotlin.jvm.functions.Function1<? super String, kotlin.Unit> onForwardClickCallback = null;
    public kotlin.jvm.functions.Function0<kotlin.Unit> onLikeClickCallback = null;
    public kotlin.jvm.functions.Function0<kotlin.Unit> onBookmarkClickCallback = null;

    /**
     * Sets the two loading flags before liked and bookmarked, and the callbacks before bookmarked
     * and shareText; the diffing bind checks fields in the same order.
     */
    public void bindTo(SocialActionsView socialActionsView) {
        socialActionsView.setLikeCount(this.likeCount);
        socialActionsView.setLikeLoading(this.likeLoading);
        socialActionsView.setBookmarkLoading(this.bookmarkLoading);
        socialActionsView.setLiked(this.liked);
        socialActionsView.setReviewRate(this.reviewRate);
        socialActionsView.setReviewTotal(this.reviewTotal);
        socialActionsView.setOnLikeClickCallback(this.onLikeClickCallback);
        socialActionsView.setOnBookmarkClickCallback(this.onBookmarkClickCallback);
        socialActionsView.setOnForwardClickCallback(this.onForwardClickCallback);
        socialActionsView.setBookmarked(this.bookmarked);
        socialActionsView.setShareText(this.shareText);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object obj) {
        SocialActionsView socialActionsView = (SocialActionsView) obj;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void onVisibilityStateChanged(int visibilityState, Object obj) {
        SocialActionsView socialActionsView = (SocialActionsView) obj;
    }

    @Override // com.airbnb.epoxy.GeneratedModel
    public void handlePostBind(Object obj, int position) {
        SocialActionsView socialActionsView = (SocialActionsView) obj;
        // Throws if the hash recorded in addTo changed during binding, for example when a setter
        // is called from inside bind.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override // com.airbnb.epoxy.GeneratedModel
    public void handlePreBind(EpoxyViewHolder holder, Object obj, int position) {
        SocialActionsView socialActionsView = (SocialActionsView) obj;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // Only the three strings are required; the booleans, reviewRate and the callbacks fall
        // back to their field defaults.
        if (!this.assignedFlags.get(1)) {
            throw new IllegalStateException("A value is required for setLikeCount");
        }
        if (!this.assignedFlags.get(4)) {
            throw new IllegalStateException("A value is required for setReviewTotal");
        }
        if (!this.assignedFlags.get(7)) {
            throw new IllegalStateException("A value is required for setShareText");
        }
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void bind(Object obj) {
        bindTo((SocialActionsView) obj);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SocialActionsModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        SocialActionsModel socialActionsModel = (SocialActionsModel) obj;
        Objects.requireNonNull(socialActionsModel);
        // Compares every property in declaration order: strings and reviewRate with null-safe
        // equals, booleans directly.
        if (this.liked != socialActionsModel.liked) {
            return false;
        }
        String likeCountValue = this.likeCount;
        if (likeCountValue != null ? !likeCountValue.equals(socialActionsModel.likeCount) : socialActionsModel.likeCount != null) {
            return false;
        }
        if (this.likeLoading != socialActionsModel.likeLoading) {
            return false;
        }
        Double rate = this.reviewRate;
        // Double.equals treats NaN as equal to NaN and 0.0 as different from -0.0.
        if (rate != null ? !rate.equals(socialActionsModel.reviewRate) : socialActionsModel.reviewRate != null) {
            return false;
        }
        String total = this.reviewTotal;
        if (total != null ? !total.equals(socialActionsModel.reviewTotal) : socialActionsModel.reviewTotal != null) {
            return false;
        }
        if (this.bookmarked != socialActionsModel.bookmarked) {
            return false;
        }
        if (this.bookmarkLoading != socialActionsModel.bookmarkLoading) {
            return false;
        }
        String text = this.shareText;
        if (text != null ? !text.equals(socialActionsModel.shareText) : socialActionsModel.shareText != null) {
            return false;
        }
        // Callbacks match on null-ness only: two different non-null lambdas leave the models
        // equal.
        if ((this.onForwardClickCallback == null) != (socialActionsModel.onForwardClickCallback == null)) {
            return false;
        }
        if ((this.onLikeClickCallback == null) != (socialActionsModel.onLikeClickCallback == null)) {
            return false;
        }
        return (this.onBookmarkClickCallback == null) == (socialActionsModel.onBookmarkClickCallback == null);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void bind(Object obj, EpoxyModel previousModel) {
        SocialActionsView socialActionsView = (SocialActionsView) obj;
        // With no SocialActionsModel to compare with, every property is pushed.
        if (!(previousModel instanceof SocialActionsModel)) {
            bindTo(socialActionsView);
            return;
        }
        SocialActionsModel socialActionsModel = (SocialActionsModel) previousModel;
        // From here each property is pushed only when it differs; for example, previous
        // liked=false, likeCount "3" and new liked=true, likeCount "4" call setLikeCount("4") and
        // setLiked(true) and nothing else.
        String likeCountValue = this.likeCount;
        if (likeCountValue != null ? !likeCountValue.equals(socialActionsModel.likeCount) : socialActionsModel.likeCount != null) {
            socialActionsView.setLikeCount(this.likeCount);
        }
        boolean isLikeLoading = this.likeLoading;
        if (isLikeLoading != socialActionsModel.likeLoading) {
            socialActionsView.setLikeLoading(isLikeLoading);
        }
        boolean isBookmarkLoading = this.bookmarkLoading;
        if (isBookmarkLoading != socialActionsModel.bookmarkLoading) {
            socialActionsView.setBookmarkLoading(isBookmarkLoading);
        }
        boolean isLiked = this.liked;
        if (isLiked != socialActionsModel.liked) {
            socialActionsView.setLiked(isLiked);
        }
        Double rate = this.reviewRate;
        if (rate != null ? !rate.equals(socialActionsModel.reviewRate) : socialActionsModel.reviewRate != null) {
            socialActionsView.setReviewRate(this.reviewRate);
        }
        String total = this.reviewTotal;
        if (total != null ? !total.equals(socialActionsModel.reviewTotal) : socialActionsModel.reviewTotal != null) {
            socialActionsView.setReviewTotal(this.reviewTotal);
        }
        kotlin.jvm.functions.Function0<kotlin.Unit> likeCallback = this.onLikeClickCallback;
        // A callback is set again only when it appears or disappears; a fresh non-null lambda
        // replacing a non-null one is not pushed, so the view keeps the earlier one.
        if ((likeCallback == null) != (socialActionsModel.onLikeClickCallback == null)) {
            socialActionsView.setOnLikeClickCallback(likeCallback);
        }
        kotlin.jvm.functions.Function0<kotlin.Unit> bookmarkCallback = this.onBookmarkClickCallback;
        if ((bookmarkCallback == null) != (socialActionsModel.onBookmarkClickCallback == null)) {
            socialActionsView.setOnBookmarkClickCallback(bookmarkCallback);
        }
        kotlin.jvm.functions.Function1<? super String, kotlin.Unit> forwardCallback = this.onForwardClickCallback;
        if ((forwardCallback == null) != (socialActionsModel.onForwardClickCallback == null)) {
            socialActionsView.setOnForwardClickCallback(forwardCallback);
        }
        boolean isBookmarked = this.bookmarked;
        if (isBookmarked != socialActionsModel.bookmarked) {
            socialActionsView.setBookmarked(isBookmarked);
        }
        String text = this.shareText;
        String previousText = socialActionsModel.shareText;
        // shareText is compared last, matching its place in bindTo.
        if (text != null ? !text.equals(previousText) : previousText != null) {
            socialActionsView.setShareText(this.shareText);
        }
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public View buildView(ViewGroup viewGroup) {
        FrameLayout socialActionsView = new SocialActionsView(viewGroup.getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with height fitted to the
        // content.
        socialActionsView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return socialActionsView;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public int hashCode() {
        // Starts from super.hashCode() scaled by four zero terms, then folds in each property in
        // declaration order as h*31 + part: booleans and callbacks as 1 or 0, strings and
        // reviewRate by hashCode or 0 for null, with int overflow.
        int hashCode = ((((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31) + (this.liked ? 1 : 0)) * 31;
        String likeCountValue = this.likeCount;
        int hashCode2 = (((hashCode + (likeCountValue != null ? likeCountValue.hashCode() : 0)) * 31) + (this.likeLoading ? 1 : 0)) * 31;
        Double rate = this.reviewRate;
        int hashCode3 = (hashCode2 + (rate != null ? rate.hashCode() : 0)) * 31;
        String total = this.reviewTotal;
        int hashCode4 = (((((hashCode3 + (total != null ? total.hashCode() : 0)) * 31) + (this.bookmarked ? 1 : 0)) * 31) + (this.bookmarkLoading ? 1 : 0)) * 31;
        String text = this.shareText;
        return ((((((hashCode4 + (text != null ? text.hashCode() : 0)) * 31) + (this.onForwardClickCallback != null ? 1 : 0)) * 31) + (this.onLikeClickCallback != null ? 1 : 0)) * 31) + (this.onBookmarkClickCallback != null ? 1 : 0);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public int getDefaultLayout() {
        // No layout resource exists, since buildView creates the view.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Spans every column of a grid.
        return totalSpanCount;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public int getViewType() {
        return 0;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public String toString() {
        // Prints the eight data properties but not the callbacks, then super.toString().
        StringBuilder builder = StringBuilderFactory.newBuilder("JallavoSocialActionsModel_{liked_Boolean=");
        builder.append(this.liked);
        builder.append(", likeCount_String=");
        builder.append(this.likeCount);
        builder.append(", likeLoading_Boolean=");
        builder.append(this.likeLoading);
        builder.append(", reviewRate_Double=");
        builder.append(this.reviewRate);
        builder.append(", reviewTotal_String=");
        builder.append(this.reviewTotal);
        builder.append(", bookmarked_Boolean=");
        builder.append(this.bookmarked);
        builder.append(", bookmarkLoading_Boolean=");
        builder.append(this.bookmarkLoading);
        builder.append(", shareText_String=");
        builder.append(this.shareText);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void unbind(Object obj) {
        SocialActionsView socialActionsView = (SocialActionsView) obj;
        // Dropping all three callbacks on unbind makes a click on the recycled view do nothing
        // until the next bind, since SocialActionClickListener reads them from the view at click
        // time.
        socialActionsView.setOnForwardClickCallback(null);
        socialActionsView.setOnLikeClickCallback(null);
        socialActionsView.setOnBookmarkClickCallback(null);
    }

    /**
     * Null is rejected before any state changes; bit 1 marks the value as set for addTo, and
     * onMutation lets Epoxy reject changes to a model already added before the field is written.
     */
    public SocialActionsModelBuilder setLikeCount(String likeCount) {
        if (likeCount == null) {
            throw new IllegalArgumentException("likeCount cannot be null");
        }
        this.assignedFlags.set(1);
        onMutation();
        this.likeCount = likeCount;
        return this;
    }

    /**
     * Same pattern as setLikeCount, using bit 4.
     */
    public SocialActionsModelBuilder setReviewTotal(String reviewTotal) {
        if (reviewTotal == null) {
            throw new IllegalArgumentException("reviewTotal cannot be null");
        }
        this.assignedFlags.set(4);
        onMutation();
        this.reviewTotal = reviewTotal;
        return this;
    }

    /**
     * Same pattern, using bit 7.
     */
    public SocialActionsModelBuilder setShareText(String shareText) {
        if (shareText == null) {
            throw new IllegalArgumentException("shareText cannot be null");
        }
        this.assignedFlags.set(7);
        onMutation();
        this.shareText = shareText;
        return this;
    }
}
