package app.order.detail;

import app.ui.WhiteSpaceModel_;

import com.airbnb.epoxy.EpoxyController;

import me.jallavo.bases.BaseUtilsKt;

public final class EpoxyModelHelper {

    // Sets the space of spaceFromDp from dp, then adds modelToAdd to the controller.
    public static void addWhiteSpace(int dp, WhiteSpaceModel_ spaceFromDp, EpoxyController controller, WhiteSpaceModel_ modelToAdd) {
        int px = BaseUtilsKt.dpToPx(dp);
        // onMutation() comes before the write to space. Only modelToAdd is added below;
        // spaceFromDp is changed but not added here.
        spaceFromDp.withSpace(px);
        controller.add(modelToAdd);
    }
}
