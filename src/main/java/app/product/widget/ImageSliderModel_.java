package app.product.widget;

/** The chaining form of ImageSliderModel (Epoxy generates it as ImageSliderModel_ in the original build). */
public class ImageSliderModel_ extends ImageSliderModel {
    @Override
    public ImageSliderModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    public ImageSliderModel_ imageScaleType(android.widget.ImageView.ScaleType v) {
        setImageScaleType(v);
        return this;
    }

    public ImageSliderModel_ sliderList(java.util.List<String> v) {
        setSliderList(v);
        return this;
    }
}
