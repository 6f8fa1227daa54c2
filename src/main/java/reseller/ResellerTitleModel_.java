/*
 * Builds its StyledTextView in code rather than from a layout. buildView creates the view, and
 * bind applies the stored text appearance and then the text. Each setter reports the change
 * through onMutation before storing its value. equals and hashCode cover both fields, so Epoxy's
 * diffing can tell when a title has changed.
 */
package reseller;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;

import java.util.Objects;

/**
 * Epoxy model for a screen title: a {@link StyledTextView} with its text and text appearance.
 */
public class ResellerTitleModel_ extends EpoxyModel<StyledTextView> {
    private String text = "";
    private Integer textAppearance = null;

    @Override
    public ResellerTitleModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public ResellerTitleModel_ text(String text) {
        // Epoxy's onMutation rejects changes to a model that is already added to a controller.
        onMutation();
        this.text = text;
        return this;
    }

    public ResellerTitleModel_ textAppearance(Integer textAppearance) {
        onMutation();
        this.textAppearance = textAppearance;
        return this;
    }

    @Override
    public View buildView(ViewGroup parent) {
        StyledTextView view = new StyledTextView(parent.getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the title spans the parent's width and
        // wraps its text's height.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return view;
    }

    @Override
    public void bind(StyledTextView view) {
        view.setTextAppearance(textAppearance);
        view.setText(text);
    }

    @Override
    protected int getDefaultLayout() {
        // Only a code-built view is supported, so asking for a layout resource fails.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getViewType() {
        // Every instance shares the fixed type 0, so RecyclerView may reuse any title view for any
        // title model.
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ResellerTitleModel_) || !super.equals(o)) return false;
        ResellerTitleModel_ that = (ResellerTitleModel_) o;
        return Objects.equals(text, that.text) && Objects.equals(textAppearance, that.textAppearance);
    }

    @Override
    public int hashCode() {
        // Folds the parent's hash with text and then textAppearance using the usual multiplier 31,
        // matching the fields that equals compares.
        return 31 * (31 * super.hashCode() + Objects.hashCode(text)) + Objects.hashCode(textAppearance);
    }
}
