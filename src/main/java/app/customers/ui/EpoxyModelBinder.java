package app.customers.ui;

import app.ui.SpaceModel;

import me.jallavo.bases.BaseUtilsKt;

/**
 * Converts the dp spacing to pixels and stores it on the reset space model, then adds the second
 * model to the controller.
 */
public final class EpoxyModelBinder {
    public static void bindModel(int spaceDp, SpaceModel model, com.airbnb.epoxy.EpoxyController controller, SpaceModel addedModel) {
        int space = BaseUtilsKt.dpToPx(spaceDp);
        model.reset();
        model.space = space;
        controller.add(addedModel);
    }
}
