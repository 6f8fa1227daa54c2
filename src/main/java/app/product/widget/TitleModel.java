/*
 * Shows a title and subtitle in a full-width TitleSubtitleView. Both texts are held as
 * StringAttributeData with a null default and are resolved with the view's Context when bound. No
 * attribute is required, so addTo only registers the model and records its hashCode for the pre-
 * and post-bind checks. The two-argument bind sets both texts when the previous model is of
 * another type, and otherwise only the ones whose data differ. unbind leaves the view untouched.
 */
package app.product.widget;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

import java.util.Objects;

public class TitleModel extends EpoxyModel<TitleSubtitleView> implements GeneratedModel<TitleSubtitleView>, TitleModelBuilder {
    /**
     * Null default; setTitle is optional and may also be given null.
     */
    public StringAttributeData title = new StringAttributeData(null);
    public StringAttributeData subtitle = new StringAttributeData(null);

    @Override
    public View buildView(ViewGroup parent) {
        TitleSubtitleView titleSubtitleView = new TitleSubtitleView(parent.getContext());
        // MATCH_PARENT width (-1) and WRAP_CONTENT height (-2).
        titleSubtitleView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return titleSubtitleView;
    }

    @Override
    public void handlePostBind(TitleSubtitleView view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, TitleSubtitleView view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Stores the hashCode that handlePreBind and handlePostBind compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public void bind(TitleSubtitleView object) {
        StringAttributeData titleData = title;
        object.getContext();
        // toString(Context) turns the stored value into text using the view's Context.
        object.setTitle(titleData.toString(object.getContext()));
        StringAttributeData subtitleData = subtitle;
        object.getContext();
        object.setSubtitle(subtitleData.toString(object.getContext()));
    }

    @Override
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public EpoxyModel<TitleSubtitleView> id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void onVisibilityChanged(float height, float width, int oneByteShifted4LeftX, int oneByteShifted2LeftX, TitleSubtitleView view) {

    }

    @Override
    public void onVisibilityStateChanged(int oneByteShifted2LeftX, TitleSubtitleView view) {

    }

    @Override
    public TitleModelBuilder setTitle(CharSequence title) {
        // onMutation rejects changes once the model is in a controller, which keeps the recorded
        // hashCode valid.
        onMutation();
        this.title.setValue(title);
        return this;
    }

    @Override
    public TitleModelBuilder setSubtitle(CharSequence subtitle) {
        onMutation();
        this.subtitle.setValue(subtitle);
        return this;
    }

    @Override
    public TitleModelBuilder setKey(CharSequence key) {
        // Hashes the key into the numeric id, so models with equal keys share an id and are
        // treated as the same item.
        id(key);
        return this;
    }

    /**
     * Nothing to release, since bind sets no listener on the view.
     */
    @Override
    public void unbind(TitleSubtitleView view) {

    }

    @Override
    public String toString() {
        return "JallavoTitleModel_{" +
                "title_StringAttributeData=" +
                title +
                ", subtitle_StringAttributeData=" +
                subtitle +
                "}" +
                super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TitleModel)) return false;
        if (!super.equals(o)) return false;
        TitleModel that = (TitleModel) o;
        Objects.requireNonNull(that);
        // StringAttributeData.equals decides whether the text changed, so two separately built
        // models with the same text are equal.
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The four zero terms only multiply the seed by 31 each time; fields start mixing in after
        // them.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
        return result;
    }

    @Override
    public void bind(TitleSubtitleView object, EpoxyModel previousModel) {
        // A previous model of another type gives nothing to diff, so both texts are set.
        if (!(previousModel instanceof TitleModel)) {
            StringAttributeData titleData = title;
            object.getContext();
            object.setTitle(titleData.toString(object.getContext()));
            StringAttributeData subtitleData = subtitle;
            object.getContext();
            object.setSubtitle(subtitleData.toString(object.getContext()));
        } else {
            TitleModel that = (TitleModel) previousModel;
            // Only changed texts are pushed, so an unchanged title is not set again on a recycled
            // view.
            if (title != null ? !title.equals(that.title) : that.title != null) {
                StringAttributeData titleData = title;
                object.getContext();
                object.setTitle(titleData.toString(object.getContext()));
            }
            if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) {
                StringAttributeData subtitleData = subtitle;
                object.getContext();
                object.setSubtitle(subtitleData.toString(object.getContext()));
            }
        }
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the full span count makes the row span the whole grid width.
        return totalSpanCount;
    }
}
