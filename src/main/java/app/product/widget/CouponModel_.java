package app.product.widget;

/** The chaining form of CouponModel (Epoxy generates it as CouponModel_ in the original build). */
public class CouponModel_ extends CouponModel {
    @Override
    public CouponModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    public CouponModel_ items(CouponView.CouponItem v) {
        onMutation(); this.items = v;
        return this;
    }

    public CouponModel_ onCouponClickCallback(CouponView.OnCouponClickCallback v) {
        onMutation(); this.onCouponClickCallback = v;
        return this;
    }
}
