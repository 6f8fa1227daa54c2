package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Builder of the version row (Epoxy-generated in the original build), by attribute names. */
public interface VersionRowModelBuilder {
    VersionRowModelBuilder withVersionText(CharSequence text);

    VersionRowModelBuilder withOnClickCallback(Function1 onClickCallback);

    default VersionRowModelBuilder versionText(CharSequence text) {
        return withVersionText(text);
    }

    default VersionRowModelBuilder clickListener(Function1<? super String, Unit> onClickCallback) {
        return withOnClickCallback(onClickCallback);
    }
}
