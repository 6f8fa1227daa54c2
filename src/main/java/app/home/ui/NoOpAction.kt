/*
 * A shared no-argument action whose invoke does nothing.
 */
package app.home.ui

object NoOpAction : () -> Unit {
    override fun invoke() {
        // No operation
    }
}
