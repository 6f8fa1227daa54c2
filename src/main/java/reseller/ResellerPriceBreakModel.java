package reseller;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.c0_2;
import com.airbnb.epoxy.p_2;
import com.airbnb.epoxy.u_2;
import com.airbnb.epoxy.z_2;
import com.fedshi.res.R;

import app.ui.ResellerAmountRow;

import me.jallavo.bases.BaseUtilsKt;
import me.jallavo.bases.Money;

import n3.r_2;

/**
 * Epoxy model that shows a price breakdown in a PriceBreakView as four amount rows.
 */
public class ResellerPriceBreakModel extends u_2
    implements c0_2, ResellerPriceBreakModelBuilder {
    public PriceBreakView.PriceBreakupItem item_PriceBreakupItem = null;
    public boolean loading_Boolean = false;

    @Override
    public void a(Object object, int position) {
        // Reads the view's own item and loading, so the rows reflect whatever e() or f() last set
        // on the view.
        PriceBreakView view = (PriceBreakView) object;
        w("The model was changed during the bind call.", position);
        PriceBreakView.PriceBreakupItem item = view.item;
        // A null item leaves any existing rows untouched.
        if (item != null) {
            // Clearing first keeps repeated binds from stacking duplicate rows.
            view.binding.container.removeAllViews();
            Context context = view.getContext();
            r_2.l(context, "context");
            ResellerAmountRow wholePriceRow = new ResellerAmountRow(context, null, 0, 6);
            wholePriceRow.setTitle(wholePriceRow.getContext().getString(R.string.whole_price_total));
            Money price = item.wholePrice;
            String amount = price != null ? price.getFormattedPrice() : null;
            // A null Money or a null formatted price both show as "0".
            if (amount == null) {
                amount = "0";
            }

            wholePriceRow.setPriceAmount(amount);
            // The currency comes from a new zero Money, not from the item's price, so every row
            // shows the same currency.
            wholePriceRow.setPriceCurrency(new Money(0.0, null, 3, null).getCurrency().toString());
            wholePriceRow.setTextAppearance(R.style.TextAppearance_Jallavo_Body1);
            wholePriceRow.setTitleTextColor(R.attr.brandNeutral700);
            wholePriceRow.setValueTextColor(R.attr.brandNeutral700);
            wholePriceRow.setLoading(view.loading);
            wholePriceRow.updateViews();
            // Padding is 8dp left and right and 4dp top; setContentPadding takes only these three
            // sides.
            int left = BaseUtilsKt.dpToPx(8);
            int top = BaseUtilsKt.dpToPx(4);
            int right = BaseUtilsKt.dpToPx(8);
            BaseUtilsKt.dpToPx(4);
            wholePriceRow.setContentPadding(left, top, right);
            view.binding.container.addView(wholePriceRow);
            Context context2 = view.getContext();
            r_2.l(context2, "context");
            // Rows are added in a fixed order: whole price, discount, commission and reselling
            // price total.
            ResellerAmountRow discountRow = new ResellerAmountRow(context2, null, 0, 6);
            discountRow.setTitle(discountRow.getContext().getString(R.string.discount));
            price = item.discount;
            amount = price != null ? price.getFormattedPrice() : null;
            if (amount == null) {
                amount = "0";
            }

            discountRow.setPriceAmount(amount);
            discountRow.setPriceCurrency(new Money(0.0, null, 3, null).getCurrency().toString());
            discountRow.setTextAppearance(R.style.TextAppearance_Jallavo_Body1);
            discountRow.setTitleTextColor(R.attr.generalPrimary400);
            discountRow.setValueTextColor(R.attr.generalPrimary400);
            discountRow.setLoading(view.loading);
            discountRow.updateViews();
            left = BaseUtilsKt.dpToPx(8);
            top = BaseUtilsKt.dpToPx(4);
            right = BaseUtilsKt.dpToPx(8);
            BaseUtilsKt.dpToPx(4);
            discountRow.setContentPadding(left, top, right);
            view.binding.container.addView(discountRow);
            Context context3 = view.getContext();
            r_2.l(context3, "context");
            ResellerAmountRow commissionRow = new ResellerAmountRow(context3, null, 0, 6);
            commissionRow.setTitle(commissionRow.getContext().getString(R.string.commission));
            price = item.commission;
            amount = price != null ? price.getFormattedPrice() : null;
            if (amount == null) {
                amount = "0";
            }

            commissionRow.setPriceAmount(amount);
            commissionRow.setPriceCurrency(new Money(0.0, null, 3, null).getCurrency().toString());
            // Commission and reselling price use the bold title appearance; the first two rows use
            // body text.
            commissionRow.setTextAppearance(R.style.TextAppearance_Jallavo_Title_Bold);
            commissionRow.setTitleTextColor(R.attr.guideG500);
            commissionRow.setValueTextColor(R.attr.guideG500);
            commissionRow.setLoading(view.loading);
            commissionRow.updateViews();
            left = BaseUtilsKt.dpToPx(8);
            top = BaseUtilsKt.dpToPx(4);
            right = BaseUtilsKt.dpToPx(8);
            BaseUtilsKt.dpToPx(4);
            commissionRow.setContentPadding(left, top, right);
            view.binding.container.addView(commissionRow);
            Context context4 = view.getContext();
            r_2.l(context4, "context");
            ResellerAmountRow resellingPriceRow = new ResellerAmountRow(context4, null, 0, 6);
            resellingPriceRow.setTitle(resellingPriceRow.getContext().getString(R.string.reselling_price_total));
            price = item.resellingPriceTotal;
            amount = price != null ? price.getFormattedPrice() : null;
            if (amount == null) {
                amount = "0";
            }

            resellingPriceRow.setPriceAmount(amount);
            resellingPriceRow.setPriceCurrency(new Money(0.0, null, 3, null).getCurrency().toString());
            resellingPriceRow.setTextAppearance(R.style.TextAppearance_Jallavo_Title_Bold);
            resellingPriceRow.setTitleTextColor(R.attr.guideR500);
            resellingPriceRow.setValueTextColor(R.attr.guideR500);
            resellingPriceRow.setLoading(view.loading);
            resellingPriceRow.updateViews();
            left = BaseUtilsKt.dpToPx(8);
            top = BaseUtilsKt.dpToPx(4);
            right = BaseUtilsKt.dpToPx(8);
            BaseUtilsKt.dpToPx(4);
            resellingPriceRow.setContentPadding(left, top, right);
            view.binding.container.addView(resellingPriceRow);
        }

    }

    @Override
    public void b(z_2 controller, Object object, int position) {
        w("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void c(p_2 controller) {
        controller.addInternal(this);
        d(controller);
    }

    @Override
    public void e(Object object) {
        PriceBreakView view = (PriceBreakView) object;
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
            if (this.item_PriceBreakupItem != null) {
                // Equality is decided by PriceBreakupItem.equals, so that method controls whether
                // the view is rebound.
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
    public void f(Object object, u_2 previousModel) {
        PriceBreakView view = (PriceBreakView) object;
        // A previous model of another type gets a full bind. Otherwise only the fields that
        // changed are pushed.
        if (!(previousModel instanceof ResellerPriceBreakModel)) {
            view.setLoading(this.loading_Boolean);
            view.setItem(this.item_PriceBreakupItem);
        } else {
            ResellerPriceBreakModel that = (ResellerPriceBreakModel)previousModel;
            if (this.loading_Boolean != that.loading_Boolean) {
                view.setLoading(this.loading_Boolean);
            }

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
    public View h(ViewGroup parent) {
        PriceBreakView v = new PriceBreakView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return v;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // Uses the item's hashCode, consistent with the equals check above.
        result = 31 * result + (this.item_PriceBreakupItem != null ? this.item_PriceBreakupItem.hashCode() : 0);
        result = 31 * result + (this.loading_Boolean ? 1 : 0);
        return result;
    }

    @Override
    public int i() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int j(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public u_2 l(long id) {
        super.l(id);
        return this;
    }

    @Override
    public void s(float percentVisibleHeight, float percentVisibleWidth, int visibleTop, int visibleLeft, Object object) {
    }

    @Override
    public void t(int visibilityState, Object object) {
    }

    @Override
    public String toString() {
        // The item's own toString appears in this output.
        String modelToStringOutput = "JallavoResellerPriceBreakModel_{item_PriceBreakupItem=" + this.item_PriceBreakupItem + ", loading_Boolean=" + this.loading_Boolean + "}" + super.toString();
        return modelToStringOutput;
    }

    /**
     * Nothing is cleared from the view on unbind.
     */
    @Override
    public void v(Object object) {
    }

    public ResellerPriceBreakModelBuilder id(CharSequence key) {
        super.m(key);
        return this;
    }

    public ResellerPriceBreakModelBuilder setItem(PriceBreakView.PriceBreakupItem item_PriceBreakupItem) {
        this.p();
        this.item_PriceBreakupItem = item_PriceBreakupItem;
        return this;
    }

    @Override
    public int k() {
        return 0;
    }

    public ResellerPriceBreakModelBuilder setLoading(boolean loading_Boolean) {
        this.p();
        this.loading_Boolean = loading_Boolean;
        return this;
    }
}
