package app.product.widget;

/** The chaining form of JallavoDropDownVariantItemModel (Epoxy generates it as DropDownVariantItemModel_ in the original build). */
public class DropDownVariantItemModel_ extends JallavoDropDownVariantItemModel {
    @Override
    public DropDownVariantItemModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    public DropDownVariantItemModel_ attributeItem(app.attributes.AttributeItem v) {
        setAttributeItem(v);
        return this;
    }

    public DropDownVariantItemModel_ onClickCallback(kotlin.jvm.functions.Function2<? super android.view.View, ? super app.attributes.AttributeItem, kotlin.Unit> v) {
        setOnClickCallback(v);
        return this;
    }
}
