package api.request

import r2.g_2

class FoodIntoleranceListMarshaller(val items: List<Allergen>) : g_2.b_2 {

    override fun a(listItemWriter: g_2.a_2) {
        // This writes one label per allergen in list order, and an empty list writes no items.
        items.forEach {
            listItemWriter.c(it.label)
        }
    }
}
