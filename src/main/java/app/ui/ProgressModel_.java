package app.ui;

/** The chaining names under which model builders use {@link ProgressModel}. */
public class ProgressModel_ extends ProgressModel {
    public ProgressModel_ idText(CharSequence key) {
        setIdText(key);
        return this;
    }
}
