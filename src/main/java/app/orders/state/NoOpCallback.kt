/*
 * Shared empty lambda, assigned where a callback slot must be filled.
 */
package app.orders.state

internal val NoOpCallback = {}
