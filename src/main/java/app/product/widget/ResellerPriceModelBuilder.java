package app.product.widget;

import com.airbnb.epoxy.EpoxyModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import me.jallavo.bases.Money;

/**
 * Builder of the reseller price block (Epoxy-generated in the original build): the reseller detail
 * builder sets the model's attributes by these names, and names the model by its price text.
 */
public interface ResellerPriceModelBuilder {
    ModelMarker setMinPrice(Money minPrice);

    ModelMarker setMaxPrice(Money maxPrice);

    ModelMarker setWholePrice(CharSequence wholePrice);

    ModelMarker setOnRangePriceHintClick(Function0<Unit> onRangePriceHintClick);

    ModelMarker setOnMinPriceHintClick(Function0<Unit> onMinPriceHintClick);

    default void wholePriceText(CharSequence id) {
        ((EpoxyModel<?>) this).id(id);
    }

    default void wholePrice(CharSequence wholePrice) {
        setWholePrice(wholePrice);
    }

    default void minPrice(Money minPrice) {
        setMinPrice(minPrice);
    }

    default void maxPrice(Money maxPrice) {
        setMaxPrice(maxPrice);
    }

    default void onMinPriceHintClick(Function0<Unit> callback) {
        setOnMinPriceHintClick(callback);
    }

    default void onRangePriceHintClick(Function0<Unit> callback) {
        setOnRangePriceHintClick(callback);
    }
}
