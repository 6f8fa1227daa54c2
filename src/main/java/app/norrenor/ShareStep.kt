/*
 * Progress of a share flow, from NONE through the sharing phases to END.
 */
package app.norrenor

enum class ShareStep {
    NONE,
    SHARING,
    SHARING_IMAGE,
    SHARING_DESCRIPTION,
    END
}
