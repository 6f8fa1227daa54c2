package app.customers.ui;

import app.ui.SearchBoxModel_;

public final class EditableTextFactory {
    /**
     * Returns a new SearchBoxModel_ with only its text set.
     */
    public static SearchBoxModel_ create(String text) {
        SearchBoxModel_ model = new SearchBoxModel_();
        model.text(text);
        return model;
    }
}
