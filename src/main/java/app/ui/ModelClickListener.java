package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.attributes.AttributeItem;
import app.base.DeepLinkFragment;
import app.collection.PromotionsView;
import app.product.widget.AttributeView;
import app.product.widget.MenuFilterView;
import app.product.widget.PriceListView;
import me.jallavo.bases.ProductQueryHolder;
import me.jallavo.onboarding.ui.productrecommendation.ProductRecommendationFragment;
import shop.model.ProductItem;
import shop.model.ProductMenuItem;

// Click listener shared by several list item views; kind selects the handler.
public final class ModelClickListener implements View.OnClickListener {
    /**
     * Set by the constructor used (0 to 5, or 6) and never changed. onClick casts outer, inner and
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
        oc.p_2<ec.m_2, ec.m_2, ec.p_2> onValueChangeListener;
        switch(kind) {
            case 0:
                CategoriesView.MainCategoryAdapter mainCategoryAdapter = (CategoriesView.MainCategoryAdapter) outer;
                CategoriesView.MainCategoryAdapter.MainCategoryViewHolder mainCategoryViewHolder = (CategoriesView.MainCategoryAdapter.MainCategoryViewHolder) inner;
                CategoriesView categoriesView = (CategoriesView) owner;
                int adapterPosition = mainCategoryViewHolder.f();
                CategoriesView.CategoryCheckableItem categoryCheckableItem = (CategoriesView.CategoryCheckableItem) mainCategoryAdapter.d.f.get(adapterPosition);
                boolean newChecked = !categoryCheckableItem.checked;
                // a main category can only be selected, not deselected
                if (newChecked) {
                    categoryCheckableItem.checked = newChecked;
                    mainCategoryViewHolder.bindSelection(newChecked);
                    onValueChangeListener = categoriesView.getOnValueChangeListener();
                    if (onValueChangeListener != null) {
                        long id = categoryCheckableItem.item.id;
                        // Only the main id is sent. The null second argument reports the pair with
                        // no subcategory.
                        onValueChangeListener.f(new ec.m_2(id), null);
                    }
                }
                return;
            case 1:
                CategoriesView.SubCategoryAdapter subCategoryAdapter = (CategoriesView.SubCategoryAdapter) outer;
                CategoriesView.SubCategoryAdapter.SubCategoryViewHolder subCategoryViewHolder = (CategoriesView.SubCategoryAdapter.SubCategoryViewHolder) inner;
                CategoriesView categoriesView2 = (CategoriesView) owner;
                int subCategoryViewType = CategoriesView.SubCategoryAdapter.SubCategoryViewHolder.viewType;
                int adapterPosition2 = subCategoryViewHolder.f();
                CategoriesView.CategoryCheckableItem categoryCheckableItem2 = (CategoriesView.CategoryCheckableItem) subCategoryAdapter.d.f.get(adapterPosition2);
                // Unlike a main category, a subcategory toggles, so a second click unchecks it.
                boolean newSubChecked = !categoryCheckableItem2.checked;
                categoryCheckableItem2.checked = newSubChecked;
                subCategoryViewHolder.bindSelection(newSubChecked);
                // Stays null when the item was just unchecked, so the listener gets the main id
                // with no subcategory.
                ec.m_2 subCategoryId = null;
                if (categoryCheckableItem2.checked) {
                    subCategoryId = new ec.m_2(categoryCheckableItem2.item.id);
                }
                onValueChangeListener = categoriesView2.getOnValueChangeListener();
                if (onValueChangeListener != null) {
                    // The main id comes from the view's current selection, not from this adapter.
                    onValueChangeListener.f(new ec.m_2(categoriesView2.getMainCategorySelectedId()), subCategoryId);
                }
                return;
            case 2:
                PromotionsView promotionsView = (PromotionsView) outer;
                PromotionsView.PromotionAdapter promotionAdapter = (PromotionsView.PromotionAdapter) inner;
                RecyclerView.ViewHolder viewHolder = (PromotionsView.PromotionAdapter.PromotionViewHolder) owner;
                int promotionItemType = PromotionsView.PromotionAdapter.PromotionViewHolder.ITEM_TYPE;
                oc.p_2<String, ProductQueryHolder, ec.p_2> onPromotionClicked = promotionsView.getOnPromotionClicked();
                if (onPromotionClicked != null) {
                    // Both values are read from the same position, so the template string and the
                    // holder belong to one promotion.
                    String link = promotionAdapter.promotions.get(viewHolder.f()).query.getTemplate();
                    ProductQueryHolder productQueryHolder = promotionAdapter.promotions.get(viewHolder.f()).queryHolder;
                    onPromotionClicked.f(link, productQueryHolder);
                }
                return;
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

    public ModelClickListener(CategoriesView.MainCategoryAdapter outer,
            CategoriesView.MainCategoryAdapter.MainCategoryViewHolder inner, CategoriesView owner) {
        this.kind = 0;
        this.outer = outer;
        this.inner = inner;
        this.owner = owner;
    }

    public ModelClickListener(CategoriesView.SubCategoryAdapter outer,
            CategoriesView.SubCategoryAdapter.SubCategoryViewHolder inner, CategoriesView owner) {
        this.kind = 1;
        this.outer = outer;
        this.inner = inner;
        this.owner = owner;
    }

    public ModelClickListener(ProductRecommendationFragment.ItemAdapter outer,
            ProductRecommendationFragment.ItemAdapter.ItemViewHolder inner, ProductRecommendationFragment owner) {
        this.kind = 3;
        this.outer = outer;
        this.inner = inner;
        this.owner = owner;
    }

    /**
     * The argument order differs from the other constructors: view, adapter, then holder.
     */
    public ModelClickListener(PromotionsView outer, PromotionsView.PromotionAdapter inner,
            PromotionsView.PromotionAdapter.PromotionViewHolder owner) {
        this.kind = 2;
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
