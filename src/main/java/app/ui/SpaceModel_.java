package app.ui;

/** The chaining names under which model builders use {@link SpaceModel}. */
public class SpaceModel_ extends SpaceModel {
    public SpaceModel_ idText(CharSequence key) {
        setIdText(key);
        return this;
    }

    public SpaceModel_ height(int height) {
        setSpace(height);
        return this;
    }

    @Override
    public SpaceModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    public SpaceModel_ space(int space) {
        setSpace(space);
        return this;
    }
}
