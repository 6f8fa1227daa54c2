/*
 * Carries the same fields as RecordedThrowable except the content.
 */
package app.transaction

data class RecordedThrowableTuple(
    var id: Long?,
    var tag: String?,
    var date: Long?,
    var clazz: String?,
    var message: String?
)
