/*
 * Holds a named boolean flag; equality and copy come from the data class.
 */
package gatekeeper

data class GateKeeper(
    val name: String,
    val value: Boolean,
)
