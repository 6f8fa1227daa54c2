/*
 * Declares the toggle-button model's setters for the id, the attribute item and the value
 * listener, plus default methods that map attributeItem and onValueChangeListener onto them.
 */
package app.product.widget;

import kotlin.jvm.functions.Function2;

import app.attributes.AttributeItem;

/**
 * Builder of an attribute's toggle buttons (Epoxy-generated in the original build).
 */
public interface ToggleButtonVariantItemModelBuilder {
    /**
     * Raw Function2, so the listener's argument types are not checked at compile time.
     */
    ToggleButtonVariantItemModelBuilder setOnValueChangeListener3(Function2 listener);

    ToggleButtonVariantItemModelBuilder withId(CharSequence id);

    ToggleButtonVariantItemModelBuilder setAttributeItem(AttributeItem attributeItem);

    default ToggleButtonVariantItemModelBuilder attributeItem(AttributeItem attributeItem) {
        return setAttributeItem(attributeItem);
    }

    default ToggleButtonVariantItemModelBuilder onValueChangeListener(Function2 listener) {
        return setOnValueChangeListener3(listener);
    }
}
