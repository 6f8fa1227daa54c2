package app.customers.ui;

import app.ui.SpaceModel;

public final class EditableTextFactory {
    /**
     * Returns a new SpaceModel with only its text set.
     */
    public static SpaceModel create(String text) {
        SpaceModel model = new SpaceModel();
        model.setText(text);
        return model;
    }
}
