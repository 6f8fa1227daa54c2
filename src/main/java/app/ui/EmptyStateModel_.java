/*
 * Adds chaining setters to JallavoEmptyStateModel for its image and its button listener; each
 * passes the value to the superclass setter and returns this.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The chaining names under which model builders use {@link JallavoEmptyStateModel}. */
public class EmptyStateModel_ extends JallavoEmptyStateModel {
    @Override
    public EmptyStateModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    public EmptyStateModel_ image(int image) {
        setImage(image);
        return this;
    }

    /**
     * The button listener takes no arguments.
     */
    public EmptyStateModel_ onButtonClickListener(Function0<Unit> onButtonClickListener) {
        setOnButtonClickListener2(onButtonClickListener);
        return this;
    }
}
