/*
 * Chainable setter interface for the drop-down attribute model: the set methods and withId return
 * the builder, and the attributeItem and onClickCallback defaults forward to their setters.
 */
package app.product.widget;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.attributes.AttributeItem;

/**
 * Builder of an attribute's drop-down (Epoxy-generated in the original build).
 */
public interface JallavoDropDownVariantItemModelBuilder {
    JallavoDropDownVariantItemModelBuilder setAttributeItem(AttributeItem attributeItem);

    JallavoDropDownVariantItemModelBuilder withId(CharSequence id);

    /**
     * The callback takes a View and an AttributeItem and returns Unit, the same shape as the
     * callback AttributeDropDownView holds.
     */
    JallavoDropDownVariantItemModelBuilder setOnClickCallback(Function2<? super View, ? super AttributeItem, Unit> onClickCallback);

    default JallavoDropDownVariantItemModelBuilder attributeItem(AttributeItem attributeItem) {
        return setAttributeItem(attributeItem);
    }

    default JallavoDropDownVariantItemModelBuilder onClickCallback(Function2<? super View, ? super AttributeItem, Unit> onClickCallback) {
        return setOnClickCallback(onClickCallback);
    }
}
