/*
 * Drives a VersionRowView that shows a text and reports clicks through a callback receiving a
 * String. The text is held in a StringAttributeData that the model creates once and that
 * withVersionText updates in place. bind resolves that text against the view's Context before
 * handing the result to setVersionText. The first bind sets everything, and a rebind over an
 * earlier VersionRowModel_ sets only changed fields. The callback is judged solely by whether it
 * is null in equals, hashCode and that diff.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class VersionRowModel_ extends EpoxyModel implements GeneratedModel, VersionRowModelBuilder {
    /**
     * withVersionText changes the value inside this object rather than replacing it, so the field
     * keeps its initial instance unless assigned directly.
     */
    public StringAttributeData versionText = new StringAttributeData(null);
    public Function1<? super String, Unit> onClickCallback = null;

    @Override
    public void handlePostBind(Object object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
        // Fails if any field changed between addTo and this bind, as recorded by
        // addWithDebugValidation.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void bind(Object object) {
        VersionRowView view = (VersionRowView) object;
        view.setOnClickCallback(onClickCallback);
        StringAttributeData versionText = this.versionText;
        view.getContext();
        // The view gets versionText's text exactly as it was stored, which may be null if
        // withVersionText never ran.
        view.setVersionText(versionText.toString(view.getContext()));
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof VersionRowModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        VersionRowModel_ that = (VersionRowModel_) o;
        StringAttributeData versionText = this.versionText;
        // StringAttributeData's own equals decides text equality, so two models holding the same
        // text compare equal even though each owns a separate instance.
        if (versionText != null ? !versionText.equals(that.versionText) : that.versionText != null) {
            return false;
        }
        return (onClickCallback == null) == (that.onClickCallback == null);
    }

    @Override
    public void bind(Object object, EpoxyModel previousModel) {
        VersionRowView view = (VersionRowView) object;
        if (!(previousModel instanceof VersionRowModel_)) {
            view.setOnClickCallback(this.onClickCallback);
            StringAttributeData versionText = this.versionText;
            view.getContext();
            view.setVersionText(versionText.toString(view.getContext()));
        } else {
            VersionRowModel_ that = (VersionRowModel_) previousModel;
            Function1<? super String, Unit> onClickCallback = this.onClickCallback;
            // The callback is pushed only when it switches between null and non-null, matching
            // equals.
            if ((onClickCallback == null) != (that.onClickCallback == null)) {
                view.setOnClickCallback(onClickCallback);
            }
            StringAttributeData versionText = this.versionText;
            StringAttributeData previousVersionText = that.versionText;
            // The text is re-resolved and set only when the stored text differs from the previous
            // model's.
            if (versionText != null ? !versionText.equals(previousVersionText) : previousVersionText != null) {
                StringAttributeData currentVersionText = this.versionText;
                view.getContext();
                view.setVersionText(currentVersionText.toString(view.getContext()));
            }
        }
    }

    @Override
    public View buildView(ViewGroup group) {
        LinearLayout layout = new VersionRowView(group.getContext());
        // Fills the parent's width (-1, MATCH_PARENT) and wraps its height (-2, WRAP_CONTENT).
        layout.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return layout;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode() * 31;
        StringAttributeData versionText = this.versionText;
        // Worked value: with a super hash of 1, a text hash of 0 and a callback set, this gives
        // 28629151 * 31 + 1 = 887503682.
        return (((((result + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (versionText != null ? versionText.hashCode() : 0)) * 31
                + (onClickCallback != null ? 1 : 0);
    }

    @Override
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object object) {
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Object object) {
    }

    @Override
    public String toString() {
        return new StringBuilder("JallavoVersionRowModel_{versionText_StringAttributeData=").append(versionText).append("}")
                .append(super.toString()).toString();
    }

    @Override
    public void unbind(Object object) {
        ((VersionRowView) object).setOnClickCallback(null);
    }

    public VersionRowModelBuilder withId(CharSequence id) {
        id(id);
        return this;
    }

    public VersionRowModelBuilder withOnClickCallback(Function1 onClickCallback) {
        onMutation();
        this.onClickCallback = onClickCallback;
        return this;
    }

    public VersionRowModelBuilder withVersionText(CharSequence text) {
        onMutation();
        // onMutation comes first so Epoxy can reject a change to a model already added; the text
        // is then stored in the existing StringAttributeData.
        versionText.setValue(text);
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Spanning all columns makes the row full width in a grid.
        return totalSpanCount;
    }

    @Override
    public int getViewType() {
        return 0;
    }
}
