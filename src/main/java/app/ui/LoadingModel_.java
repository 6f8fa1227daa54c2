package app.ui;

/** The chaining form of JallavoLoadingModel (Epoxy generates it as LoadingModel_ in the original build). */
public class LoadingModel_ extends JallavoLoadingModel {
    @Override
    public LoadingModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    public LoadingModel_ space(int space) {
        setSpace2(space);
        return this;
    }
}
