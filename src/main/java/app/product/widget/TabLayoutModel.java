/*
 * Binds a full-width TabBar to a tab list, a selected index, a display mode and a tab click
 * listener. Builder setters call onMutation and store the value. setMode also marks bit 0 of
 * assignedAttributes, which addTo requires, so every model must be given a mode. bind applies
 * tabs, listener, mode and selected index in that order, and the two-argument bind applies only
 * those that differ from the previous TabLayoutModel. equals and hashCode include the tab list, so
 * editing the list after adding is caught by the bind-time validation.
 */
package app.product.widget;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;

import java.util.BitSet;
import java.util.List;
import java.util.Objects;

public class TabLayoutModel extends com.airbnb.epoxy.EpoxyModel<TabBar> implements com.airbnb.epoxy.GeneratedModel<TabBar>, TabLayoutModelBuilder {
    /**
     * Only bit 0, for mode, is ever set or read.
     */
    public final BitSet assignedAttributes = new BitSet(4);
    /**
     * Has no initial value. addTo requires only that setMode was called, so setMode(null) still
     * passes that check.
     */
    public TabBar.TabMode mode;
    public List<TabBar.TabItem> tabs = null;
    /**
     * Defaults to the first tab when never set; no range check against tabs is done here.
     */
    public int selectedIndex = 0;
    public TabBar.OnTabClickListener onTabClickListener = null;

    @Override
    public View buildView(ViewGroup parent) {
        TabBar tabBar = new TabBar(parent.getContext());
        tabBar.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return tabBar;
    }

    @Override
    public void handlePostBind(TabBar object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder component, TabBar object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // Checked after the model was added, so the controller already holds the model when this
        // throws.
        if (!assignedAttributes.get(0)) {
            throw new IllegalStateException("A value is required for setMode");
        }
    }

    @Override
    public void bind(TabBar object) {
        object.setTabs(tabs);
        object.setOnTabClickListener(onTabClickListener);
        object.setMode(mode);
        object.setSelectedIndex(selectedIndex);
    }

    @Override
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public com.airbnb.epoxy.EpoxyModel<TabBar> id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, TabBar object) {

    }

    @Override
    public TabLayoutModelBuilder setOnTabClickListener2(TabBar.OnTabClickListener onTabClickListener) {
        onMutation();
        this.onTabClickListener = onTabClickListener;
        return this;
    }

    @Override
    public TabLayoutModelBuilder setMode(TabBar.TabMode mode) {
        assignedAttributes.set(0);
        onMutation();
        this.mode = mode;
        return this;
    }

    /**
     * Takes a raw List and keeps the reference given, so later edits to that list change this
     * model's equals and hashCode.
     */
    public TabLayoutModelBuilder setTabs(List tabs) {
        onMutation();
        this.tabs = tabs;
        return this;
    }

    @Override
    public TabLayoutModelBuilder setSelectedIndex(int selectedIndex) {
        onMutation();
        this.selectedIndex = selectedIndex;
        return this;
    }

    @Override
    public TabLayoutModelBuilder setKey(CharSequence key) {
        // Converts the key to Epoxy's numeric id; the same key always yields the same id.
        id(key);
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int position, TabBar object) {

    }

    @Override
    public void unbind(TabBar object) {
        // Detaches the listener so a recycled TabBar cannot report clicks to a stale handler.
        object.setOnTabClickListener(null);
    }

    @Override
    public String toString() {
        return "JallavoTabLayoutModel_{" +
                "mode_JallavoTabLayoutMode=" +
                mode +
                ", tabs_List=" +
                tabs +
                ", selectedIndex_Int=" +
                selectedIndex +
                ", onTabClickListener_TabOnClickListener=" +
                onTabClickListener +
                "}" +
                super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TabLayoutModel)) return false;
        if (!super.equals(o)) return false;
        TabLayoutModel that = (TabLayoutModel) o;
        Objects.requireNonNull(that);
        if (mode != null ? !mode.equals(that.mode) : that.mode != null) return false;
        if (tabs != null ? !tabs.equals(that.tabs) : that.tabs != null) return false;
        if (selectedIndex != that.selectedIndex) return false;
        // Listeners count only by presence, so replacing one non-null listener with another is not
        // a difference.
        if ((onTabClickListener == null ? 1 : 0) != (that.onTabClickListener == null ? 1 : 0))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (mode != null ? mode.hashCode() : 0);
        result = 31 * result + (tabs != null ? tabs.hashCode() : 0);
        // selectedIndex enters the hash directly: index 2 adds 2 after the running value is
        // multiplied by 31.
        result = 31 * result + selectedIndex;
        result = 31 * result + (onTabClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public void bind(TabBar object, com.airbnb.epoxy.EpoxyModel previousModel) {
        if (!(previousModel instanceof TabLayoutModel)) {
            // Full rebind in the same order as bind(TabBar).
            object.setTabs(tabs);
            object.setOnTabClickListener(onTabClickListener);
            object.setMode(mode);
            object.setSelectedIndex(selectedIndex);
            return;
        }
        TabLayoutModel that = (TabLayoutModel) previousModel;
        // List.equals compares element by element, so a new but equal list does not trigger
        // setTabs.
        if (tabs != null ? !tabs.equals(that.tabs) : that.tabs != null) {
            object.setTabs(tabs);
        }
        // Presence-only comparison, so a different non-null listener is not pushed to the view
        // here.
        if ((onTabClickListener == null ? 1 : 0) != (that.onTabClickListener == null ? 1 : 0)) {
            object.setOnTabClickListener(onTabClickListener);
        }
        if (mode != null ? !mode.equals(that.mode) : that.mode != null) {
            object.setMode(mode);
        }
        if (selectedIndex != that.selectedIndex) {
            object.setSelectedIndex(selectedIndex);
        }
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Full span count makes the tab bar cover the whole grid width.
        return totalSpanCount;
    }
}
