package app.product.widget;

/**
 * Builder of the inventory row (Epoxy-generated in the original build).
 */
public interface InventoryQuantityModelBuilder {
    InventoryQuantityModelBuilder title(CharSequence title);
}
