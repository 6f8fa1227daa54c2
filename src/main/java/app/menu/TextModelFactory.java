package app.menu;

import app.models.ProfileFillableModel;

// factory
public final class TextModelFactory {

    /**
     * fontFamily is used only as the model id. Nothing else is set.
     */
    public static ProfileFillableModel createTextModel(String fontFamily) {
        ProfileFillableModel firstNameModel = new ProfileFillableModel();
        firstNameModel.id(fontFamily);
        return firstNameModel;
    }
}
