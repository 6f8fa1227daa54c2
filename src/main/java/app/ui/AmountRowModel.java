/*
 * Describes one full-width list row that shows a title and an amount, for a list built with the
 * Epoxy library. Builder-style setters record each attribute and return the model for chaining.
 * The list controller registers the model through addTo, and bind then applies the stored values
 * to an AmountView created in code. When a view is reused for another AmountRowModel, the
 * two-argument bind compares against that previous model and updates only the attributes that
 * differ. equals and hashCode cover the same five attributes plus the base model's state.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

public class AmountRowModel extends EpoxyModel<AmountView> implements GeneratedModel<AmountView>, AmountRowModelBuilder {
    /**
     * The color to use for this row's amount text.
     */
    public int amountTextColor = 0;
    /**
     * The color to use for this row's title text.
     */
    public int titleTextColor = 0;
    /**
     * The text appearance for this row.
     */
    public Integer textAppearance = null;

    /**
     * The title for this row.
     * <p>
     * DEFAULT VALUE: null
     */
    public StringAttributeData title = new StringAttributeData(null);

    /**
     * The amount to display.
     * <p>
     * DEFAULT VALUE: null
     */
    public StringAttributeData amount = new StringAttributeData(null);

    @Override
    public void addTo(EpoxyController controller) {
        // Registers with the controller through the base class, then records the model for the
        // debug checks that handlePreBind and handlePostBind run.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public int getViewType() {
        return 0;
    }

    /**
     * Full bind, used for a fresh view or after a model of another class. It sets all five
     * attributes and resolves title and amount to text with the view's own context.
     */
    @Override
    public void bind(AmountView view) {
        view.setAmountTextColor(amountTextColor);
        view.getContext();
        view.setTitle(title.toString(view.getContext()));
        view.setTitleTextColor(titleTextColor);
        view.setTextAppearance(textAppearance);
        view.getContext();
        view.setAmount(amount.toString(view.getContext()));
    }

    @Override
    public void handlePostBind(AmountView view, int position) {
        // Checks that the model did not change while bind ran; the message names the phase that
        // failed.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, AmountView view, int position) {
        // Same check, covering the window between addTo and the start of binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(AmountView view, EpoxyModel previousModel) {
        // A previous model of another class gives no baseline to compare against, so every
        // attribute is applied.
        if (!(previousModel instanceof AmountRowModel)) {
            bind(view);
            return;
        }
        AmountRowModel that = (AmountRowModel) previousModel;
        // Each attribute is pushed only when it differs from the previous model, e.g.
        // amountTextColor 5 then 5 makes no call, while 5 then 7 calls setAmountTextColor(7).
        if (amountTextColor != that.amountTextColor) {
            view.setAmountTextColor(amountTextColor);
        }
        // Holders are compared with StringAttributeData.equals, so a different holder with equal
        // content skips setTitle.
        if (title != null ? !title.equals(that.title) : that.title != null) {
            view.getContext();
            view.setTitle(title.toString(view.getContext()));
        }
        if (titleTextColor != that.titleTextColor) {
            view.setTitleTextColor(titleTextColor);
        }
        if (textAppearance != null ? !textAppearance.equals(that.textAppearance) : that.textAppearance != null) {
            view.setTextAppearance(textAppearance);
        }
        if (amount != null ? !amount.equals(that.amount) : that.amount != null) {
            view.getContext();
            view.setAmount(amount.toString(view.getContext()));
        }
    }

    @Override
    public void onVisibilityStateChanged(int i, AmountView view) {
    }

    @Override
    public void unbind(AmountView view) {
    }

    @Override
    public int getSpanSize(int width, int height, int position) {
        // Returns the first argument as the span, so with 4 columns passed in the row spans all 4.
        return width;
    }

    @Override
    public void onVisibilityChanged(float x, float y, int width, int height, AmountView view) {
    }

    @Override
    public View buildView(ViewGroup parent) {
        // The view is created in code with full width and wrapped height; no layout resource is
        // involved, which is why getDefaultLayout throws.
        AmountView v = new AmountView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public EpoxyModel id(long id) {
        // Overridden only to return this model after the base class records the id.
        super.id(id);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AmountRowModel)) {
            return false;
        }
        // The base state (such as the id) must match before the row's own attributes are compared.
        if (!super.equals(o)) {
            return false;
        }
        AmountRowModel that = (AmountRowModel) o;
        if (amountTextColor != that.amountTextColor) {
            return false;
        }
        if (titleTextColor != that.titleTextColor) {
            return false;
        }
        if (textAppearance != null ? !textAppearance.equals(that.textAppearance) : that.textAppearance != null) {
            return false;
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if (amount != null ? !amount.equals(that.amount) : that.amount != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold over amountTextColor, titleTextColor, textAppearance, title and
        // amount in that order, with null adding 0. It must change whenever equals would, or the
        // debug checks and diffing disagree.
        int result = ((((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + amountTextColor) * 31 + titleTextColor) * 31;
        result = (result + (textAppearance != null ? textAppearance.hashCode() : 0)) * 31;
        result = (result + (title != null ? title.hashCode() : 0)) * 31;
        return result + (amount != null ? amount.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Lists the row's attributes first, then appends the base model's own string.
        return new StringBuilder("JallavoAmountRowModel_{amountTextColor_Int=").append(amountTextColor)
                .append(", titleTextColor_Int=").append(titleTextColor)
                .append(", textAppearance_Integer=").append(textAppearance).append(", title_StringAttributeData=").append(title)
                .append(", amount_StringAttributeData=").append(amount).append("}").append(super.toString()).toString();
    }

    /**
     * Sets the id from a text key through the base id(CharSequence) and returns the builder type
     * for chaining.
     */
    public AmountRowModelBuilder idText(CharSequence key) {
        id(key);
        return this;
    }

    /**
     * Writes into this model's own holder instead of replacing it, so the field itself stays
     * non-null. As in every setter, onMutation() runs first.
     */
    public AmountRowModelBuilder amount(CharSequence amount) {
        onMutation();
        this.amount.setValue(amount);
        return this;
    }

    public AmountRowModelBuilder amountTextColor(int value) {
        onMutation();
        this.amountTextColor = value;
        return this;
    }

    /**
     * Accepts null, which bind passes on to the view.
     */
    public AmountRowModelBuilder textAppearance(Integer value) {
        onMutation();
        this.textAppearance = value;
        return this;
    }

    public AmountRowModelBuilder title(CharSequence value) {
        onMutation();
        this.title.setValue(value);
        return this;
    }

    public AmountRowModelBuilder titleTextColor(int value) {
        onMutation();
        this.titleTextColor = value;
        return this;
    }
}
