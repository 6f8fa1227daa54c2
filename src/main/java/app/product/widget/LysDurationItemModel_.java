/*
 * Subclass whose setters return the subclass so calls chain. Three of the setters write fields
 * directly after calling onMutation, while setSelectedVariantPriceType goes through the parent's
 * setter.
 */
package app.product.widget;

/** The chaining form of LysDurationItemModel (Epoxy generates it as LysDurationItemModel_ in the original build). */
public class LysDurationItemModel_ extends LysDurationItemModel {
    @Override
    public LysDurationItemModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    public LysDurationItemModel_ attributeItem(app.attributes.LysDurationAttributeItem v) {
        // onMutation comes before the write; Epoxy uses it to reject changes to a model already
        // added to a controller.
        onMutation(); this.attributeItem = v;
        return this;
    }

    public LysDurationItemModel_ setSelectedVariantPriceType(shop.model.PurchaseType v) {
        super.setSelectedVariantPriceType(v);
        return this;
    }

    /**
     * Both click callbacks share one shape: the view, the duration attribute item and a
     * PurchaseType.
     */
    public LysDurationItemModel_ onDurationClickCallback(kotlin.jvm.functions.Function3<? super android.view.View, ? super app.attributes.LysDurationAttributeItem, ? super shop.model.PurchaseType, kotlin.Unit> v) {
        onMutation(); this.onDurationClickCallback = v;
        return this;
    }

    public LysDurationItemModel_ onPlanClickCallback(kotlin.jvm.functions.Function3<? super android.view.View, ? super app.attributes.LysDurationAttributeItem, ? super shop.model.PurchaseType, kotlin.Unit> v) {
        onMutation(); this.onPlanClickCallback = v;
        return this;
    }
}
