package api.request

import graphql.RawEnum

enum class ApprovalStatus(override val value: String): RawEnum {

    PENDING_APPROVAL("pending_approval"),
    APPROVED("approved"),
    REJECTED("rejected"),
    FAILED("failed"),
    /**
     * Each value is the lowercase wire string. UNKNOWN__ keeps its name as its value.
     */
    UNKNOWN__("UNKNOWN__");
}
