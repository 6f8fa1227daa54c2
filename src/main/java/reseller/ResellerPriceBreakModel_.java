/*
 * Each method forwards its value to the parent's id or setter and returns this as the subclass
 * type, so the calls chain in one expression, for example new
 * ResellerPriceBreakModel_().id("k").loading(true).
 */
package reseller;

/** The chaining names under which model builders use {@link ResellerPriceBreakModel}. */
public class ResellerPriceBreakModel_ extends ResellerPriceBreakModel {
    @Override
    public ResellerPriceBreakModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public ResellerPriceBreakModel_ loading(boolean loading) {
        setLoading(loading);
        return this;
    }

    public ResellerPriceBreakModel_ item(PriceBreakView.PriceBreakupItem item) {
        setItem(item);
        return this;
    }
}
