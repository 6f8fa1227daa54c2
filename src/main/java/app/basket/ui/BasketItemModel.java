package app.basket.ui;

import android.view.View;
import android.view.ViewGroup;

import app.checkout.StringBuilderFactory;

import com.airbnb.epoxy.c0_2;
import com.airbnb.epoxy.u_2;
import com.airbnb.epoxy.z_2;

import ec.m_2;
import ec.p_2;

import java.util.List;

import shop.model.BasketItem;

import me.jallavo.bases.FID;

import oc.l_2;

import calendar.Calendar2;

public class BasketItemModel extends u_2 implements c0_2, BasketItemModelBuilder {
    public BasketItem basketItem = null;
    public l_2<? super m_2, p_2> onDecreaseClickCallback = null;
    public l_2<? super m_2, p_2> onIncreaseClickCallback = null;
    public l_2<? super FID, p_2> onItemClickCallback = null;
    public l_2<? super List<? extends Calendar2>, p_2> onDurationClickCallback = null;

    @Override // com.airbnb.epoxy.u_2
    public void f(Object object, u_2 previousModel) {
        BasketItemView basketItemView = (BasketItemView) object;
        if (!(previousModel instanceof BasketItemModel)) {
            bindCallbacks(basketItemView);
            return;
        }
        BasketItemModel that = (BasketItemModel) previousModel;
        l_2<? super m_2, p_2> decreaseCallback = this.onDecreaseClickCallback;
        if ((decreaseCallback == null) != (that.onDecreaseClickCallback == null)) {
            basketItemView.setOnDecreaseClickCallback(decreaseCallback);
        }
        l_2<? super FID, p_2> itemCallback = this.onItemClickCallback;
        if ((itemCallback == null) != (that.onItemClickCallback == null)) {
            basketItemView.setOnItemClickCallback(itemCallback);
        }
        BasketItem basketItem = this.basketItem;
        if (basketItem != null) {
            if (!basketItem.equals(that.basketItem)) {
                basketItemView.setBasketItem(this.basketItem);
            }
        } else if (that.basketItem != null) {
            basketItemView.setBasketItem(this.basketItem);
        }
        l_2<? super m_2, p_2> increaseCallback = this.onIncreaseClickCallback;
        if ((increaseCallback == null) != (that.onIncreaseClickCallback == null)) {
            basketItemView.setOnIncreaseClickCallback(increaseCallback);
        }
        l_2<? super List<? extends Calendar2>, p_2> durationCallback = this.onDurationClickCallback;
        if ((durationCallback == null) != (that.onDurationClickCallback == null)) {
            basketItemView.setOnDurationClickCallback(durationCallback);
        }
    }

    @Override // com.airbnb.epoxy.u_2
    public void s(float f, float f2, int i, int i2, Object object) {
    }

    @Override // com.airbnb.epoxy.u_2
    public void t(int i, Object object) {
    }

    @Override // com.airbnb.epoxy.u_2
    public void v(Object object) {
        BasketItemView basketItemView = (BasketItemView) object;
        basketItemView.setOnDecreaseClickCallback(null);
        basketItemView.setOnIncreaseClickCallback(null);
        basketItemView.setOnItemClickCallback(null);
        basketItemView.setOnDurationClickCallback(null);
    }

    @Override // com.airbnb.epoxy.u_2
    public u_2 l(long j) {
        super.l(j);
        return this;
    }

    @Override // com.airbnb.epoxy.u_2
    public View h(ViewGroup viewGroup) {
        BasketItemView basketItemView = new BasketItemView(viewGroup.getContext());
        basketItemView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return basketItemView;
    }

    @Override // com.airbnb.epoxy.u_2
    public int i() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override // com.airbnb.epoxy.u_2
    public int j(int i, int i2, int i3) {
        return i;
    }

    @Override // com.airbnb.epoxy.u_2
    public int k() {
        return 0;
    }

    @Override // com.airbnb.epoxy.c0_2
    public void a(Object object, int position) {
        w("The model was changed during the bind call.", position);
    }

    @Override // com.airbnb.epoxy.c0_2
    public void b(z_2 modelHolder, Object object, int position) {
        w("The model was changed between being added to the controller and being bound.", position);
    }

    @Override // com.airbnb.epoxy.u_2
    public void c(com.airbnb.epoxy.p_2 modelCollector) {
        modelCollector.addInternal(this);
        d(modelCollector);
    }

    @Override // com.airbnb.epoxy.u_2
    public void e(Object object) {
        bindCallbacks((BasketItemView) object);
    }

    public BasketItemModelBuilder setLabel(CharSequence charSequence) {
        m(charSequence);
        return this;
    }

    public BasketItemModelBuilder setBasketItem(BasketItem basketItem) {
        p();
        this.basketItem = basketItem;
        return this;
    }

    public void bindCallbacks(BasketItemView basketItemView) {
        basketItemView.setOnDecreaseClickCallback(this.onDecreaseClickCallback);
        basketItemView.setOnItemClickCallback(this.onItemClickCallback);
        basketItemView.setBasketItem(this.basketItem);
        basketItemView.setOnIncreaseClickCallback(this.onIncreaseClickCallback);
        basketItemView.setOnDurationClickCallback(this.onDurationClickCallback);
    }

    public BasketItemModelBuilder setOnDecreaseClickCallback(l_2 callback) {
        p();
        this.onDecreaseClickCallback = callback;
        return this;
    }

    public BasketItemModelBuilder setOnIncreaseClickCallback(l_2 callback) {
        p();
        this.onIncreaseClickCallback = callback;
        return this;
    }

    public BasketItemModelBuilder setOnItemClickCallback(l_2 callback) {
        p();
        this.onItemClickCallback = callback;
        return this;
    }

    public BasketItemModelBuilder setOnDurationClickCallback(l_2 callback) {
        p();
        this.onDurationClickCallback = callback;
        return this;
    }

    public String toString() {
        return StringBuilderFactory.a("JallavoBasketItemModel_{basketItem_BasketItem=").append(this.basketItem).append("}").append(super.toString()).toString();
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BasketItemModel) || !super.equals(o)) {
            return false;
        }
        BasketItemModel that = (BasketItemModel) o;

        BasketItem item = this.basketItem;
        if (item == null ? that.basketItem != null : !item.equals(that.basketItem)) {
            return false;
        }
        if ((this.onDecreaseClickCallback == null) != (that.onDecreaseClickCallback == null)) {
            return false;
        }
        if ((this.onIncreaseClickCallback == null) != (that.onIncreaseClickCallback == null)) {
            return false;
        }
        if ((this.onItemClickCallback == null) != (that.onItemClickCallback == null)) {
            return false;
        }
        return (this.onDurationClickCallback == null) == (that.onDurationClickCallback == null);
    }

    public int hashCode() {
        int result = super.hashCode();
        result = result * 31 + 0;
        result = result * 31 + 0;
        result = result * 31 + 0;
        result = result * 31 + 0;
        BasketItem item = this.basketItem;
        result = result * 31 + (item != null ? item.hashCode() : 0);
        result = result * 31 + (this.onDecreaseClickCallback != null ? 1 : 0);
        result = result * 31 + (this.onIncreaseClickCallback != null ? 1 : 0);
        result = result * 31 + (this.onItemClickCallback != null ? 1 : 0);
        return result * 31 + (this.onDurationClickCallback != null ? 1 : 0);
    }
}
