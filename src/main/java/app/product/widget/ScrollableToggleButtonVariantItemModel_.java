/*
 * Adds chaining setters to ScrollableToggleButtonVariantItemModel: each writes one value and
 * returns this, so the id, attribute item and listener can be set in one expression.
 */
package app.product.widget;

/** The chaining form of ScrollableToggleButtonVariantItemModel (Epoxy generates it as ScrollableToggleButtonVariantItemModel_ in the original build). */
public class ScrollableToggleButtonVariantItemModel_ extends ScrollableToggleButtonVariantItemModel {
    @Override
    public ScrollableToggleButtonVariantItemModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    public ScrollableToggleButtonVariantItemModel_ attributeItem(app.attributes.AttributeItem v) {
        // onMutation() comes before the write so Epoxy can catch a change to a model already added
        // to a controller.
        onMutation(); this.attributeItem = v;
        return this;
    }

    public ScrollableToggleButtonVariantItemModel_ onValueChangeListener(kotlin.jvm.functions.Function2<? super Integer, ? super app.attributes.AttributeItem.Value, kotlin.Unit> v) {
        onMutation(); this.onValueChangeListener = v;
        return this;
    }
}
