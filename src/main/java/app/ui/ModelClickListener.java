package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.attributes.AttributeItem;
import app.base.DeepLinkFragment;
import app.product.widget.AttributeView;
import app.product.widget.MenuFilterView;
import app.product.widget.PriceListView;
import me.jallavo.onboarding.ui.productrecommendation.ProductRecommendationFragment;
import shop.model.ProductItem;
import shop.model.ProductMenuItem;

// Click listener shared by several list item views; kind selects the handler.
public final class ModelClickListener implements View.OnClickListener {
    /**
     * Set by the constructor used (3 to 5, or 6) and never changed. onClick casts outer, inner and
     * owner to the types that constructor took, so each kind must keep its own argument order.
     */
    public final int kind;
    public final Object outer;
    public final Object inner;
    public final Object owner;

    /**
     * Each branch finds the clicked item through the holder's f() at click time, not through a
     * position stored in this listener.
     */
    @Override
    public final void onClick(View view) {
        switch(kind) {
            case 3:
                ProductRecommendationFragment.ItemAdapter itemAdapter = (ProductRecommendationFragment.ItemAdapter) outer;
                RecyclerView.ViewHolder itemViewHolder = (ProductRecommendationFragment.ItemAdapter.ItemViewHolder) inner;
                DeepLinkFragment deepLinkFragment = (ProductRecommendationFragment) owner;
                int itemViewType = ProductRecommendationFragment.ItemAdapter.ItemViewHolder.VIEW_TYPE;
                ProductItem productItem = itemAdapter.items.get(itemViewHolder.f());
                // open() receives the product id in its string form.
                deepLinkFragment.getInternalDeepLink().open(productItem.productId.toString());
                return;
            case 4:
                MenuFilterView.MenuItemAdapter menuItemAdapter = (MenuFilterView.MenuItemAdapter) outer;
                RecyclerView.ViewHolder menuItemViewHolder = (MenuFilterView.MenuItemAdapter.MenuItemViewHolder) inner;
                MenuFilterView menuFilterView = (MenuFilterView) owner;
                int menuItemViewType = MenuFilterView.MenuItemAdapter.MenuItemViewHolder.viewType;
                ProductMenuItem productMenuItem = menuItemAdapter.items.get(menuItemViewHolder.f());
                oc.p_2<String, ProductMenuItem, ec.p_2> onClickCallback = menuFilterView.getOnClickCallback();
                if (onClickCallback != null) {
                    onClickCallback.f(productMenuItem.name, productMenuItem);
                }
                return;
            case 5:
                PriceListView.PriceListAdapter priceListAdapter = (PriceListView.PriceListAdapter) outer;
                PriceListView.PriceListAdapter.PriceViewHolder priceViewHolder = (PriceListView.PriceListAdapter.PriceViewHolder) inner;
                PriceListView priceListView = (PriceListView) owner;
                int priceDefaultValue = PriceListView.PriceListAdapter.PriceViewHolder.DEFAULT_VALUE;
                // This must run before the item's flag is read. The toggle below works on the
                // state clearChecked() leaves, not on the state before the click.
                priceListAdapter.clearChecked();
                PriceListView.PriceListItemWrapper priceListItemWrapper = priceListAdapter.items.get(priceViewHolder.f());
                boolean newPriceChecked = !priceListItemWrapper.checked;
                priceListItemWrapper.checked = newPriceChecked;
                priceViewHolder.setChecked(newPriceChecked);
                PriceListView.PriceClickListener onPriceClickListener = priceListView.getOnPriceClickListener();
                if (onPriceClickListener != null) {
                    // Also called when the toggle left the item unchecked, with the same id and
                    // types.
                    onPriceClickListener.onPriceClick(priceListItemWrapper.id, priceListItemWrapper.item.availableTypes);
                }
                return;
            // Reached for kind 6, the only kind set outside 0 to 5. Here outer is the holder and
            // inner is the adapter, the reverse of the other kinds.
            default:
                AttributeView.ScrollableItemAdapter.ScrollableItemViewHolder scrollableItemViewHolder = (AttributeView.ScrollableItemAdapter.ScrollableItemViewHolder) outer;
                AttributeView.ScrollableItemAdapter scrollableItemAdapter = (AttributeView.ScrollableItemAdapter) inner;
                AttributeView attributeView = (AttributeView) owner;
                int scrollableItemViewType = AttributeView.ScrollableItemAdapter.ScrollableItemViewHolder.viewType;
                // Clears every item first, so exactly one item is checked after this click.
                for (AttributeView.ScrollableItem scrollableItem : scrollableItemViewHolder.adapter.items) {
                    scrollableItem.checked = false;
                }
                // refresh the checked state of every item
                scrollableItemViewHolder.adapter.a_5.d(0, scrollableItemViewHolder.adapter.items.size(), Boolean.FALSE);
                AttributeView.ScrollableItem selectedItem = scrollableItemAdapter.items.get(scrollableItemViewHolder.f());
                selectedItem.checked = true;
                scrollableItemViewHolder.bindChecked(true);
                oc.p_2<Integer, AttributeItem.Value, ec.p_2> attributeChangeListener = attributeView.getOnValueChangeListener();
                if (attributeChangeListener != null) {
                    // Sends the adapter's selectedPosition field, which this handler never
                    // updates, together with the clicked item's value.
                    attributeChangeListener.f(scrollableItemAdapter.selectedPosition, selectedItem.value);
                }
                return;
        }
    }

    public ModelClickListener(ProductRecommendationFragment.ItemAdapter outer,
            ProductRecommendationFragment.ItemAdapter.ItemViewHolder inner, ProductRecommendationFragment owner) {
        this.kind = 3;
        this.outer = outer;
        this.inner = inner;
        this.owner = owner;
    }

    /**
     * The holder comes first here, and the default branch of onClick reads outer as that holder.
     */
    public ModelClickListener(AttributeView.ScrollableItemAdapter.ScrollableItemViewHolder outer,
            AttributeView.ScrollableItemAdapter inner, AttributeView owner) {
        this.kind = 6;
        this.outer = outer;
        this.inner = inner;
        this.owner = owner;
    }

    public ModelClickListener(MenuFilterView.MenuItemAdapter outer,
            MenuFilterView.MenuItemAdapter.MenuItemViewHolder inner, MenuFilterView owner) {
        this.kind = 4;
        this.outer = outer;
        this.inner = inner;
        this.owner = owner;
    }

    public ModelClickListener(PriceListView.PriceListAdapter outer,
            PriceListView.PriceListAdapter.PriceViewHolder inner, PriceListView owner) {
        this.kind = 5;
        this.outer = outer;
        this.inner = inner;
        this.owner = owner;
    }
}
