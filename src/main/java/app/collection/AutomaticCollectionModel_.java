/*
 * Adds chainable setters to AutomaticCollectionModel: each one passes its argument to the
 * inherited setter and returns this same instance, so calls chain, as in
 * model.key("a").selectedCollection(k).
 */
package app.collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import me.jallavo.bases.AutoCollectionKey;

/** The chaining names under which model builders use {@link AutomaticCollectionModel}. */
public class AutomaticCollectionModel_ extends AutomaticCollectionModel {
    public AutomaticCollectionModel_ key(CharSequence key) {
        setKey(key);
        return this;
    }

    public AutomaticCollectionModel_ selectedCollection(AutoCollectionKey selectedCollection) {
        setSelectedCollection(selectedCollection);
        return this;
    }

    /**
     * Forwards to setOnCollectionClickListener2; the listener gets the clicked AutoCollectionKey.
     */
    public AutomaticCollectionModel_ onCollectionClickListener(Function1<? super AutoCollectionKey, Unit> listener) {
        setOnCollectionClickListener2(listener);
        return this;
    }
}
