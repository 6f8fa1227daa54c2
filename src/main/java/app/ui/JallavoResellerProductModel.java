package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import app.ui.helpers.ViewExtensions;
import me.jallavo.bases.FID;
import me.jallavo.entities.DiscountCode;
import java.util.Objects;
import shop.model.ProductItem;

/**
 * Model for a ProductCardView built in code, bound to one product and three optional callbacks.
 */
public class JallavoResellerProductModel extends EpoxyModel implements GeneratedModel {
    /**
     * All four fields start null; bind() passes them through as they are, null included.
     */
    public ProductItem product = null;
    public kotlin.jvm.functions.Function1<? super ProductItem, kotlin.Unit> onShareClickCallback = null;
    public kotlin.jvm.functions.Function1<? super FID, kotlin.Unit> onItemClickCallback = null;
    public kotlin.jvm.functions.Function1<? super FID, kotlin.Unit> onBookmarkClickCallback = null;

    @Override
    public void handlePostBind(Object obj, int i) {
        ProductCardView productCardView = (ProductCardView) obj;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object obj, int i) {
        ProductCardView productCardView = (ProductCardView) obj;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void bind(Object obj) {
        bind((ProductCardView) obj);
    }

    public void bind(ProductCardView productCardView) {
        productCardView.setProduct(this.product);
        productCardView.setOnShareClickCallback(this.onShareClickCallback);
        // Layout width is always 0 here, and toString() reports it as 0 too.
        productCardView.setLayoutWidth(0);
        productCardView.setOnItemClickCallback(this.onItemClickCallback);
        productCardView.setOnBookmarkClickCallback(this.onBookmarkClickCallback);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof JallavoResellerProductModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        JallavoResellerProductModel jallavoResellerProductModel = (JallavoResellerProductModel) obj;
        ProductItem productItem = this.product;
        // Two null products are equal; a null and a non-null product are not.
        if (productItem == null ? jallavoResellerProductModel.product != null : !productItem.equals(jallavoResellerProductModel.product)) {
            return false;
        }
        // Callbacks count only by whether they are set, matching the 1/0 terms in hashCode; two
        // different non-null callbacks compare equal.
        if ((this.onShareClickCallback == null) != (jallavoResellerProductModel.onShareClickCallback == null)) {
            return false;
        }
        if ((this.onItemClickCallback == null) != (jallavoResellerProductModel.onItemClickCallback == null)) {
            return false;
        }
        return (this.onBookmarkClickCallback == null) == (jallavoResellerProductModel.onBookmarkClickCallback == null);
    }

    @Override
    public void bind(Object obj, EpoxyModel previousModel) {
        ProductCardView productCardView = (ProductCardView) obj;
        // A model of another type gives no old values to compare against, so everything is bound.
        if (!(previousModel instanceof JallavoResellerProductModel)) {
            bind(productCardView);
            return;
        }
        JallavoResellerProductModel jallavoResellerProductModel = (JallavoResellerProductModel) previousModel;
        ProductItem productItem = this.product;
        if (productItem == null ? jallavoResellerProductModel.product != null : !productItem.equals(jallavoResellerProductModel.product)) {
            productCardView.setProduct(this.product);
        }
        kotlin.jvm.functions.Function1<? super ProductItem, kotlin.Unit> function1 = this.onShareClickCallback;
        // As in equals, a callback reaches the view only when its presence changes; replacing one
        // non-null callback with another keeps the view's current one.
        if ((function1 == null) != (jallavoResellerProductModel.onShareClickCallback == null)) {
            productCardView.setOnShareClickCallback(function1);
        }
        kotlin.jvm.functions.Function1<? super FID, kotlin.Unit> function12 = this.onItemClickCallback;
        if ((function12 == null) != (jallavoResellerProductModel.onItemClickCallback == null)) {
            productCardView.setOnItemClickCallback(function12);
        }
        kotlin.jvm.functions.Function1<? super FID, kotlin.Unit> function13 = this.onBookmarkClickCallback;
        if ((function13 == null) != (jallavoResellerProductModel.onBookmarkClickCallback == null)) {
            productCardView.setOnBookmarkClickCallback(function13);
        }
    }

    @Override
    public View buildView(ViewGroup viewGroup) {
        FrameLayout productCardView = new ProductCardView(viewGroup.getContext());
        // Both -2 are WRAP_CONTENT, so the card sizes to its content.
        productCardView.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
        return productCardView;
    }

    @Override
    public int hashCode() {
        // The zero terms add nothing; the hash depends on super.hashCode(), the product's hash (0
        // when null) and one bit per callback.
        int hashCode = (super.hashCode() * 31) + 0;
        ProductItem productItem = this.product;
        return ((((((((hashCode * 31) + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (productItem != null ? productItem.hashCode() : 0)) * 31
                + (this.onBookmarkClickCallback != null ? 1 : 0)) * 31 + (this.onItemClickCallback != null ? 1 : 0)) * 31
                + (this.onShareClickCallback != null ? 1 : 0);
    }

    @Override
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int i, int i2, int i3) {
        return i;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public EpoxyModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, Object obj) {
        ProductCardView productCardView = (ProductCardView) obj;
    }

    @Override
    public void onVisibilityStateChanged(int i, Object obj) {
        ProductCardView productCardView = (ProductCardView) obj;
        // State 0 sets up the counter, state 1 cancels the timer, and any other state is ignored.
        if (i != 0) {
            if (i != 1) {
                return;
            }
            productCardView.cancelTimer();
        } else {
            // The promotion counter is shown only for a flash discount that has not ended yet.
            ProductItem productItem = productCardView.getProduct();
            DiscountCode code = null;
            DiscountCode discountCode;
            Boolean isFlash;
            // A missing product or discount code leaves isFlash null, and the counter is hidden.
            if (productItem != null && (discountCode = productItem.getPromotion()) != null) {
                isFlash = discountCode.isFlash();
            } else {
                isFlash = null;
            }
            if (Boolean.TRUE.equals(isFlash)) {
                ProductItem productItem1 = productCardView.getProduct();
                DiscountCode discountCode1;
                Long endDate;
                if (productItem1 != null && (discountCode1 = productItem1.getPromotion()) != null) {
                    endDate = discountCode1.getEndDate();
                } else {
                    endDate = null;
                }
                // The end date is read again below from the view's current product; if it is gone
                // by then, endTime stays 0 and the counter is hidden.
                if (endDate != null) {
                    ProductItem productItem2 = productCardView.getProduct();
                    if (productItem2 != null) {
                        code = productItem2.getPromotion();
                    }
                    long endTime = 0L;
                    if (code != null) {
                        Long codeEndDate = code.getEndDate();
                        if (codeEndDate != null) {
                            endTime = codeEndDate;
                        }
                    }
                    // Only an end still in the future shows the counter. Example: an end 90000 ms
                    // after now starts a 90000 ms countdown, less any time between the two clock
                    // reads.
                    if (endTime > System.currentTimeMillis()) {
                        ConstraintLayout counterRoot = productCardView.getBinding().promotionCounterLayout.rootView;
                        Objects.requireNonNull(counterRoot, "binding.promotionCounterLayout.root");
                        ViewExtensions.setVisible(counterRoot, true);
                        long remaining = endTime - System.currentTimeMillis();
                        // The timer is kept on the view, where state 1 reaches it through
                        // cancelTimer().
                        productCardView.setCountDownTimer(new PromotionCountdownTimer(productCardView, remaining).start());
                        return;
                    }
                    ConstraintLayout counterRoot = productCardView.getBinding().promotionCounterLayout.rootView;
                    Objects.requireNonNull(counterRoot, "binding.promotionCounterLayout.root");
                    ViewExtensions.setVisible(counterRoot, false);
                    return;
                }
            }
            ConstraintLayout counterRoot = productCardView.getBinding().promotionCounterLayout.rootView;
            Objects.requireNonNull(counterRoot, "binding.promotionCounterLayout.root");
            ViewExtensions.setVisible(counterRoot, false);
        }
    }

    @Override
    public String toString() {
        // layoutWidth is printed as the constant 0 that bind() always sets.
        return new StringBuilder("JallavoResellerProductModel_{layoutWidth_Int=").append(0).append(", product_ProductItem=").append(this.product).append("}").append(super.toString()).toString();
    }

    @Override
    public void unbind(Object obj) {
        ProductCardView productCardView = (ProductCardView) obj;
        // All three callbacks are cleared so the view keeps none of this model's callbacks.
        productCardView.setOnBookmarkClickCallback(null);
        productCardView.setOnItemClickCallback(null);
        productCardView.setOnShareClickCallback(null);
    }

}
