/*
 * Builds a fresh space model whose id text is the given string.
 */
package app.customers.ui;

import app.ui.SpaceModel;

public final class SecondaryTextFactory {
    public static SpaceModel create(String text) {
        SpaceModel model = new SpaceModel();
        model.setIdText(text);
        return model;
    }
}
