package app.menu;

import app.models.ProfileFillableModel;

import app.ui.SpaceModel;

import com.airbnb.epoxy.p_2;

public final class EpoxyItemFactory {

    // Adds firstNameModel to the controller and returns a new SpaceModel with the given id.
    public static SpaceModel addItem(p_2 controller, ProfileFillableModel firstNameModel, String fontFamily) {
        // firstNameModel is added first. The returned SpaceModel, whose id is fontFamily, is not
        // added here.
        controller.add(firstNameModel);
        SpaceModel spaceModel = new SpaceModel();
        spaceModel.id(fontFamily);
        return spaceModel;
    }
}
