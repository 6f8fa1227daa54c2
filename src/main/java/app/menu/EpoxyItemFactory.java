package app.menu;

import app.jallavo.models.JallavoProfileFillableModel;

import app.ui.SpaceModel_;

import com.airbnb.epoxy.EpoxyController;

public final class EpoxyItemFactory {

    // Adds firstNameModel to the controller and returns a new SpaceModel_ with the given id.
    public static SpaceModel_ addAndCreateSpace(EpoxyController controller, JallavoProfileFillableModel firstNameModel, String fontFamily) {
        // firstNameModel is added first. The returned SpaceModel_, whose id is fontFamily, is not
        // added here.
        controller.add(firstNameModel);
        SpaceModel_ spaceModel = new SpaceModel_();
        spaceModel.id(fontFamily);
        return spaceModel;
    }
}
