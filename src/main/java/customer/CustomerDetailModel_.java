/*
 * Subclass of CustomerDetailModel whose setters forward to the base class's set methods and return
 * CustomerDetailModel_, so calls chain.
 */
package customer;

import kotlin.ULong;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The chaining names under which model builders use {@link CustomerDetailModel}. */
public class CustomerDetailModel_ extends CustomerDetailModel {
    /**
     * Overrides only to narrow the return type.
     */
    @Override
    public CustomerDetailModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public CustomerDetailModel_ customerDetail(CustomerDetailView.CustomerDetail customerDetail) {
        setCustomerDetail(customerDetail);
        return this;
    }

    /**
     * Both callbacks take kotlin.ULong; Java sees it as a boxed value class, so each call hands
     * the handler a boxed ULong.
     */
    public CustomerDetailModel_ onDeleteClickCallback(Function1<? super ULong, Unit> callback) {
        setOnDeleteClickCallback(callback);
        return this;
    }

    public CustomerDetailModel_ onEditClickCallback(Function1<? super ULong, Unit> callback) {
        setOnEditClickCallback(callback);
        return this;
    }
}
