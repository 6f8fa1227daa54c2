package me.jallavo.bases

/**
 * The automatic product collections; title is the product filter key that selects one.
 */
enum class AutoCollectionKey(val title: String) {
    NEW("New"),
    BEST_SELLERS("BestSeller")
}
