/*
 * A closed set of build flavors, each a singleton object.
 */
package app.mapping2

sealed class Flavor {
    object ResellerFlavor : Flavor()

    object LysFlavor : Flavor()
}
