/*
 * A single listener class serves two click targets of a DurationSelectorView, chosen by the mode
 * fixed at construction. On a click it reads the view's current attribute item. If the item and
 * the chosen callback are both present, it invokes that callback with the clicked view, the item
 * and the selected variant's price type. Otherwise the click does nothing.
 */
package app.product.widget;

import android.view.View;

import app.attributes.LysDurationAttributeItem;
import shop.model.PurchaseType;

public final class AttributeClickListener implements View.OnClickListener {
    /**
     * 0 selects the duration callback; any other value, such as 1, selects the plan callback.
     */
    public final int mode;
    public final DurationSelectorView attributeView;

    public AttributeClickListener(DurationSelectorView attributeView, int n) {
        this.mode = n;
        this.attributeView = attributeView;
    }

    @Override
    public final void onClick(View view) {
        int n = this.mode;

        // 0 forwards to the duration callback, anything else to the plan callback
        switch (n) {
            case 0:
                final DurationSelectorView selectorView = this.attributeView;

                final LysDurationAttributeItem model = selectorView.getAttributeItem();

                if (model != null) {
                    final kotlin.jvm.functions.Function3<View, LysDurationAttributeItem, PurchaseType, kotlin.Unit> callback = selectorView.getOnDurationClickCallback();

                    if (callback != null) {
                        // The price type is read at click time, so it reflects the selection
                        // current when the user taps.
                        callback.invoke(view, model, selectorView.getSelectedVariantPriceType());
                    }
                }
                return;

            default:
                final DurationSelectorView anyview = this.attributeView;

                final LysDurationAttributeItem attributeModel = anyview.getAttributeItem();

                if (attributeModel != null) {
                    final kotlin.jvm.functions.Function3<View, LysDurationAttributeItem, PurchaseType, kotlin.Unit> clickCallback = anyview.getOnOnPlanClickCallback();

                    if (clickCallback != null) {
                        // The item and callback are fetched fresh on every click, so changes made
                        // after construction are picked up.
                        clickCallback.invoke(view, attributeModel, anyview.getSelectedVariantPriceType());
                    }
                }
                return;
        }
    }
}
