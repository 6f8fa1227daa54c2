package app.collection;

import kotlin.jvm.functions.Function1;
import me.jallavo.bases.AutoCollectionKey;

/** The setters of {@link AutomaticCollectionModel} that return the model for chaining. */
public interface AutomaticCollectionModelBuilder {
    AutomaticCollectionModelBuilder setKey(CharSequence key);

    AutomaticCollectionModelBuilder setOnCollectionClickListener2(Function1 onCollectionClickListener);

    AutomaticCollectionModelBuilder setSelectedCollection(AutoCollectionKey selectedCollection);
}
