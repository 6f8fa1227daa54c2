package navigation

/**
 * The destination that a finished checkout returns to: the result screen pops the back stack up to
 * it, so back from the result leads there.
 */
class NavigationId(val actionId: Int)
