/*
 * Declares the tab bar model's setters. Default methods map the alternate names tabs, tabMode,
 * selectedPosition and onTabSelectedListener onto those setters, so either name sets the same
 * value and returns the builder.
 */
package app.product.widget;

import java.util.List;

/**
 * Builder of the tab bar model (Epoxy-generated in the original build).
 */
public interface TabLayoutModelBuilder {
    TabLayoutModelBuilder setOnTabClickListener2(TabBar.OnTabClickListener onTabClickListener);

    TabLayoutModelBuilder setMode(TabBar.TabMode mode);

    /**
     * Raw List, so the element type is not checked here; the tabs default method narrows it to
     * TabItem.
     */
    TabLayoutModelBuilder setTabs(List tabs);

    TabLayoutModelBuilder setSelectedIndex(int selectedIndex);

    TabLayoutModelBuilder setKey(CharSequence key);

    default TabLayoutModelBuilder tabs(List<TabBar.TabItem> tabs) {
        return setTabs(tabs);
    }

    default TabLayoutModelBuilder tabMode(TabBar.TabMode mode) {
        return setMode(mode);
    }

    default TabLayoutModelBuilder selectedPosition(int selectedIndex) {
        return setSelectedIndex(selectedIndex);
    }

    default TabLayoutModelBuilder onTabSelectedListener(TabBar.OnTabClickListener onTabClickListener) {
        return setOnTabClickListener2(onTabClickListener);
    }
}
