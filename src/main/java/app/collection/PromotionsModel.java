package app.collection;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.airbnb.epoxy.c0_2;
import com.airbnb.epoxy.u_2;
import com.airbnb.epoxy.z_2;

import java.util.List;

import shop.model.Promotion;

import me.jallavo.bases.ProductQueryHolder;

import oc.p_2;

/**
 * Binds a PromotionsView from a promotion list and a click handler taking a String and a
 * ProductQueryHolder.
 */
public class PromotionsModel extends u_2 implements c0_2, PromotionsModelBuilder {
    public List<Promotion> promotions = null;
    public p_2<? super String, ? super ProductQueryHolder, ec.p_2> onPromotionClicked = null;

    public void b(z_2 holder, Object object, int position) {
        w("The model was changed between being added to the controller and being bound.", position);
    }

    public void a(Object object, int position) {
        w("The model was changed during the bind call.", position);
    }

    public void s(float percentHeight, float percentWidth, int visibleHeight, int visibleWidth, Object object) {
    }

    public void t(int position, Object object) {
    }

    /**
     * Built in code with full parent width and wrap_content height; i has no layout resource.
     */
    public View h(ViewGroup group) {
        LinearLayout layout = new PromotionsView(group.getContext());
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(-1, -2);
        layout.setLayoutParams(params);
        return layout;
    }

    public int i() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    public void e(Object object) {
        PromotionsView view = (PromotionsView) object;
        // Both values go to the view as they are; null promotions are not replaced.
        view.setPromotions(promotions);
        view.setOnPromotionClicked(onPromotionClicked);
    }

    public void f(Object object, u_2 previousModel) {
        PromotionsView view = (PromotionsView) object;
        if (!(previousModel instanceof PromotionsModel)) {
            view.setPromotions(promotions);
            view.setOnPromotionClicked(onPromotionClicked);
            return;
        }
        PromotionsModel model = (PromotionsModel) previousModel;
        // Promotions are pushed only when the lists differ by List equality; an equal new list
        // does not call setPromotions.
        if (promotions != null ? !promotions.equals(model.promotions) : model.promotions != null) {
            view.setPromotions(promotions);
        }

        // Only a null versus non-null change re-sets the handler; swapping one non-null handler
        // for another does not reach the view.
        if ((onPromotionClicked == null) != (model.onPromotionClicked == null)) {
            view.setOnPromotionClicked(onPromotionClicked);
        }
    }

    /**
     * Unbinding clears the handler but leaves the promotions on the view.
     */
    public void v(Object object) {
        PromotionsView view = (PromotionsView) object;
        view.setOnPromotionClicked(null);
    }

    public PromotionsModelBuilder setKey(CharSequence key) {
        m(key);
        return this;
    }

    public int k() {
        return 0;
    }

    /**
     * Null is accepted here and simply stored.
     */
    public PromotionsModelBuilder setPromotions(List promotions) {
        p();
        this.promotions = promotions;
        return this;
    }

    public PromotionsModelBuilder setOnPromotionClicked2(p_2 onPromotionClicked) {
        p();
        this.onPromotionClicked = onPromotionClicked;
        return this;
    }

    public void c(com.airbnb.epoxy.p_2 collector) {
        collector.addInternal(this);
        d(collector);
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PromotionsModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        PromotionsModel builder = (PromotionsModel) o;

        if (promotions != null ? !promotions.equals(builder.promotions) : builder.promotions != null) {
            return false;
        }

        // The handler counts only by nullness, matching the 1-or-0 term in hashCode.
        return (onPromotionClicked == null) == (builder.onPromotionClicked == null);
    }

    public int hashCode() {
        int result = super.hashCode();
        int i1 = 0;

        result = 31 * result + i1;
        result = 31 * result + i1;
        result = 31 * result + i1;
        result = 31 * result + i1;
        result = 31 * result + (promotions != null ? promotions.hashCode() : 0);
        return 31 * result + (onPromotionClicked != null ? 1 : 0);
    }

    public String toString() {
        return "JallavoPromotionsModel_{promotions_List=" + promotions + "}" + super.toString();
    }

    public int j(int spanCount, int position, int itemCount) {
        return spanCount;
    }

    public u_2 l(long id) {
        super.l(id);
        return this;
    }

    public boolean u() {
        return true;
    }
}
