/*
 * Shared empty lambda for handlers that should do nothing when fired.
 */
package app.orders.state

internal val NoOpAction = {}
