/*
 * Each method forwards its value to the parent's id or setter and returns this as the subclass
 * type, so the calls can chain. onTextChangeCallback takes a callback that receives a ULong and a
 * String, and hands it to setOnTextChangeCallback4.
 */
package reseller;

import kotlin.ULong;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import shop.model.BasketItem;

/** The chaining names under which model builders use {@link ResellerSetMarginItemModel}. */
public class ResellerSetMarginItemModel_ extends ResellerSetMarginItemModel {
    @Override
    public ResellerSetMarginItemModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public ResellerSetMarginItemModel_ basketItem(BasketItem basketItem) {
        setBasketItem(basketItem);
        return this;
    }

    public ResellerSetMarginItemModel_ price(String price) {
        setPrice(price);
        return this;
    }

    public ResellerSetMarginItemModel_ error(String error) {
        setError(error);
        return this;
    }

    public ResellerSetMarginItemModel_ onTextChangeCallback(Function2<? super ULong, ? super String, Unit> callback) {
        setOnTextChangeCallback4(callback);
        return this;
    }
}
