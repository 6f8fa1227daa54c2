/*
 * Routes a click on a list row to the handler chosen by kind. Each constructor fixes kind from the
 * types it receives: main category, sub-category, promotion, recommended product, menu filter
 * entry, price option, or scrollable attribute value. Every handler casts outer, inner and owner
 * back to the types its constructor took and looks up the clicked item in the adapter's list. It
 * updates checked state on the item and its holder where the row has one. It then passes the
 * result to the owning view's callback when one is set or, for a product, to the fragment's deep
 * link. A constructor and its case must change together, because the three references play
 * different roles per kind.
 */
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
import kotlin.text.UStringsKt;

// Click listener shared by several list item views; kind selects the handler.
public final class ModelClickListener implements View.OnClickListener {
    /**
     * Selects the case in onClick: 0 main category, 1 sub-category, 2 promotion, 3 recommended
     * product, 4 menu item, 5 price, and 6 attribute value. Kind 6 has no case label of its own
     * and is handled by default.
     */
    public final int kind;
    /**
     * outer, inner and owner keep no fixed role. For kind 2 the view holder sits in owner, and for
     * kind 6 it sits in outer. Every other kind keeps the adapter in outer and the holder in
     * inner.
     */
    public final Object outer;
    public final Object inner;
    public final Object owner;

    /**
     * Each branch finds the clicked item through the holder's getBindingAdapterPosition() at click time, not through a
     * position stored in this listener.
     */
    @Override
    public final void onClick(View view) {
        // Declared once and reused by cases 0 and 1, which both read the CategoriesView callback
        // taking a main and a sub-category id.
        kotlin.jvm.functions.Function2<kotlin.ULong, kotlin.ULong, kotlin.Unit> onValueChangeListener;
        switch(kind) {
            case 0:
                CategoriesView.MainCategoryAdapter mainCategoryAdapter = (CategoriesView.MainCategoryAdapter) outer;
                CategoriesView.MainCategoryAdapter.MainCategoryViewHolder mainCategoryViewHolder = (CategoriesView.MainCategoryAdapter.MainCategoryViewHolder) inner;
                CategoriesView categoriesView = (CategoriesView) owner;
                int adapterPosition = mainCategoryViewHolder.getBindingAdapterPosition();
                CategoriesView.CategoryCheckableItem categoryCheckableItem = (CategoriesView.CategoryCheckableItem) mainCategoryAdapter.getCurrentList().get(adapterPosition);
                boolean newChecked = !categoryCheckableItem.getChecked();
                // a main category can only be selected, not deselected
                if (newChecked) {
                    // Inside this branch newChecked is always true. A click on an already checked
                    // main category therefore changes neither the item nor the holder, and fires
                    // no callback.
                    categoryCheckableItem.setChecked(newChecked);
                    mainCategoryViewHolder.bindSelection(newChecked);
                    onValueChangeListener = categoriesView.getOnValueChangeListener();
                    if (onValueChangeListener != null) {
                        long id = categoryCheckableItem.getItem().getId();
                        // Long.toUnsignedString followed by toULongOrNull gives the ULong with the
                        // same bits: 42 stays 42, while -1 becomes 18446744073709551615. That text
                        // always parses, so a non-null main id is sent together with a null
                        // sub-category.
                        onValueChangeListener.invoke(UStringsKt.toULongOrNull(Long.toUnsignedString(id)), null);
                    }
                }
                return;
            case 1:
                CategoriesView.SubCategoryAdapter subCategoryAdapter = (CategoriesView.SubCategoryAdapter) outer;
                CategoriesView.SubCategoryAdapter.SubCategoryViewHolder subCategoryViewHolder = (CategoriesView.SubCategoryAdapter.SubCategoryViewHolder) inner;
                CategoriesView categoriesView2 = (CategoriesView) owner;
                int adapterPosition2 = subCategoryViewHolder.getBindingAdapterPosition();
                CategoriesView.CategoryCheckableItem categoryCheckableItem2 = (CategoriesView.CategoryCheckableItem) subCategoryAdapter.getCurrentList().get(adapterPosition2);
                // Unlike a main category, a sub-category toggles both ways on every click.
                boolean newSubChecked = !categoryCheckableItem2.getChecked();
                categoryCheckableItem2.setChecked(newSubChecked);
                subCategoryViewHolder.bindSelection(newSubChecked);
                // Stays null when the click unchecked the item, so the callback then receives the
                // main category id with no sub-category.
                kotlin.ULong subCategoryId = null;
                if (categoryCheckableItem2.getChecked()) {
                    subCategoryId = UStringsKt.toULongOrNull(Long.toUnsignedString(categoryCheckableItem2.getItem().getId()));
                }
                onValueChangeListener = categoriesView2.getOnValueChangeListener();
                if (onValueChangeListener != null) {
                    // The main id comes from the view's current main selection, not from this
                    // sub-category item. It goes through the same unsigned conversion as in case
                    // 0.
                    onValueChangeListener.invoke(UStringsKt.toULongOrNull(Long.toUnsignedString(categoriesView2.getMainCategorySelectedId())), subCategoryId);
                }
                return;
            case 2:
                PromotionsView promotionsView = (PromotionsView) outer;
                PromotionsView.PromotionsAdapter promotionAdapter = (PromotionsView.PromotionsAdapter) inner;
                RecyclerView.ViewHolder viewHolder = (PromotionsView.PromotionsAdapter.PromotionViewHolder) owner;
                kotlin.jvm.functions.Function2<String, ProductQueryHolder, kotlin.Unit> onPromotionClicked = promotionsView.getOnPromotionClicked();
                if (onPromotionClicked != null) {
                    // The link and the query holder both come from the promotion at the holder's
                    // current position. The list is only read when a callback is set.
                    String link = promotionAdapter.getPromotions().get(viewHolder.getBindingAdapterPosition()).getDescriptionTemplate().getTemplate();
                    ProductQueryHolder productQueryHolder = promotionAdapter.getPromotions().get(viewHolder.getBindingAdapterPosition()).getProductQueryHolder();
                    onPromotionClicked.invoke(link, productQueryHolder);
                }
                return;
            case 3:
                ProductRecommendationFragment.ItemAdapter itemAdapter = (ProductRecommendationFragment.ItemAdapter) outer;
                RecyclerView.ViewHolder itemViewHolder = (ProductRecommendationFragment.ItemAdapter.ItemViewHolder) inner;
                DeepLinkFragment deepLinkFragment = (ProductRecommendationFragment) owner;
                // No optional callback is involved for this kind: the product opens directly
                // through the fragment's internal deep link.
                ProductItem productItem = itemAdapter.getItems().get(itemViewHolder.getBindingAdapterPosition());
                // openProduct() receives the product id in its string form.
                deepLinkFragment.getInternalDeepLink().openProduct(productItem.getProductId().toString());
                return;
            case 4:
                MenuFilterView.MenuItemAdapter menuItemAdapter = (MenuFilterView.MenuItemAdapter) outer;
                RecyclerView.ViewHolder menuItemViewHolder = (MenuFilterView.MenuItemAdapter.MenuItemViewHolder) inner;
                MenuFilterView menuFilterView = (MenuFilterView) owner;
                ProductMenuItem productMenuItem = menuItemAdapter.getItems().get(menuItemViewHolder.getBindingAdapterPosition());
                kotlin.jvm.functions.Function2<String, ProductMenuItem, kotlin.Unit> onClickCallback = menuFilterView.getOnClickCallback();
                if (onClickCallback != null) {
                    // The callback receives the item's name and the item itself; this handler
                    // leaves no checked state on the menu item.
                    onClickCallback.invoke(productMenuItem.getName(), productMenuItem);
                }
                return;
            case 5:
                PriceListView.PriceListAdapter priceListAdapter = (PriceListView.PriceListAdapter) outer;
                PriceListView.PriceListAdapter.PriceViewHolder priceViewHolder = (PriceListView.PriceListAdapter.PriceViewHolder) inner;
                PriceListView priceListView = (PriceListView) owner;
                // The clicked item's state is read only after clearChecked() has run.
                // newPriceChecked is therefore the inverse of whatever state that call leaves on
                // it.
                priceListAdapter.clearChecked();
                PriceListView.PriceListItemWrapper priceListItemWrapper = priceListAdapter.getItems().get(priceViewHolder.getBindingAdapterPosition());
                boolean newPriceChecked = !priceListItemWrapper.getChecked();
                priceListItemWrapper.setChecked(newPriceChecked);
                // Both the wrapper and the holder get the new state, so the row shows it without
                // waiting for a rebind.
                priceViewHolder.setChecked(newPriceChecked);
                PriceListView.PriceClickListener onPriceClickListener = priceListView.getOnPriceClickListener();
                if (onPriceClickListener != null) {
                    // Sends the wrapper's id and the wrapped item's type, whether the click
                    // checked or unchecked the entry.
                    onPriceClickListener.onPriceClick(priceListItemWrapper.getId(), priceListItemWrapper.getItem().getType());
                }
                return;
            default:
                // Reached for kind 6 and for any other value not listed above. Its constructor put
                // the holder in outer and the adapter in inner.
                AttributeView.ScrollableItemAdapter.ScrollableItemViewHolder scrollableItemViewHolder = (AttributeView.ScrollableItemAdapter.ScrollableItemViewHolder) outer;
                AttributeView.ScrollableItemAdapter scrollableItemAdapter = (AttributeView.ScrollableItemAdapter) inner;
                AttributeView attributeView = (AttributeView) owner;
                // Single selection: every item is unchecked before the clicked one is checked, so
                // exactly one ends checked. Clicking the already checked item leaves it checked.
                for (AttributeView.ScrollableCheckableItem scrollableItem : scrollableItemAdapter.getItems()) {
                    scrollableItem.setChecked(false);
                }
                // refresh the checked state of every item
                scrollableItemAdapter.notifyItemRangeChanged(0, scrollableItemAdapter.getItems().size(), Boolean.FALSE);
                AttributeView.ScrollableCheckableItem selectedItem = scrollableItemAdapter.getItems().get(scrollableItemViewHolder.getBindingAdapterPosition());
                selectedItem.setChecked(true);
                // The clicked holder is bound to checked right away; the range notification above
                // also covers its position.
                scrollableItemViewHolder.bindChecked(true);
                kotlin.jvm.functions.Function2<Integer, AttributeItem.Value, kotlin.Unit> attributeChangeListener = attributeView.getOnValueChangeListener();
                if (attributeChangeListener != null) {
                    // Sends the adapter's attribute id together with the clicked item's value.
                    attributeChangeListener.invoke(scrollableItemAdapter.getAttributeId(), selectedItem.getValue());
                }
                return;
        }
    }

    /**
     * Kind 0: the main category adapter, its holder, and the CategoriesView that holds the
     * callback.
     */
    public ModelClickListener(CategoriesView.MainCategoryAdapter outer,
            CategoriesView.MainCategoryAdapter.MainCategoryViewHolder inner, CategoriesView owner) {
        this.kind = 0;
        this.outer = outer;
        this.inner = inner;
        this.owner = owner;
    }

    /**
     * Kind 1: the sub-category adapter, its holder, and the same kind of CategoriesView as kind 0.
     */
    public ModelClickListener(CategoriesView.SubCategoryAdapter outer,
            CategoriesView.SubCategoryAdapter.SubCategoryViewHolder inner, CategoriesView owner) {
        this.kind = 1;
        this.outer = outer;
        this.inner = inner;
        this.owner = owner;
    }

    /**
     * Kind 3: the recommendation adapter, its holder, and the fragment whose deep link opens the
     * product.
     */
    public ModelClickListener(ProductRecommendationFragment.ItemAdapter outer,
            ProductRecommendationFragment.ItemAdapter.ItemViewHolder inner, ProductRecommendationFragment owner) {
        this.kind = 3;
        this.outer = outer;
        this.inner = inner;
        this.owner = owner;
    }

    /**
     * Kind 2 takes its arguments in a different order: the owning view first, the adapter second,
     * and the holder last.
     */
    public ModelClickListener(PromotionsView outer, PromotionsView.PromotionsAdapter inner,
            PromotionsView.PromotionsAdapter.PromotionViewHolder owner) {
        this.kind = 2;
        this.outer = outer;
        this.inner = inner;
        this.owner = owner;
    }

    /**
     * Kind 6, the only kind that stores the holder in outer and the adapter in inner.
     */
    public ModelClickListener(AttributeView.ScrollableItemAdapter.ScrollableItemViewHolder outer,
            AttributeView.ScrollableItemAdapter inner, AttributeView owner) {
        this.kind = 6;
        this.outer = outer;
        this.inner = inner;
        this.owner = owner;
    }

    /**
     * Kind 4: the menu item adapter, its holder, and the MenuFilterView that holds the click
     * callback.
     */
    public ModelClickListener(MenuFilterView.MenuItemAdapter outer,
            MenuFilterView.MenuItemAdapter.MenuItemViewHolder inner, MenuFilterView owner) {
        this.kind = 4;
        this.outer = outer;
        this.inner = inner;
        this.owner = owner;
    }

    /**
     * Kind 5: the price adapter, its holder, and the PriceListView that holds the price click
     * listener.
     */
    public ModelClickListener(PriceListView.PriceListAdapter outer,
            PriceListView.PriceListAdapter.PriceViewHolder inner, PriceListView owner) {
        this.kind = 5;
        this.outer = outer;
        this.inner = inner;
        this.owner = owner;
    }
}
