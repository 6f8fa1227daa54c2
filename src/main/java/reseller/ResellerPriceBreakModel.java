/*
 * Epoxy model that builds a PriceBreakView and feeds it a price breakup item and a loading flag.
 * bind pushes loading and then the item; handlePostBind reads both back from the view and rebuilds
 * its pricesLayout as four amount rows. The rows are whole price total, discount, commission and
 * reselling price total, in that order. Each shows the formatted money or "0", a currency from a
 * new Money, its own text style and color, the view's loading state and 8/4/8 dp padding. Equality
 * and hashing cover both fields, so the diff bind re-pushes only what changed.
 */
package reseller;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.fedshi.res.R;

import app.ui.ResellerAmountRow;

import me.jallavo.bases.BaseUtilsKt;
import me.jallavo.bases.Money;

import kotlin.jvm.internal.Intrinsics;

public class ResellerPriceBreakModel extends EpoxyModel
    implements GeneratedModel, ResellerPriceBreakModelBuilder {
    public PriceBreakView.PriceBreakupItem item_PriceBreakupItem = null;
    public boolean loading_Boolean = false;

    @Override
    public void handlePostBind(Object object, int position) {
        // The cast assumes the bound object is the PriceBreakView that buildView creates.
        PriceBreakView view = (PriceBreakView) object;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // The item comes from the view, not from this model's field, so the rows follow whatever
        // bind just set.
        PriceBreakView.PriceBreakupItem item = view.getItem();
        // With no item the layout is not cleared, so rows from an earlier bind stay as they were.
        if (item != null) {
            // Clearing first keeps repeated binds from stacking a second set of four rows.
            view.getBinding().pricesLayout.removeAllViews();
            Context context = view.getContext();
            // Kotlin's intrinsic check throws if the context is null, before any row is built.
            Intrinsics.checkNotNullExpressionValue(context, "context");
            ResellerAmountRow wholePriceRow = new ResellerAmountRow(context);
            wholePriceRow.setTitle(wholePriceRow.getContext().getString(R.string.whole_price_total));
            Money price = item.getWholePrice();
            // A null Money gives a null amount here, and that null, like a null formatted price,
            // becomes "0" below.
            String amount = price != null ? price.getFormattedPrice() : null;
            if (amount == null) {
                amount = "0";
            }

            wholePriceRow.setPriceAmount(amount);
            // The currency label comes from a freshly constructed Money, not from the item's own
            // price.
            wholePriceRow.setPriceCurrency(new Money().getCurrency().toString());
            wholePriceRow.setTextAppearance(R.style.TextAppearance_Jallavo_Body1);
            // Title and value share one color attribute; the whole price and discount rows use
            // Body1 text.
            wholePriceRow.setTitleTextColor(R.attr.brandNeutral700);
            wholePriceRow.setValueTextColor(R.attr.brandNeutral700);
            // Loading is read back from the view, where bind set it before the item.
            wholePriceRow.setLoading(view.getLoading());
            wholePriceRow.updateViews();
            // Left and right are 8 dp and top is 4 dp, each converted to pixels by dpToPx.
            int left = BaseUtilsKt.dpToPx(8);
            int top = BaseUtilsKt.dpToPx(4);
            int right = BaseUtilsKt.dpToPx(8);
            BaseUtilsKt.dpToPx(4);
            wholePriceRow.setContentPadding(left, top, right);
            // Rows are appended in build order, which sets their order on screen.
            view.getBinding().pricesLayout.addView(wholePriceRow);
            Context context2 = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "context");
            ResellerAmountRow discountRow = new ResellerAmountRow(context2);
            discountRow.setTitle(discountRow.getContext().getString(R.string.discount));
            price = item.getDiscount();
            amount = price != null ? price.getFormattedPrice() : null;
            if (amount == null) {
                amount = "0";
            }

            discountRow.setPriceAmount(amount);
            discountRow.setPriceCurrency(new Money().getCurrency().toString());
            discountRow.setTextAppearance(R.style.TextAppearance_Jallavo_Body1);
            // Discount amounts use the generalPrimary400 color instead of the neutral color used
            // above.
            discountRow.setTitleTextColor(R.attr.generalPrimary400);
            discountRow.setValueTextColor(R.attr.generalPrimary400);
            discountRow.setLoading(view.getLoading());
            discountRow.updateViews();
            left = BaseUtilsKt.dpToPx(8);
            top = BaseUtilsKt.dpToPx(4);
            right = BaseUtilsKt.dpToPx(8);
            BaseUtilsKt.dpToPx(4);
            discountRow.setContentPadding(left, top, right);
            view.getBinding().pricesLayout.addView(discountRow);
            Context context3 = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context3, "context");
            ResellerAmountRow commissionRow = new ResellerAmountRow(context3);
            commissionRow.setTitle(commissionRow.getContext().getString(R.string.commission));
            price = item.getCommission();
            amount = price != null ? price.getFormattedPrice() : null;
            if (amount == null) {
                amount = "0";
            }

            commissionRow.setPriceAmount(amount);
            commissionRow.setPriceCurrency(new Money().getCurrency().toString());
            // The commission and reselling total rows switch to the bold title text appearance.
            commissionRow.setTextAppearance(R.style.TextAppearance_Jallavo_Title_Bold);
            commissionRow.setTitleTextColor(R.attr.guideG500);
            commissionRow.setValueTextColor(R.attr.guideG500);
            commissionRow.setLoading(view.getLoading());
            commissionRow.updateViews();
            left = BaseUtilsKt.dpToPx(8);
            top = BaseUtilsKt.dpToPx(4);
            right = BaseUtilsKt.dpToPx(8);
            BaseUtilsKt.dpToPx(4);
            commissionRow.setContentPadding(left, top, right);
            view.getBinding().pricesLayout.addView(commissionRow);
            Context context4 = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context4, "context");
            ResellerAmountRow resellingPriceRow = new ResellerAmountRow(context4);
            resellingPriceRow.setTitle(resellingPriceRow.getContext().getString(R.string.reselling_price_total));
            price = item.getResellingPriceTotal();
            amount = price != null ? price.getFormattedPrice() : null;
            if (amount == null) {
                amount = "0";
            }

            resellingPriceRow.setPriceAmount(amount);
            resellingPriceRow.setPriceCurrency(new Money().getCurrency().toString());
            resellingPriceRow.setTextAppearance(R.style.TextAppearance_Jallavo_Title_Bold);
            resellingPriceRow.setTitleTextColor(R.attr.guideR500);
            resellingPriceRow.setValueTextColor(R.attr.guideR500);
            resellingPriceRow.setLoading(view.getLoading());
            resellingPriceRow.updateViews();
            left = BaseUtilsKt.dpToPx(8);
            top = BaseUtilsKt.dpToPx(4);
            right = BaseUtilsKt.dpToPx(8);
            BaseUtilsKt.dpToPx(4);
            resellingPriceRow.setContentPadding(left, top, right);
            view.getBinding().pricesLayout.addView(resellingPriceRow);
        }

    }

    @Override
    public void handlePreBind(EpoxyViewHolder controller, Object object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void bind(Object object) {
        PriceBreakView view = (PriceBreakView) object;
        // Loading is set before the item, so it is already on the view when handlePostBind builds
        // the rows.
        view.setLoading(this.loading_Boolean);
        view.setItem(this.item_PriceBreakupItem);
    }

    @Override
    public boolean equals(Object o) {

        if (o == this) {
            return true;
        } else if (!(o instanceof ResellerPriceBreakModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            ResellerPriceBreakModel that = (ResellerPriceBreakModel)o;
            // Null-safe comparison: two null items are equal, while one null and one non-null item
            // differ.
            if (this.item_PriceBreakupItem != null) {
                if (!this.item_PriceBreakupItem.equals(that.item_PriceBreakupItem)) {
                    return false;
                }
            } else if (that.item_PriceBreakupItem != null) {
                return false;
            }

            return this.loading_Boolean == that.loading_Boolean;
        }
    }

    @Override
    public void bind(Object object, EpoxyModel previousModel) {
        PriceBreakView view = (PriceBreakView) object;
        // A null or differently typed previous model gets a full bind.
        if (!(previousModel instanceof ResellerPriceBreakModel)) {
            view.setLoading(this.loading_Boolean);
            view.setItem(this.item_PriceBreakupItem);
        } else {
            ResellerPriceBreakModel that = (ResellerPriceBreakModel)previousModel;
            if (this.loading_Boolean != that.loading_Boolean) {
                view.setLoading(this.loading_Boolean);
            }

            // The item is re-pushed only if it differs by equals, including a change to or from
            // null; an equal item triggers no setItem.
            if (this.item_PriceBreakupItem != null) {
                if (!this.item_PriceBreakupItem.equals(that.item_PriceBreakupItem)) {
                    view.setItem(this.item_PriceBreakupItem);
                }
            } else if (that.item_PriceBreakupItem != null) {
                view.setItem(this.item_PriceBreakupItem);
            }

        }
    }

    @Override
    public View buildView(ViewGroup parent) {
        PriceBreakView v = new PriceBreakView(parent.getContext());
        // -1 matches the parent's width and -2 wraps the content height.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return v;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The four zero terms only multiply by 31; the item and the loading flag are the real
        // inputs.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // Hashes the item with its own hashCode and uses 0 for null, in step with equals.
        result = 31 * result + (this.item_PriceBreakupItem != null ? this.item_PriceBreakupItem.hashCode() : 0);
        result = 31 * result + (this.loading_Boolean ? 1 : 0);
        return result;
    }

    @Override
    public int getDefaultLayout() {
        // No layout resource exists because the view comes from buildView.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Spans every column of a grid.
        return totalSpanCount;
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleTop, int visibleLeft, Object object) {
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Object object) {
    }

    @Override
    public String toString() {
        String modelToStringOutput = "JallavoResellerPriceBreakModel_{item_PriceBreakupItem=" + this.item_PriceBreakupItem + ", loading_Boolean=" + this.loading_Boolean + "}" + super.toString();
        return modelToStringOutput;
    }

    /**
     * Nothing is cleared on unbind; the rows stay in pricesLayout until a later post-bind with an
     * item rebuilds them.
     */
    @Override
    public void unbind(Object object) {
    }

    public ResellerPriceBreakModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    /**
     * onMutation runs before the write, so a change made after the model is added goes through
     * Epoxy's validation.
     */
    public ResellerPriceBreakModelBuilder setItem(PriceBreakView.PriceBreakupItem item_PriceBreakupItem) {
        this.onMutation();
        this.item_PriceBreakupItem = item_PriceBreakupItem;
        return this;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    /**
     * Follows the same onMutation-first rule as setItem.
     */
    public ResellerPriceBreakModelBuilder setLoading(boolean loading_Boolean) {
        this.onMutation();
        this.loading_Boolean = loading_Boolean;
        return this;
    }
}
