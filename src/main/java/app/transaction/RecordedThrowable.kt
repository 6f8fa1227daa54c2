/*
 * Stored record of a thrown exception with its tag, time, class name, message and full content.
 */
package app.transaction

data class RecordedThrowable(
    var id: Long?,
    var tag: String?,
    var date: Long?,
    var clazz: String?,
    var message: String?,
    var content: String?
)
