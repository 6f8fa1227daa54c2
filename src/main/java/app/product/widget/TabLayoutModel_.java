package app.product.widget;

/** The chaining form of TabLayoutModel (Epoxy generates it as TabLayoutModel_ in the original build). */
public class TabLayoutModel_ extends TabLayoutModel {
    @Override
    public TabLayoutModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    public TabLayoutModel_ tabs(java.util.List<TabBar.TabItem> v) {
        setTabs(v);
        return this;
    }

    public TabLayoutModel_ mode(TabBar.TabMode v) {
        setMode(v);
        return this;
    }

    public TabLayoutModel_ selectedIndex(int v) {
        setSelectedIndex(v);
        return this;
    }

    public TabLayoutModel_ onTabClickListener(TabBar.OnTabClickListener v) {
        setOnTabClickListener2(v);
        return this;
    }
}
