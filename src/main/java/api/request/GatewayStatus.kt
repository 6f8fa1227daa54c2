/*
 * Maps each gateway state to its raw GraphQL string; UNKNOWN__ keeps its own name.
 */
package api.request

import com.apollographql.apollo.api.EnumValue

enum class GatewayStatus(val value: String): EnumValue {

    INITIALIZED("initialized"),
    IN_GATEWAY("in_gateway"),
    FAILED("failed"),
    FINALIZED("finalized"),
    UNKNOWN__("UNKNOWN__");

    override val rawValue: String get() = value
}
