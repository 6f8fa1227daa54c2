package api.request

import r2.g_2

class FavoriteMeatListMarshaller(val items: List<MeatType>) : g_2.b_2 {

    override fun a(listItemWriter: g_2.a_2) {
        // This writes each meat's rawValue in list order, and an empty list writes no items.
        items.forEach {
            listItemWriter.c(it.rawValue)
        }
    }
}
