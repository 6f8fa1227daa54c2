/*
 * Epoxy model that shows a list of strings in an ImageStripView built in code at full width. Its
 * one property, items, is written directly through the public field and pushed into the view with
 * setItems. The two-argument bind skips that call when the list equals the previous model's.
 * equals and hashCode both cover items, so Epoxy's diffing and the bind-time mutation checks see
 * changes to it.
 */
package app.product.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.List;
import java.util.Objects;

import app.checkout.StringBuilderFactory;

public class BadgeListModel extends EpoxyModel implements GeneratedModel {
    /**
     * May be null, which is passed to the view unchanged; there is no setter, so assigning it does
     * not call onMutation.
     */
    public List<String> items = null;

    @Override // com.airbnb.epoxy.EpoxyModel
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object obj) {
        ImageStripView imageStripView = (ImageStripView) obj;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void onVisibilityStateChanged(int visibilityState, Object obj) {
        ImageStripView imageStripView = (ImageStripView) obj;
    }

    @Override // com.airbnb.epoxy.GeneratedModel
    public void handlePostBind(Object obj, int position) {
        ImageStripView imageStripView = (ImageStripView) obj;
        // Throws if the hash recorded in addTo no longer matches, for example when items is
        // reassigned while binding.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override // com.airbnb.epoxy.GeneratedModel
    public void handlePreBind(EpoxyViewHolder holder, Object obj, int position) {
        ImageStripView imageStripView = (ImageStripView) obj;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void bind(Object obj) {
        ((ImageStripView) obj).setItems(this.items);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BadgeListModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        BadgeListModel badgeListModel = (BadgeListModel) obj;
        Objects.requireNonNull(badgeListModel);
        List<String> list = this.items;
        List<String> list2 = badgeListModel.items;
        if (list != null) {
            // Null-safe comparison: two null lists are equal, and null against any list, even an
            // empty one, is not.
            if (!list.equals(list2)) {
                return false;
            }
        } else if (list2 != null) {
            return false;
        }
        return true;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void bind(Object obj, EpoxyModel previousModel) {
        ImageStripView imageStripView = (ImageStripView) obj;
        if (!(previousModel instanceof BadgeListModel)) {
            // A previous model of another type gives no baseline, so items is always pushed.
            imageStripView.setItems(this.items);
            return;
        }
        BadgeListModel badgeListModel = (BadgeListModel) previousModel;
        List<String> list = this.items;
        List<String> list2 = badgeListModel.items;
        // Only a real change reaches the view: previous [a] and new [a] skip setItems, while
        // previous [a] and new null call setItems(null).
        if (list != null) {
            if (!list.equals(list2)) {
                imageStripView.setItems(this.items);
            }
        } else if (list2 != null) {
            imageStripView.setItems(this.items);
        }
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public View buildView(ViewGroup viewGroup) {
        FrameLayout imageStripView = new ImageStripView(viewGroup.getContext());
        // Full width, with height fitted to the content.
        imageStripView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return imageStripView;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public int hashCode() {
        int hashCode = super.hashCode();
        // The four zero terms scale super.hashCode() by 31^4 before items is mixed in; a null list
        // adds 0 while an empty list adds 1 under the List hashCode contract, so the two hash
        // differently.
        int partialHash = (((((((hashCode * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0;
        List<String> list = this.items;
        return (partialHash * 31) + (list != null ? list.hashCode() : 0);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public int getViewType() {
        return 0;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public String toString() {
        StringBuilder builder = StringBuilderFactory.newBuilder("JallavoBadgeListModel_{items_List=");
        builder.append(this.items);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void unbind(Object obj) {
        // Nothing to release: this model gives the view no listener.
        ImageStripView imageStripView = (ImageStripView) obj;
    }
}
