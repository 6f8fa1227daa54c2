/*
 * Creates a ResellerAmountRowModel whose id is the given string and returns it without adding it
 * anywhere.
 */
package app.order.detail;

import app.ui.ResellerAmountRowModel;

// factory function
public final class TextItemFactory {
    public static ResellerAmountRowModel createTextItem(String string) {
        ResellerAmountRowModel model = new ResellerAmountRowModel();
        model.id(string);
        return model;
    }
}
