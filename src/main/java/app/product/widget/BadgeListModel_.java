package app.product.widget;

/** The chaining form of BadgeListModel (Epoxy generates it as BadgeListModel_ in the original build). */
public class BadgeListModel_ extends BadgeListModel {
    @Override
    public BadgeListModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    public BadgeListModel_ items(java.util.List<String> v) {
        onMutation(); this.items = v;
        return this;
    }
}
