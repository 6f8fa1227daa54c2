/*
 * Adds chaining setters to JallavoTitleWithImageModel for the title, start and top padding,
 * background colour and click listener; each passes its value to the superclass setter and returns
 * this.
 */
package app.product.widget;

/** The chaining form of JallavoTitleWithImageModel (Epoxy generates it as TitleWithImageModel_ in the original build). */
public class TitleWithImageModel_ extends JallavoTitleWithImageModel {
    @Override
    public TitleWithImageModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    public TitleWithImageModel_ setTitle(CharSequence v) {
        super.setTitle(v);
        return this;
    }

    public TitleWithImageModel_ startPadding(int v) {
        setStartPadding(v);
        return this;
    }

    public TitleWithImageModel_ topPadding(int v) {
        setTopPadding(v);
        return this;
    }

    /**
     * Boxed Integer, so null can be passed through to the setter.
     */
    public TitleWithImageModel_ backgroundColor(Integer v) {
        setBackgroundColor(v);
        return this;
    }

    public TitleWithImageModel_ onClickCallback(android.view.View.OnClickListener v) {
        setOnClickCallback(v);
        return this;
    }
}
