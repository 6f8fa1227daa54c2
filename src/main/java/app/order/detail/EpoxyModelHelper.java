package app.order.detail;

import app.ui.WhiteSpaceModel;

import com.airbnb.epoxy.p_2;

import me.jallavo.bases.BaseUtilsKt;

public final class EpoxyModelHelper {

    // Sets the space of spaceFromDp from dp, then adds modelToAdd to the controller.
    public static void addModelAt(int dp, WhiteSpaceModel spaceFromDp, p_2 controller, WhiteSpaceModel modelToAdd) {
        int px = BaseUtilsKt.dpToPx(dp);
        // onMutation() comes before the write to space. Only modelToAdd is added below;
        // spaceFromDp is changed but not added here.
        spaceFromDp.onMutation();
        spaceFromDp.space = px;
        controller.add(modelToAdd);
    }
}
