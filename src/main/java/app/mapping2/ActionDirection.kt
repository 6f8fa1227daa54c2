/*
 * Carries a navigation action id, exposed as actionId.
 */
package app.mapping2

class ActionDirection(val actionId: Int, extra: Int, flags: Int)
