package app.product.widget;

/** The chaining form of MenusListModel (Epoxy generates it as MenusListModel_ in the original build). */
public class MenusListModel_ extends MenusListModel {
    @Override
    public MenusListModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    public MenusListModel_ items(java.util.List<shop.model.LysMenu> v) {
        onMutation(); this.items = v;
        return this;
    }

    public MenusListModel_ onClickCallback(kotlin.jvm.functions.Function2<? super String, ? super shop.model.ProductMenuItem, kotlin.Unit> v) {
        onMutation(); this.onClickCallback = v;
        return this;
    }
}
