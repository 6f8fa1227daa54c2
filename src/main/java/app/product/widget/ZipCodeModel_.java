package app.product.widget;

/** The chaining form of ZipCodeModel (Epoxy generates it as ZipCodeModel_ in the original build). */
public class ZipCodeModel_ extends ZipCodeModel {
    @Override
    public ZipCodeModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    public ZipCodeModel_ setZipCode(CharSequence v) {
        super.setZipCode(v);
        return this;
    }

    public ZipCodeModel_ onClickCallback(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> v) {
        onMutation(); this.onClickCallback = v;
        return this;
    }
}
