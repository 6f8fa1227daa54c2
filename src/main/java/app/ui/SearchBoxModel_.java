/*
 * Chainable wrappers over SearchBoxModel's setters. Each one forwards to the matching set method
 * and returns this, so calls chain.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The chaining names under which model builders use {@link SearchBoxModel}. */
public class SearchBoxModel_ extends SearchBoxModel {
    /**
     * The chaining name onTextChange maps to setOnTextChangeCallback; the two names differ.
     */
    public SearchBoxModel_ onTextChange(Function1<? super String, Unit> onTextChange) {
        setOnTextChangeCallback(onTextChange);
        return this;
    }

    public SearchBoxModel_ showLoading(boolean showLoading) {
        setShowLoading(showLoading);
        return this;
    }

    public SearchBoxModel_ showResultTitle(boolean showResultTitle) {
        setShowResultTitle(showResultTitle);
        return this;
    }

    public SearchBoxModel_ text(CharSequence text) {
        setText(text);
        return this;
    }
}
