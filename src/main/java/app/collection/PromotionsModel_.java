/*
 * Wraps PromotionsModel with chainable setters: each passes its value to the inherited setter and
 * returns this, so key, promotions and the click listener can be set in one chain.
 */
package app.collection;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import me.jallavo.bases.ProductQueryHolder;
import shop.model.Promotion;

/** The chaining names under which model builders use {@link PromotionsModel}. */
public class PromotionsModel_ extends PromotionsModel {
    public PromotionsModel_ key(CharSequence key) {
        setKey(key);
        return this;
    }

    public PromotionsModel_ promotions(List<Promotion> promotions) {
        setPromotions(promotions);
        return this;
    }

    /**
     * The listener gets a String and a ProductQueryHolder and is stored through
     * setOnPromotionClicked2.
     */
    public PromotionsModel_ onPromotionClicked(Function2<? super String, ? super ProductQueryHolder, Unit> listener) {
        setOnPromotionClicked2(listener);
        return this;
    }
}
