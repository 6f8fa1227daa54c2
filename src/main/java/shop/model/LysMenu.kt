/*
 * Holds one date's menu, keeping at most one item per meal type.
 */
package shop.model

import datetime.Calendar2

data class LysMenu(val date: Calendar2, val meals: HashMap<MealType, ProductMenuItem>)
