package api.request

import p2.Input

/**
 * Unit is written through its rawValue; value is sent as a double.
 */
data class HeightInput(val value: Double, val unit: CountryCode) : Input
