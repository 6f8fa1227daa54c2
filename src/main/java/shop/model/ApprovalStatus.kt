/*
 * Enumerates five approval states: pending, approved, rejected, failed and unknown.
 */
package shop.model

enum class ApprovalStatus {
    PENDING_APPROVAL,
    APPROVED,
    REJECTED,
    FAILED,
    UNKNOWN
}
