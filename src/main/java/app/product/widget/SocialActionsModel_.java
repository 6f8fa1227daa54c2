/*
 * Adds chaining setters to SocialActionsModel for the like, bookmark, rating and share state and
 * its three click callbacks, each returning this. Most write the field right after onMutation().
 * likeCount, reviewTotal and shareText go through the superclass setters instead, so whatever
 * those setters do also applies.
 */
package app.product.widget;

/** The chaining form of SocialActionsModel (Epoxy generates it as SocialActionsModel_ in the original build). */
public class SocialActionsModel_ extends SocialActionsModel {
    @Override
    public SocialActionsModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    public SocialActionsModel_ liked(boolean v) {
        // onMutation() comes first so Epoxy can catch a change to a model already added to a
        // controller.
        onMutation(); this.liked = v;
        return this;
    }

    public SocialActionsModel_ likeCount(String v) {
        setLikeCount(v);
        return this;
    }

    public SocialActionsModel_ likeLoading(boolean v) {
        onMutation(); this.likeLoading = v;
        return this;
    }

    public SocialActionsModel_ bookmarked(boolean v) {
        onMutation(); this.bookmarked = v;
        return this;
    }

    /**
     * Boxed Double, so a null rate can be stored.
     */
    public SocialActionsModel_ reviewRate(Double v) {
        onMutation(); this.reviewRate = v;
        return this;
    }

    public SocialActionsModel_ reviewTotal(String v) {
        setReviewTotal(v);
        return this;
    }

    public SocialActionsModel_ bookmarkLoading(boolean v) {
        onMutation(); this.bookmarkLoading = v;
        return this;
    }

    public SocialActionsModel_ shareText(String v) {
        setShareText(v);
        return this;
    }

    /**
     * The forward callback receives a String; the like and bookmark callbacks take no argument.
     */
    public SocialActionsModel_ onForwardClickCallback(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> v) {
        onMutation(); this.onForwardClickCallback = v;
        return this;
    }

    public SocialActionsModel_ onLikeClickCallback(kotlin.jvm.functions.Function0<kotlin.Unit> v) {
        onMutation(); this.onLikeClickCallback = v;
        return this;
    }

    public SocialActionsModel_ onBookmarkClickCallback(kotlin.jvm.functions.Function0<kotlin.Unit> v) {
        onMutation(); this.onBookmarkClickCallback = v;
        return this;
    }
}
