/*
 * Epoxy model that builds an AutoCollectionView in code and pushes a selected AutoCollectionKey
 * and a click callback into it. Setters call onMutation before changing a field, and the pre- and
 * post-bind hooks run Epoxy's check that the state did not change after the model was added. When
 * Epoxy binds against a previous model, only values that differ are pushed again. The callback
 * counts only by whether it is null, in equals, hashCode and that diff, so swapping one non-null
 * callback for another is not seen as a change.
 */
package app.collection;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import kotlin.Unit;

import me.jallavo.bases.AutoCollectionKey;

import kotlin.jvm.functions.Function1;

public class AutomaticCollectionModel extends EpoxyModel implements GeneratedModel, AutomaticCollectionModelBuilder {
    public AutoCollectionKey selectedCollection = null;
    public Function1<? super AutoCollectionKey, Unit> onCollectionClickListener = null;

    public void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public void handlePostBind(Object object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void onVisibilityChanged(float percentHeight, float percentWidth, int visibleHeight, int visibleWidth, Object object) {
    }

    public void onVisibilityStateChanged(int position, Object object) {
    }

    public View buildView(ViewGroup group) {
        FrameLayout layout = new AutoCollectionView(group.getContext());
        // -2 is WRAP_CONTENT for both width and height.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(-2, -2);
        layout.setLayoutParams(params);
        return layout;
    }

    public int getDefaultLayout() {
        // Views come from buildView, so there is no layout resource to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    public void bind(Object object) {
        AutoCollectionView view = (AutoCollectionView) object;
        view.setOnCollectionClickListener(onCollectionClickListener);
        view.setSelectedCollection(selectedCollection);
    }

    public void bind(Object object, EpoxyModel previousModel) {
        AutoCollectionView view = (AutoCollectionView) object;
        // A previous model of another type gives no basis for a diff, so both values are set as in
        // a full bind.
        if (!(previousModel instanceof AutomaticCollectionModel)) {
            view.setOnCollectionClickListener(onCollectionClickListener);
            view.setSelectedCollection(selectedCollection);
            return;
        }
        AutomaticCollectionModel model = (AutomaticCollectionModel) previousModel;
        if ((onCollectionClickListener == null) != (model.onCollectionClickListener == null)) {
            view.setOnCollectionClickListener(onCollectionClickListener);
        }

        if (selectedCollection != null ? !selectedCollection.equals(model.selectedCollection) : model.selectedCollection != null) {
            view.setSelectedCollection(selectedCollection);
        }
    }

    /**
     * Only the callback is cleared, so a recycled view stops reporting clicks to this model's
     * callback; the selection stays until the next bind.
     */
    public void unbind(Object object) {
        AutoCollectionView view = (AutoCollectionView) object;
        view.setOnCollectionClickListener(null);
    }

    public AutomaticCollectionModelBuilder setKey(CharSequence key) {
        // The CharSequence key becomes the Epoxy id through id(CharSequence).
        id(key);
        return this;
    }

    public int getViewType() {
        return 0;
    }

    public AutomaticCollectionModelBuilder setOnCollectionClickListener2(Function1 onCollectionClickListener) {
        // onMutation comes before the write so Epoxy can reject a change made after the model was
        // added to a controller.
        onMutation();
        this.onCollectionClickListener = onCollectionClickListener;
        return this;
    }

    public AutomaticCollectionModelBuilder setSelectedCollection(AutoCollectionKey selectedCollection) {
        onMutation();
        this.selectedCollection = selectedCollection;
        return this;
    }

    public void addTo(EpoxyController collector) {
        super.addTo(collector);
        addWithDebugValidation(collector);
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AutomaticCollectionModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        AutomaticCollectionModel builder = (AutomaticCollectionModel) o;

        if (selectedCollection != null ? !selectedCollection.equals(builder.selectedCollection) : builder.selectedCollection != null) {
            return false;
        }

        return (onCollectionClickListener == null) == (builder.onCollectionClickListener == null);
    }

    public int hashCode() {
        int result = super.hashCode();
        // The four zero terms only multiply by 31 each: a super hash h gives h * 31^4, then times
        // 31 plus the key's hash, then times 31 plus 1 when a callback is set.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        int selectedCollection = result * 31;
        AutoCollectionKey AutoCollectionKey = this.selectedCollection;
        selectedCollection += AutoCollectionKey != null ? AutoCollectionKey.hashCode() : 0;
        return (selectedCollection * 31) + (onCollectionClickListener != null ? 1 : 0);
    }

    public String toString() {
        return "JallavoAutomaticCollectionModel_{selectedCollection_AutoCollectionKey=" + selectedCollection + "}" + super.toString();
    }

    /**
     * Takes the full span count, so the item fills a whole grid row.
     */
    public int getSpanSize(int spanCount, int position, int itemCount) {
        return spanCount;
    }

    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }
}
