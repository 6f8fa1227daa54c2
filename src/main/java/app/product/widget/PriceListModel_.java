/*
 * Subclass of PriceListModel whose setters return it for chaining; items, selectedPriceId and
 * onPriceClickListener are written directly after onMutation, while the variant price type goes
 * through the parent's setter.
 */
package app.product.widget;

/** The chaining form of PriceListModel (Epoxy generates it as PriceListModel_ in the original build). */
public class PriceListModel_ extends PriceListModel {
    @Override
    public PriceListModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    public PriceListModel_ items(java.util.List<app.commerce.usecase.PriceListItem> v) {
        // onMutation runs before each direct write, so Epoxy can reject the change once the model
        // is in a controller.
        onMutation(); this.items = v;
        return this;
    }

    public PriceListModel_ setSelectedVariantPriceType(shop.model.PurchaseType v) {
        super.setSelectedVariantPriceType(v);
        return this;
    }

    /**
     * A plain int, so unlike the other values it cannot be null.
     */
    public PriceListModel_ selectedPriceId(int v) {
        onMutation(); this.selectedPriceId = v;
        return this;
    }

    public PriceListModel_ onPriceClickListener(PriceListView.PriceClickListener v) {
        onMutation(); this.onPriceClickListener = v;
        return this;
    }
}
