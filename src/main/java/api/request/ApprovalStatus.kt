/*
 * Maps each approval state to its raw GraphQL string; UNKNOWN__ keeps its own name as rawValue.
 */
package api.request

import com.apollographql.apollo.api.EnumValue

enum class ApprovalStatus(val value: String): EnumValue {

    PENDING_APPROVAL("pending_approval"),
    APPROVED("approved"),
    REJECTED("rejected"),
    FAILED("failed"),
    UNKNOWN__("UNKNOWN__");

    override val rawValue: String get() = value
}
