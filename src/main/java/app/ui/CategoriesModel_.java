/*
 * Adds chaining setters to CategoriesModel for the category list, the selected main and sub
 * category, and the value listener; each passes its value to the superclass setter and returns
 * this.
 */
package app.ui;

import java.util.List;

import kotlin.ULong;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import shop.model.Category;

/** The chaining names under which model builders use {@link CategoriesModel}. */
public class CategoriesModel_ extends CategoriesModel {
    @Override
    public CategoriesModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public CategoriesModel_ categories(List<Category> categories) {
        setCategories(categories);
        return this;
    }

    public CategoriesModel_ mainCategorySelectedId(int mainCategorySelectedId) {
        setMainCategorySelectedId(mainCategorySelectedId);
        return this;
    }

    /**
     * Boxed Integer, so the sub category can be null, unlike the int main id.
     */
    public CategoriesModel_ subCategorySelectedId(Integer subCategorySelectedId) {
        setSubCategorySelectedId(subCategorySelectedId);
        return this;
    }

    /**
     * The listener receives two ULong values.
     */
    public CategoriesModel_ onValueChangeListener(Function2<? super ULong, ? super ULong, Unit> onValueChangeListener) {
        setOnValueChangeListener2(onValueChangeListener);
        return this;
    }
}
