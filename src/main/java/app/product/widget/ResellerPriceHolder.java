package app.product.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import me.jallavo.bases.Money;
import me.jallavo.product.databinding.KdsKubeResellerPriceBinding;

/**
 * The reseller price block of the product detail: the whole price, and the customer's minimum price
 * or the customer's price range. ResellerPriceModel sets the values and lays them out once all are
 * set; the two hint icons run the hint callbacks.
 */
public class ResellerPriceHolder extends FrameLayout {
    public final KdsKubeResellerPriceBinding binding;
    public CharSequence wholePrice;
    public Money minPrice;
    public Money maxPrice;

    public ResellerPriceHolder(Context context) {
        super(context);
        binding = KdsKubeResellerPriceBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setWholePrice(CharSequence wholePrice) {
        this.wholePrice = wholePrice;
    }

    public void setMinPrice(Money minPrice) {
        this.minPrice = minPrice;
    }

    public void setMaxPrice(Money maxPrice) {
        this.maxPrice = maxPrice;
    }

    private Function0<Unit> onMinCustomerPriceHintClickListener;
    private Function0<Unit> onRangeCustomerPriceHintClickListener;

    public Function0<Unit> getOnMinCustomerPriceHintClickListener() {
        return onMinCustomerPriceHintClickListener;
    }

    public Function0<Unit> getOnRangeCustomerPriceHintClickListener() {
        return onRangeCustomerPriceHintClickListener;
    }

    public void setOnMinCustomerPriceHintClickListener(Function0<Unit> listener) {
        onMinCustomerPriceHintClickListener = listener;
        binding.minPriceIcon.setOnClickListener(listener == null ? null : new PriceHintClickListener(this, 0));
    }

    public void setOnRangeCustomerPriceHintClickListener(Function0<Unit> listener) {
        onRangeCustomerPriceHintClickListener = listener;
        binding.customerPriceIcon.setOnClickListener(listener == null ? null : new PriceHintClickListener(this, 1));
    }
}
