package app.product.widget;

/** The chaining form of AllReviewsActionModel (Epoxy generates it as AllReviewsActionModel_ in the original build). */
public class AllReviewsActionModel_ extends AllReviewsActionModel {
    @Override
    public AllReviewsActionModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    public AllReviewsActionModel_ onClickCallback(android.view.View.OnClickListener v) {
        onMutation(); this.onClickCallback = v;
        return this;
    }
}
