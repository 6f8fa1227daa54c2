/*
 * Describes a text row for an Epoxy list, holding a title and an optional text appearance that the
 * bind methods apply to a TextRowView built in code. The title is kept in a StringAttributeData
 * and turned into text only at bind time, using the view's context. Each setter calls onMutation
 * first, and the pre- and post-bind hooks check again, so changes made after the model is added to
 * a controller get reported.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

public class TitleModel extends EpoxyModel<TextRowView>
        implements GeneratedModel<TextRowView>,
        TitleModelBuilder {

    /**
     * Null is allowed and is passed to the view unchanged.
     */
    public Integer textAppearance_Integer = null;
    /**
     * Created once with null and then updated in place by setTitle, so this field keeps holding
     * the same object.
     */
    public StringAttributeData title_StringAttributeData = new StringAttributeData(null);

    public TitleModelBuilder setModelKey(CharSequence key) {
        id(key);
        return this;
    }

    /**
     * Stores the CharSequence in the holder; it is resolved to text later, once a view and its
     * context exist.
     */
    public TitleModelBuilder setTitle(CharSequence title) {
        onMutation();
        this.title_StringAttributeData.setValue(title);
        return this;
    }

    public TitleModelBuilder setTextAppearance(Integer textAppearance) {
        onMutation();
        this.textAppearance_Integer = textAppearance;
        return this;
    }

    @Override
    public View buildView(ViewGroup parent) {
        TextRowView view = new TextRowView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void bind(TextRowView view) {
        StringAttributeData title_sad = title_StringAttributeData;
        view.getContext();
        // Calling toString with the view's context produces the text the view shows.
        view.setTitle(title_sad.toString(view.getContext()));
        view.setTextAppearance(textAppearance_Integer);
    }

    @Override
    public void bind(TextRowView view, EpoxyModel<?> previousModel) {
        // With no earlier TitleModel to diff against, both the title and the text appearance are
        // set.
        if (!(previousModel instanceof TitleModel)) {
            StringAttributeData title_sad = title_StringAttributeData;
            view.getContext();
            view.setTitle(title_sad.toString(view.getContext()));
            view.setTextAppearance(textAppearance_Integer);
            return;
        }

        TitleModel that = (TitleModel) previousModel;
        // The holder's own equals decides, so an equal title is neither re-resolved nor set again.
        if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(
                that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
            StringAttributeData title_sad = title_StringAttributeData;
            view.getContext();
            view.setTitle(title_sad.toString(view.getContext()));
        }
        if ((textAppearance_Integer != null ? !textAppearance_Integer.equals(
                that.textAppearance_Integer)
                : that.textAppearance_Integer != null)) {
            view.setTextAppearance(textAppearance_Integer);
        }
    }

    @Override
    public void onVisibilityChanged(float yVelocity, float xVelocity, int totalHeight, int currentScrollOffset,
            TextRowView view) {
    }

    @Override
    public void onVisibilityStateChanged(int currentScrollOffset, TextRowView view) {
    }

    /**
     * There are no callbacks on this model, so nothing needs clearing when the view is recycled.
     */
    @Override
    public void unbind(TextRowView view) {
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TitleModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        TitleModel that = (TitleModel) o;
        // Text appearance is checked before the title; either mismatch makes the models unequal.
        if ((textAppearance_Integer != null ? !textAppearance_Integer.equals(
                that.textAppearance_Integer)
                : that.textAppearance_Integer != null)) {
            return false;
        }
        if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(
                that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
            return false;
        }
        return true;
    }

    @Override
    public void handlePostBind(TextRowView view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, TextRowView view, int position) {
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController holder) {
        super.addTo(holder);
        addWithDebugValidation(holder);
    }

    @Override
    public int getDefaultLayout() {
        throw new UnsupportedOperationException(
                "Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getViewType() {
        // Returning 0 keeps the base class from deriving the view type through getDefaultLayout,
        // which throws.
        return 0;
    }

    @Override
    public int getSpanSize(int width, int height, int position) {
        // The first argument is the total span count, so the title row fills a whole grid line.
        return width;
    }

    @Override
    public EpoxyModel<TextRowView> id(long id) {
        super.id(id);
        return this;
    }

    @Override

    public String toString() {
        return "JallavoTitleModel_{" +
                "textAppearance_Integer=" + textAppearance_Integer +
                ", title_StringAttributeData=" + title_StringAttributeData +
                "}" + super.toString();
    }

    @Override
    public int hashCode() {
        // The hash covers the base state, the text appearance and the title holder, which are the
        // same fields equals compares.
        int result = super.hashCode();
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (textAppearance_Integer != null ? textAppearance_Integer.hashCode() : 0);
        result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode()
                : 0);
        return result;
    }
}
