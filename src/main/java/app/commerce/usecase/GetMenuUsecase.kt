/*
 * Turns a product's flat list of menu items into one LysMenu per calendar day, sorted by date.
 * Items are grouped by a day key into per-meal maps, and the last date seen for each key is kept.
 * Each meal item is then rebuilt with a localized meal name, a description built from its product
 * names, and the first product image.
 */
package app.commerce.usecase

import app.repository.ProductRepoImpl
import com.fedshi.res.R
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.FID
import me.jallavo.bases.ResourceProvider
import me.jallavo.bases.UseCase
import me.jallavo.bases.getOrThrow
import shop.model.LysMenu
import shop.model.MealType
import shop.model.ProductMenuItem
import calendar.Calendar2

class GetMenuUsecase(
    private val api: ProductRepoImpl,
    dispatchers: AppCoroutineDispatchers,
    private val strings: ResourceProvider,
) : UseCase<GetMenuUsecase.MenuParams, List<LysMenu>>(dispatchers.io) {

    class MenuParams (val productId: FID)

    override suspend fun doWork(params: MenuParams): List<LysMenu> = getMenu(params)

    /**
     * Orders menus by the millisecond value of their dates, earliest first.
     */
    private class ByDateComparator : Comparator<LysMenu> {
        override fun compare(o1: LysMenu, o2: LysMenu): Int {
            return compareValues(o1.date.toMillis(), o2.date.toMillis())
        }
    }

    // Combines the date parts into one key per day
    private fun Calendar2.dateKey(): Int = this.year() * 10000 + this.month() * 100 + this.day()

    suspend fun getMenu(params: MenuParams): List<LysMenu> {
        val menuItems = api.getMenuByProductId(productId = params.productId).getOrThrow()

        // Groups items per day key, e.g. year()=12, month()=3, day()=7 gives 120307; within a day a later
        // item with the same meal replaces the earlier one.
        val menuByDate = hashMapOf<Int, HashMap<MealType, ProductMenuItem>>()
        val dateMap = hashMapOf<Int, Calendar2>()

        menuItems.forEach {
            menuByDate[it.date.dateKey()]?.let { mealType ->
                mealType[it.meal] = it
            } ?: run { menuByDate[it.date.dateKey()] = hashMapOf(it.meal to it) }
            // Keeps the last date seen for each key, and writes every key that menuByDate gets.
            dateMap[it.date.dateKey()] = it.date
        }

        // HashMap keys come out in no set order, which is why the result is sorted at the end.
        return menuByDate.keys.map {
            val date = dateMap[it]!!
            val mealMap = hashMapOf<MealType, ProductMenuItem>()
            // Each new item copies id, products, date and meal from the stored item and derives
            // only name, description and image. The description joins product names with " ,", so
            // Soup and Bread give "Soup ,Bread". The image falls back to an empty string when the
            // first product has no image URL.
            menuByDate[it]!!
                .forEach { (mealType, item) ->
                    mealMap[mealType] = ProductMenuItem(
                        id = item.id,
                        products = item.products,
                        date = item.date,
                        name = strings.get(
                            when (item.meal) {
                                // This when has no else branch, so adding a MealType value means
                                // adding its string here for the code to compile.
                                MealType.BREAKFAST -> R.string.meal_breakfast
                                MealType.MORNING_SNACK -> R.string.meal_morning_snack
                                MealType.LUNCH -> R.string.meal_lunch
                                MealType.AFTERNOON_SNACK -> R.string.meal_afternoon_snack
                                MealType.DINNER -> R.string.meal_dinner
                            }
                        ),
                        description = item.products.joinToString(" ,") { it.name },
                        image = item.products.firstOrNull()?.images?.firstOrNull()?.url?: "",
                        meal = item.meal
                    )
                }
            // The menu's date is the last one stored for this day key, and the comparator sorts on
            // that date.
            LysMenu(date = date, meals = mealMap)
        }.sortedWith(ByDateComparator())
    }
}
