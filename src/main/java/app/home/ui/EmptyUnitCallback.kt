/*
 * A shared no-argument callback whose invoke does nothing.
 */
package app.home.ui

object EmptyUnitCallback : () -> Unit {
    override fun invoke() {
        // No-op callback
    }
}
