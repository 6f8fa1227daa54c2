package app.jallavo.models;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Builder of the menu row (Epoxy-generated in the original build). The model's setters carry the
 * set prefix; the menu builders call them by their attribute names.
 */
public interface FillableModelBuilder {
    FillableModelBuilder setText(String text);

    FillableModelBuilder setLoading(boolean loading);

    FillableModelBuilder setRedDotBadge(boolean redDotBadge);

    FillableModelBuilder setIcon(int icon);

    FillableModelBuilder setOnClickCallback3(Function0<Unit> onClickCallback);

    default FillableModelBuilder text(String text) {
        return setText(text);
    }

    default FillableModelBuilder loading(boolean loading) {
        return setLoading(loading);
    }

    default FillableModelBuilder redDotBadge(boolean redDotBadge) {
        return setRedDotBadge(redDotBadge);
    }

    default FillableModelBuilder icon(int icon) {
        return setIcon(icon);
    }

    default FillableModelBuilder onClick(Function0<Unit> onClickCallback) {
        return setOnClickCallback3(onClickCallback);
    }
}
